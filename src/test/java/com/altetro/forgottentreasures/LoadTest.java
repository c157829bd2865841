/*
 * Checks that a loader started through the Host puts the mod's effects, blocks, items, block
 * entity types, entity types, creative tab entries, biome features and renderers where the game
 * reads them. The static host is set by each subclass's @BeforeAll, so both tests here read one
 * loaded mod per JVM. Registry checks compare the mod's ids in the order the registry returns
 * them, so adding or reordering a registration changes the expected strings.
 */
package com.altetro.forgottentreasures;

import static com.altetro.forgottentreasures.ForgottenTreasures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.forgottentreasures.client.CreatureRenderer;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.Host;

/**
 * Jobs 1 to 4: the mod loads on a loader through the host. Each subclass starts one loader in a JVM of its own.
 */
abstract class LoadTest {
    static Host host;

    @Test
    void registersEverythingWhereTheGameLooksForIt() {
        assertEquals("daminst onfire", names(BuiltInRegistries.MOB_EFFECT));
        String blocks = "war_statue active_war_statue fire_statue sea_statue urn cow_sacrificial_altar fakebush";
        assertEquals(blocks, names(BuiltInRegistries.BLOCK));
        assertEquals(blocks + " ancient_gem broken_urn_piece ancient_golem_spawn_egg golden_bull_spawn_egg", names(BuiltInRegistries.ITEM));
        assertEquals("war_statue active_war_statue fire_statue urn", names(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals("ancient_golem golden_bull inviball", names(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(Rarity.RARE, ANCIENT_GEM.get().getRarity());
        // Entry counts per creative tab in the order host.tabs gives them; the two-item spawn egg
        // tab is checked by content on the next line.
        assertEquals(List.of(6, 1, 2, 2), host.tabs.values().stream().map(List::size).toList());
        assertEquals(List.of(ANCIENT_GOLEM_SPAWN_EGG.get(), GOLDEN_BULL_SPAWN_EGG.get()), host.tabs.get(CreativeModeTabs.SPAWN_EGGS));
        // The fakebush feature is added for the desert only; plains, as a biome with none, gives
        // an empty list.
        assertEquals("[forgotten_treasures:fakebush]", Biomes.FEATURES.get(Biomes.DESERT).toString());
        assertEquals(List.of(), Biomes.FEATURES.get(Biomes.PLAINS));

        // Creating an entity needs its type's default attributes; a cow's death must reach the altar check.
        ServerLevel level = new ServerLevel(RandomSource.create());
        List.of(ANCIENT_GOLEM.get(), GOLDEN_BULL.get(), INVIBALL.get()).forEach(type -> type.create(level));
        level.setBlock(new BlockPos(0, 0, 0), COW_SACRIFICIAL_ALTAR.get().defaultBlockState(), 3);
        Cow cow = EntityType.COW.create(level);
        // 40 is far more than a cow's health, so this one hit kills it and its death handling has
        // to drop the egg found next.
        cow.hurtServer(level, cow.damageSources().generic(), 40);
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(0, 0, 0, 2, 2, 2), egg -> true).get(0).getItem().is(GOLDEN_BULL_SPAWN_EGG.get()));
    }

    @Test
    void buildsEachRendererFromItsRegisteredLayer() {
        // The casts fail if either type got a renderer of another class.
        var golem = (CreatureRenderer<?>) host.renderers.get(ANCIENT_GOLEM.get());
        var bull = (CreatureRenderer<?>) host.renderers.get(GOLDEN_BULL.get());
        // getChild throws when a part is missing, so these two lines check the layers without an
        // assert.
        golem.getModel().root().getChild("left_leg");
        bull.getModel().root().getChild("head").getChild("left_horn");
        assertEquals(List.of(CreatureRenderer.ANCIENT_GOLEM_TEXTURE, CreatureRenderer.GOLDEN_BULL_TEXTURE), List.of(Host.texture(golem), Host.texture(bull)));
        for (var texture : List.of(Host.texture(golem), Host.texture(bull))) {
            // The texture has to exist on the test classpath under assets, namespace and path, or
            // this fails with the texture id as message.
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
        }
        // The shot is invisible, so it is registered with a renderer that draws nothing.
        assertInstanceOf(NoopRenderer.class, host.renderers.get(INVIBALL.get()));
    }

    private static String names(Registry<?> registry) {
        // Only ids in the mod's namespace count; vanilla entries are dropped before joining.
        return registry.entries().keySet().stream().map(key -> key.location()).filter(id -> id.namespace().equals(ForgottenTreasuresMod.MOD_ID))
            .map(id -> id.path()).collect(Collectors.joining(" "));
    }
}
