package com.altetro.forgottentreasures;

import org.junit.jupiter.api.BeforeAll;

import standin.Host;

/**
 * Jobs 1 and 3: the mod on Fabric, main entry point then client.
 */
class FabricLoadTest extends LoadTest {
    @BeforeAll
    static void start() throws Exception {
        host = new Host("fabric");
    }
}
