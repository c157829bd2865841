/*
 * Common NeoForge entry point. It passes a NeoForgeRegistrar to the shared init so that every
 * registration lands in a deferred register, then attaches those registers and several listeners
 * to the event buses. Order matters: init must run before registrar.register(modBus), because only
 * the registers created by then get attached. Lifecycle events such as creative tabs and attribute
 * creation go on the mod bus, while deaths come from the game bus.
 */
package com.altetro.forgottentreasures.platform.neoforge;

import com.altetro.forgottentreasures.ForgottenTreasures;
import com.altetro.forgottentreasures.ForgottenTreasuresMod;
import com.altetro.forgottentreasures.entity.AncientGolem;
import com.altetro.forgottentreasures.entity.GoldenBull;
import com.altetro.forgottentreasures.entity.Inviball;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@Mod(ForgottenTreasuresMod.MOD_ID)
public class ForgottenTreasuresModNeoForge {
    public ForgottenTreasuresModNeoForge(IEventBus modBus) {
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        ForgottenTreasuresMod.init(registrar);
        registrar.register(modBus);

        // Add blocks, items, to creative tabs.
        modBus.addListener(this::onCreativeTabs);

        // Forward living entity deaths to the common handler.
        NeoForge.EVENT_BUS.addListener((LivingDeathEvent event) ->
                ForgottenTreasures.onDeath(event.getEntity(), event.getSource()));

        // Every custom living entity type needs a default attribute set; each set is built from
        // that entity's own createAttributes builder.
        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(ForgottenTreasures.ANCIENT_GOLEM.get(), AncientGolem.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(ForgottenTreasures.GOLDEN_BULL.get(), GoldenBull.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(ForgottenTreasures.INVIBALL.get(), Inviball.createAttributes().build()));
    }

    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        ForgottenTreasuresMod.addToCreativeTabs((tab, item) -> {
            // The shared code reports every tab and item pair, but this event fires once per tab,
            // so only the pairs for the tab being built are accepted; item.get() resolves the
            // registered item at that moment.
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
