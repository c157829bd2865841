package com.altetro.forgottentreasures;

import org.junit.jupiter.api.BeforeAll;

import standin.Host;

/**
 * Jobs 2 and 4: the mod on NeoForge, through its deferred registers and mod bus events.
 */
class NeoForgeLoadTest extends LoadTest {
    @BeforeAll
    static void start() throws Exception {
        host = new Host("neoforge");
    }
}
