/*
 * Thin front to ForgottenTreasures: init and addToCreativeTabs forward to it, and id builds
 * identifiers in the mod's namespace, which place uses to find structure templates.
 */
package com.altetro.forgottentreasures;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForgottenTreasuresMod {
    public static final String MOD_ID = "forgotten_treasures";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        ForgottenTreasures.register(registrar);
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        ForgottenTreasures.addToCreativeTabs(tabs);
    }

    /**
     * For example, id("urn") gives forgotten_treasures:urn.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
