/*
 * Registers the mod's mob effects, blocks, block items, plain items, statue block entity types,
 * entity types and spawn eggs through a Registrar, and keeps each result in a static supplier that
 * the rest of the code reads. register must run first, because until then every supplier field is
 * null, and addToCreativeTabs, onDeath and effect all read those fields. Inside register, later
 * groups capture suppliers that earlier groups assigned, so the order of the groups matters.
 * onDeath adds a drop when a cow is sacrificed, and place stamps one of this mod's named structure
 * templates into a server level.
 */
package com.altetro.forgottentreasures;

import com.altetro.forgottentreasures.block.ActiveWarStatueBlock;
import com.altetro.forgottentreasures.block.CowSacrificialAltarBlock;
import com.altetro.forgottentreasures.block.FakebushBlock;
import com.altetro.forgottentreasures.block.FireStatueBlock;
import com.altetro.forgottentreasures.block.SeaStatueBlock;
import com.altetro.forgottentreasures.block.StatueBlockEntity;
import com.altetro.forgottentreasures.block.UrnBlock;
import com.altetro.forgottentreasures.block.WarStatueBlock;
import com.altetro.forgottentreasures.effect.DaminstEffect;
import com.altetro.forgottentreasures.effect.OnfireEffect;
import com.altetro.forgottentreasures.entity.AncientGolem;
import com.altetro.forgottentreasures.entity.GoldenBull;
import com.altetro.forgottentreasures.entity.Inviball;

import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.cow.AbstractCow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class ForgottenTreasures {
    /**
     * Block hardness for the statues and the urn; Properties.strength pairs it with RESISTANCE, so
     * changing it alters mining speed while explosion resistance stays shared.
     */
    public static final float STATUE_STRENGTH = 1.0F;
    public static final float SEA_STATUE_STRENGTH = 0.8F;
    public static final float ALTAR_STRENGTH = 0.8F;
    public static final float RESISTANCE = 10.0F;
    /**
     * The lightLevel lambda returns this for every block state, so the active war statue always
     * glows at this level.
     */
    public static final int ACTIVE_WAR_STATUE_LIGHT = 10;
    /**
     * Scan offsets for onDeath: the box runs from 3 below to 2 above the cow's block on each axis,
     * so it is not centred; a cow at (10, 64, 10) checks x and z from 7 to 12 and y from 61 to 66,
     * which is 216 positions.
     */
    public static final int ALTAR_REACH_BELOW = 3;
    public static final int ALTAR_REACH_ABOVE = 2;

    /**
     * Assigned by register; until it runs these fields are null, and calling get() on one throws
     * NullPointerException.
     */
    public static Supplier<MobEffect> DAMINST;
    public static Supplier<MobEffect> ONFIRE;

    public static Supplier<Block> WAR_STATUE;
    public static Supplier<Block> ACTIVE_WAR_STATUE;
    public static Supplier<Block> FIRE_STATUE;
    public static Supplier<Block> SEA_STATUE;
    public static Supplier<Block> URN;
    public static Supplier<Block> COW_SACRIFICIAL_ALTAR;
    public static Supplier<Block> FAKEBUSH;

    public static Supplier<Item> WAR_STATUE_ITEM;
    public static Supplier<Item> ACTIVE_WAR_STATUE_ITEM;
    public static Supplier<Item> FIRE_STATUE_ITEM;
    public static Supplier<Item> SEA_STATUE_ITEM;
    public static Supplier<Item> URN_ITEM;
    public static Supplier<Item> COW_SACRIFICIAL_ALTAR_ITEM;
    public static Supplier<Item> FAKEBUSH_ITEM;
    public static Supplier<Item> ANCIENT_GEM;
    public static Supplier<Item> BROKEN_URN_PIECE;

    public static Supplier<BlockEntityType<StatueBlockEntity>> WAR_STATUE_ENTITY;
    public static Supplier<BlockEntityType<StatueBlockEntity>> ACTIVE_WAR_STATUE_ENTITY;
    public static Supplier<BlockEntityType<StatueBlockEntity>> FIRE_STATUE_ENTITY;
    public static Supplier<BlockEntityType<StatueBlockEntity>> URN_ENTITY;

    public static Supplier<EntityType<AncientGolem>> ANCIENT_GOLEM;
    public static Supplier<EntityType<GoldenBull>> GOLDEN_BULL;
    public static Supplier<EntityType<Inviball>> INVIBALL;

    public static Supplier<Item> ANCIENT_GOLEM_SPAWN_EGG;
    public static Supplier<Item> GOLDEN_BULL_SPAWN_EGG;

    /**
     * Each group depends on the one before it: blockItem and egg take the block or entity-type
     * supplier as a value, so if those fields were assigned later, null would be captured and the
     * factory would fail when invoked. Block entity types refer to their own type through a lambda
     * instead, which avoids this.
     */
    public static void register(Registrar registrar) {
        DAMINST = registrar.register(Registries.MOB_EFFECT, "daminst", key -> new DaminstEffect());
        ONFIRE = registrar.register(Registries.MOB_EFFECT, "onfire", key -> new OnfireEffect());

        WAR_STATUE = block(registrar, "war_statue", key -> new WarStatueBlock(statueProperties(key, STATUE_STRENGTH)));
        ACTIVE_WAR_STATUE = block(registrar, "active_war_statue",
            key -> new ActiveWarStatueBlock(statueProperties(key, STATUE_STRENGTH).lightLevel(state -> ACTIVE_WAR_STATUE_LIGHT)));
        FIRE_STATUE = block(registrar, "fire_statue", key -> new FireStatueBlock(statueProperties(key, STATUE_STRENGTH)));
        SEA_STATUE = block(registrar, "sea_statue", key -> new SeaStatueBlock(statueProperties(key, SEA_STATUE_STRENGTH)));
        URN = block(registrar, "urn", key -> new UrnBlock(statueProperties(key, STATUE_STRENGTH).sound(SoundType.LANTERN)));
        COW_SACRIFICIAL_ALTAR = block(registrar, "cow_sacrificial_altar", key -> new CowSacrificialAltarBlock(blockProperties(key).mapColor(MapColor.METAL).strength(ALTAR_STRENGTH, RESISTANCE).sound(SoundType.METAL)));
        FAKEBUSH = block(registrar, "fakebush", key -> new FakebushBlock(blockProperties(key).mapColor(MapColor.PLANT).noCollision().instabreak().randomTicks().sound(SoundType.GRASS).pushReaction(PushReaction.POPPED)));

        WAR_STATUE_ITEM = blockItem(registrar, "war_statue", WAR_STATUE);
        ACTIVE_WAR_STATUE_ITEM = blockItem(registrar, "active_war_statue", ACTIVE_WAR_STATUE);
        FIRE_STATUE_ITEM = blockItem(registrar, "fire_statue", FIRE_STATUE);
        SEA_STATUE_ITEM = blockItem(registrar, "sea_statue", SEA_STATUE);
        URN_ITEM = blockItem(registrar, "urn", URN);
        COW_SACRIFICIAL_ALTAR_ITEM = blockItem(registrar, "cow_sacrificial_altar", COW_SACRIFICIAL_ALTAR);
        FAKEBUSH_ITEM = blockItem(registrar, "fakebush", FAKEBUSH);
        // Item::new receives Item.Properties that already carry the registry id from
        // properties(key).
        ANCIENT_GEM = item(registrar, "ancient_gem", properties -> new Item(properties.rarity(Rarity.RARE)));
        BROKEN_URN_PIECE = item(registrar, "broken_urn_piece", Item::new);

        // The lambda () -> WAR_STATUE_ENTITY reads the field when it is called, which is after
        // this assignment has stored the returned supplier.
        WAR_STATUE_ENTITY = statueEntity(registrar, "war_statue", () -> WAR_STATUE_ENTITY, WAR_STATUE);
        ACTIVE_WAR_STATUE_ENTITY = statueEntity(registrar, "active_war_statue", () -> ACTIVE_WAR_STATUE_ENTITY, ACTIVE_WAR_STATUE);
        FIRE_STATUE_ENTITY = statueEntity(registrar, "fire_statue", () -> FIRE_STATUE_ENTITY, FIRE_STATUE);
        URN_ENTITY = statueEntity(registrar, "urn", () -> URN_ENTITY, URN);

        // sized takes width, then height, so the golem is 0.6 by 3.0 blocks; the golem and the
        // inviball are both fire immune.
        ANCIENT_GOLEM = entity(registrar, "ancient_golem", EntityType.Builder.of(AncientGolem::new, MobCategory.MONSTER).sized(0.6F, 3.0F).fireImmune());
        GOLDEN_BULL = entity(registrar, "golden_bull", EntityType.Builder.of(GoldenBull::new, MobCategory.MONSTER).sized(GoldenBull.WIDTH, GoldenBull.HEIGHT));
        INVIBALL = entity(registrar, "inviball", EntityType.Builder.of(Inviball::new, MobCategory.MONSTER).sized(0.1F, 0.1F).fireImmune());

        ANCIENT_GOLEM_SPAWN_EGG = egg(registrar, "ancient_golem_spawn_egg", ANCIENT_GOLEM, 0xFFFFFF, 0xFFFFFF);
        GOLDEN_BULL_SPAWN_EGG = egg(registrar, "golden_bull_spawn_egg", GOLDEN_BULL, 0xFFFF00, 0xFFFF66);
    }

    /**
     * Passes each item supplier, paired with its target tab, to the caller's consumer, which does
     * the actual tab insertion; the fields are read at call time, so register must have run.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        for (Supplier<Item> item : List.of(WAR_STATUE_ITEM, ACTIVE_WAR_STATUE_ITEM, FIRE_STATUE_ITEM, SEA_STATUE_ITEM,
            URN_ITEM, COW_SACRIFICIAL_ALTAR_ITEM)) {
            tabs.accept(CreativeModeTabs.BUILDING_BLOCKS, item);
        }
        tabs.accept(CreativeModeTabs.NATURAL_BLOCKS, FAKEBUSH_ITEM);
        tabs.accept(CreativeModeTabs.INGREDIENTS, ANCIENT_GEM);
        tabs.accept(CreativeModeTabs.INGREDIENTS, BROKEN_URN_PIECE);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, ANCIENT_GOLEM_SPAWN_EGG);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, GOLDEN_BULL_SPAWN_EGG);
    }

    // A cow dying near a sacrificial altar drops a golden bull spawn egg.
    public static void onDeath(LivingEntity entity, DamageSource source) {
        // Only AbstractCow deaths in a ServerLevel go on; the pattern match also supplies the
        // ServerLevel that spawns the drop.
        if (!(entity instanceof AbstractCow) || !(entity.level() instanceof ServerLevel level)) {
            return;
        }
        BlockPos pos = entity.blockPosition();
        // betweenClosed includes both corners and reuses one mutable position, which works here
        // because each position is only read within its own iteration.
        for (BlockPos near : BlockPos.betweenClosed(pos.offset(-ALTAR_REACH_BELOW, -ALTAR_REACH_BELOW, -ALTAR_REACH_BELOW),
            pos.offset(ALTAR_REACH_ABOVE, ALTAR_REACH_ABOVE, ALTAR_REACH_ABOVE))) {
            if (level.getBlockState(near).is(COW_SACRIFICIAL_ALTAR.get())) {
                // The egg spawns one block above the cow's position.
                level.addFreshEntity(new ItemEntity(level, entity.getX(), entity.getY() + 1.0D, entity.getZ(),
                    new ItemStack(GOLDEN_BULL_SPAWN_EGG.get())));
                // Stopping at the first altar found means several altars in range still yield only
                // one egg.
                return;
            }
        }
    }

    /**
     * Looks up a template by this mod's namespace and the given name, then places it with origin
     * and pivot both at pos, unrotated, unmirrored and with the template's entities included.
     * Returns placeInWorld's result, or false when no template has that name.
     */
    public static boolean place(ServerLevel level, String name, BlockPos pos) {
        return level.getServer().getStructureTemplateManager().get(ForgottenTreasuresMod.id(name))
            .map(template -> template.placeInWorld(level, pos, pos,
                new StructurePlaceSettings()
                    .setRotation(Rotation.NONE)
                    .setMirror(Mirror.NONE)
                    .setIgnoreEntities(false),
                level.getRandom(), 2))
            .orElse(false);
    }

    /**
     * Wraps the resolved effect instance from the built-in effect registry into the Holder form;
     * call this only after register has run.
     */
    public static Holder<MobEffect> effect(Supplier<MobEffect> effect) {
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get());
    }

    /**
     * Each factory receives the block's resource key, so its properties can carry the id through
     * setId.
     */
    private static Supplier<Block> block(Registrar registrar, String name, Function<ResourceKey<Block>, Block> factory) {
        return registrar.register(Registries.BLOCK, name, factory);
    }

    private static Supplier<Item> blockItem(Registrar registrar, String name, Supplier<Block> block) {
        // block.get() runs inside the factory, so the block is resolved only when the item is
        // created.
        return registrar.register(Registries.ITEM, name, key -> new BlockItem(block.get(), blockItemProperties(key)));
    }

    private static Supplier<Item> item(Registrar registrar, String name, Function<Item.Properties, Item> factory) {
        return registrar.register(Registries.ITEM, name, key -> factory.apply(properties(key)));
    }

    // The block entity needs its own type, so it is looked up lazily through the field being assigned.
    private static Supplier<BlockEntityType<StatueBlockEntity>> statueEntity(Registrar registrar, String name,
        Supplier<Supplier<BlockEntityType<StatueBlockEntity>>> self, Supplier<Block> block) {
        // Each type accepts only its own block, and every block entity it creates is a
        // StatueBlockEntity that is given this type.
        return registrar.register(Registries.BLOCK_ENTITY_TYPE, name,
            key -> new BlockEntityType<>((pos, state) -> new StatueBlockEntity(self.get().get(), pos, state), Set.of(block.get())));
    }

    private static <T extends Entity> Supplier<EntityType<T>> entity(Registrar registrar,
        String name, EntityType.Builder<T> builder) {
        // Every entity type gets tracking range 10 and update interval 3, and build takes the
        // registry key.
        return registrar.register(Registries.ENTITY_TYPE, name,
            key -> builder.clientTrackingRange(10).updateInterval(3).build(key));
    }

    private static Supplier<Item> egg(Registrar registrar, String name, Supplier<? extends EntityType<? extends Mob>> type,
        int primary, int secondary) {
        // The spawn egg is bound to its entity type through the item properties, with type.get()
        // deferred into the factory.
        return registrar.register(Registries.ITEM, name,
            key -> new SpawnEggItem(properties(key).spawnEgg(type.get())));
    }

    private static BlockBehaviour.Properties statueProperties(ResourceKey<Block> key, float strength) {
        // Shared statue base: sand map colour, the given hardness, the shared RESISTANCE, and
        // noOcclusion so neighbouring faces still render around the model.
        return blockProperties(key).mapColor(MapColor.SAND).strength(strength, RESISTANCE).noOcclusion();
    }

    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key) {
        // Every block's properties start from setId(key), so the registry key is attached before
        // the block is built.
        return BlockBehaviour.Properties.of().setId(key);
    }

    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key);
    }

    private static Item.Properties blockItemProperties(ResourceKey<Item> key) {
        // useBlockDescriptionPrefix gives the item the block's description id, so the item and the
        // block share one name.
        return new Item.Properties().setId(key).useBlockDescriptionPrefix();
    }
}
