// Stand-in for the game and its loaders: loads the mod on Fabric or NeoForge as that loader would, for the start command and the tests.
package standin;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

public final class Host {
    /** The @Mod classes, common first, that NeoForge would find by scanning. */
    private static final List<String> NEOFORGE_MODS = List.of(
        "com.altetro.forgottentreasures.platform.neoforge.ForgottenTreasuresModNeoForge",
        "com.altetro.forgottentreasures.platform.neoforge.ForgottenTreasuresModClientNeoForge");

    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers;
    private String modId;

    public Host(String loader) throws Exception {
        if (loader.equals("fabric")) {
            fabric();
        } else if (loader.equals("neoforge")) {
            neoforge();
        } else {
            throw new IllegalArgumentException("The loader is fabric or neoforge, not '" + loader + "'");
        }
        renderers = EntityRenderers.createEntityRenderers();
    }

    /** Fabric runs the main entry point, then the client one, as fabric.mod.json names them. */
    private void fabric() throws Exception {
        String metadata = resource("fabric.mod.json");
        // Each regex takes only the first class of its entrypoint list and only string entries,
        // where Fabric runs every listed entrypoint and also accepts the object form.
        modId = match(metadata, "\"id\": \"(.+?)\"");
        ((ModInitializer) Class.forName(match(metadata, "\"main\": \\[\"(.+?)\"")).getConstructor().newInstance()).onInitialize();
        ((ClientModInitializer) Class.forName(match(metadata, "\"client\": \\[\"(.+?)\"")).getConstructor().newInstance()).onInitializeClient();
        CreativeModeTabs.ALL.forEach(tab -> CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(output(tab)));
    }

    /** NeoForge builds each @Mod class with the mod bus, then posts the registry events and the setup events on it. */
    private void neoforge() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        // Builds every class here and ignores @Mod's dist, where NeoForge skips a client-only mod
        // on a dedicated server.
        for (String name : NEOFORGE_MODS) {
            Class<?> mod = Class.forName(name);
            modId = mod.getAnnotation(Mod.class).value();
            // Needs a constructor taking only the bus; NeoForge also accepts ModContainer and Dist
            // parameters.
            mod.getConstructor(IEventBus.class).newInstance(modBus);
        }
        // Posts events for these five registries only; NeoForge posts one for every registry.
        for (var registry : List.of(Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE)) {
            modBus.post(new RegisterEvent(registry, BuiltInRegistries.REGISTRY.getValue(registry)));
        }
        modBus.post(new EntityAttributeCreationEvent());
        CreativeModeTabs.ALL.forEach(tab -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, output(tab))));
        // NeoForge adds features to biomes from the mod's biome modifier data.
        for (Path modifier : Files.list(Path.of(Host.class.getResource("/data/" + modId + "/neoforge/biome_modifier").toURI())).toList()) {
            String json = Files.readString(modifier);
            // Reads one plain string for each field; NeoForge also accepts lists and # tags there.
            var biome = ResourceKey.create(Registries.BIOME, Identifier.tryParse(match(json, "\"biomes\": \"(.+?)\"")));
            Biomes.addFeature(biome::equals, ResourceKey.create(Registries.PLACED_FEATURE, Identifier.tryParse(match(json, "\"features\": \"(.+?)\""))));
        }
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    private CreativeModeTab.Output output(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = tabs.computeIfAbsent(tab, key -> new ArrayList<>());
        return item -> items.add(item.asItem());
    }

    private static String match(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        if (!matcher.find()) {
            throw new IllegalStateException("No match for " + regex);
        }
        return matcher.group(1);
    }

    private static String resource(String name) throws Exception {
        return Files.readString(Path.of(Host.class.getResource("/" + name).toURI()));
    }

    public static <S extends LivingEntityRenderState> Identifier texture(MobRenderer<?, S, ?> renderer) {
        return renderer.getTextureLocation(renderer.createRenderState());
    }

    /** Loads the mod on the loader that the first argument names, and prints what it registered. */
    public static void main(String[] args) throws Exception {
        Host host = new Host(args.length > 0 ? args[0] : "");
        BuiltInRegistries.REGISTRY.entries().forEach((registry, entries) -> entries.entries().forEach((key, value) -> {
            if (key.location().namespace().equals(host.modId)) {
                System.out.println("registered " + registry.location().path() + " " + key
                    + (value instanceof EntityType<?> type ? ", attributes " + DefaultAttributes.getSupplier(type) : ""));
            }
        }));
        host.tabs.forEach((tab, items) -> System.out.println("tab " + tab + ": " + items.stream().map(BuiltInRegistries.ITEM::getKey).toList()));
        System.out.println("features of " + Biomes.DESERT + ": " + Biomes.FEATURES.get(Biomes.DESERT));
        host.renderers.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": "
            + renderer.getClass().getSimpleName() + (renderer instanceof MobRenderer<?, ?, ?> mob ? ", texture " + texture(mob) : "")));
    }
}
