/*
 * Common startup on Fabric, which first runs the shared mod initialization with a Fabric registrar
 * and then wires Fabric hooks to the registered content. The hooks add items to creative tabs,
 * forward entity deaths, add a decoration to deserts and attach default attributes to the mod's
 * entities. Shared initialization must come first, because every later get() reads objects it
 * registered.
 */
package com.altetro.forgottentreasures.platform.fabric;

import com.altetro.forgottentreasures.ForgottenTreasures;
import com.altetro.forgottentreasures.ForgottenTreasuresMod;
import com.altetro.forgottentreasures.entity.AncientGolem;
import com.altetro.forgottentreasures.entity.GoldenBull;
import com.altetro.forgottentreasures.entity.Inviball;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;

public class ForgottenTreasuresModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ForgottenTreasuresMod.init(new FabricRegistrar());

        // For each tab and item pair, the item supplier is resolved inside the listener, when that
        // tab's contents are built.
        ForgottenTreasuresMod.addToCreativeTabs((tab, item) -> CreativeModeTabEvents.modifyOutputEvent(tab)
                .register(output -> output.accept(item.get())));

        // After any living entity dies on the server, onDeath receives that entity and the damage
        // source.
        ServerLivingEntityEvents.AFTER_DEATH.register(ForgottenTreasures::onDeath);

        // Adds the mod's fakebush placed feature, referenced only by key, to the vanilla desert
        // biome alone, in the vegetal decoration step.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        ResourceKey.create(
                                Registries.BIOME,
                                Identifier.tryParse("minecraft:desert")
                        )
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                ResourceKey.create(
                        Registries.PLACED_FEATURE,
                        ForgottenTreasuresMod.id("fakebush")
                )
        );

        // Living entity types need a default attribute set before they can exist in a world, so
        // each of the three types is paired with its own attribute builder.
        FabricDefaultAttributeRegistry.register(ForgottenTreasures.ANCIENT_GOLEM.get(), AncientGolem.createAttributes());
        FabricDefaultAttributeRegistry.register(ForgottenTreasures.GOLDEN_BULL.get(), GoldenBull.createAttributes());
        FabricDefaultAttributeRegistry.register(ForgottenTreasures.INVIBALL.get(), Inviball.createAttributes());
    }
}
