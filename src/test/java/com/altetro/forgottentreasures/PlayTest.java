package com.altetro.forgottentreasures;

import static com.altetro.forgottentreasures.ForgottenTreasures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.forgottentreasures.block.*;
import com.altetro.forgottentreasures.entity.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.*;

import standin.Host;

/**
 * Jobs 5 to 13, played in a stand-in level after the Fabric start.
 */
class PlayTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    /**
     * Replaced by mine and bypassed by bushTick, which builds levels of its own.
     */
    ServerLevel level = new ServerLevel(RandomSource.create());

    @BeforeAll
    static void start() throws Exception {
        // The Host is not kept; only the registrations it makes matter.
        new Host("fabric");
    }

    @Test
    void warStatueFacesThePlayerAndWakesOnlyForAGemInTheMainHand() {
        // The player stands at z 3.5, south of the origin, and places the statue on top of the
        // block below it, so at the origin.
        ServerPlayer player = player(0.5, 3.5, new ItemStack(WAR_STATUE_ITEM.get()));
        // Looking north.
        player.setYRot(180);
        player.useItemOn(MAIN, ORIGIN.below());
        ItemStack gems = new ItemStack(ANCIENT_GEM.get(), 2);
        player.setItemInHand(InteractionHand.OFF_HAND, gems);
        player.setItemInHand(MAIN, new ItemStack(Items.BEEF));
        // Gems in the off hand and beef in the main hand must both leave the statue asleep.
        player.useItemOn(InteractionHand.OFF_HAND, ORIGIN);
        player.useItemOn(MAIN, ORIGIN);
        assertTrue(level.getBlockState(ORIGIN).is(WAR_STATUE.get()));
        // The main hand now holds the same stack as the off hand, so its count of 2 going to 1
        // shows one gem used.
        player.setItemInHand(MAIN, gems);
        player.useItemOn(MAIN, ORIGIN);
        assertTrue(level.getBlockState(ORIGIN).is(ACTIVE_WAR_STATUE.get()));
        // A player looking north gets a statue facing south, toward them.
        assertEquals(Direction.SOUTH, level.getBlockState(ORIGIN).getValue(StatueBlock.FACING));
        assertEquals(1, gems.getCount());
    }

    @Test
    void activeWarStatueGivesDaminstToNonPlayersWithinTen() {
        place(ORIGIN, ACTIVE_WAR_STATUE.get());
        // Checks the light level of the awake statue's state.
        assertEquals(ACTIVE_WAR_STATUE_LIGHT, level.getBlockState(ORIGIN).getLightEmission());
        // About 5 blocks from the centre, well inside ten.
        Cow near = cow(5.5, 0.5);
        // Inside the search cube, but 12.2 blocks from the centre.
        Cow far = cow(10.5, 7.5);
        // Within ten, but players must not get the effect.
        ServerPlayer player = player(2.5, 0.5, ItemStack.EMPTY);
        // The effect lands on tick 20; its one damage comes on tick count 30, not before.
        tick(30);
        // A cow starts at 10 health, so 9 means exactly one damage by tick 30.
        assertEquals(9, near.getHealth());
        assertNull(far.getEffect(effect(DAMINST)));
        assertNull(player.getEffect(effect(DAMINST)));
    }

    @Test
    void poweredFireStatueShootsInviballsThatSetWhatTheyTouchOnFire() {
        level.setBlock(ORIGIN, FIRE_STATUE.get().defaultBlockState().setValue(StatueBlock.FACING, Direction.EAST), 3);
        Cow cow = cow(6.5, 0.5);
        // Without power the statue must shoot nothing.
        tick(3);
        assertEquals(List.of(), all(Inviball.class));
        // The redstone block west of the statue powers it.
        place(new BlockPos(-1, 0, 0), Blocks.REDSTONE_BLOCK);
        tick(3);
        Inviball shot = all(Inviball.class).get(0);
        // The shot starts on the east face at x 1.0, centred in y and z, and moves 0.85 east each
        // tick.
        assertEquals(List.of(1.0, 0.5, 0.5, 0.85), List.of(shot.getX(), shot.getY(), shot.getZ(), shot.getDeltaMovement().x));
        // Seven ticks at 0.85 carry it about 6 blocks, from x 1.0 to the cow at 6.5.
        tick(7);
        assertTrue(shot.isRemoved());
        assertNotNull(cow.getEffect(effect(ONFIRE)));
        assertTrue(cow.isOnFire());
    }

    @Test
    void inviballThatHitsNothingIsGoneAfterItsLifetime() {
        Inviball shot = spawn(INVIBALL.get().create(level), 0.5, 0, 0.5);
        shot.setDeltaMovement(0.85, 0, 0);
        // tickCount reaches 39 here; the shot goes on the tick that brings it to LIFETIME, 40.
        tick(Inviball.LIFETIME - 1);
        assertFalse(shot.isRemoved());
        tick(1);
        assertTrue(shot.isRemoved());
    }

    @Test
    void urnPowersEveryoneWithinTenWithItsLastIngredient() {
        place(ORIGIN, URN.get());
        // Two canes, so the one use can be seen as one consumed.
        ServerPlayer player = player(3.5, 0.5, new ItemStack(Items.SUGAR_CANE, 2));
        // 8 blocks from the urn, inside ten.
        Cow cow = cow(0.5, 8.5);
        player.useItemOn(MAIN, ORIGIN);
        assertEquals(1, player.getMainHandItem().getCount());
        tick(20);
        // Both the player and the cow get speed, so the power is not for players only.
        assertEquals(200, player.getEffect(MobEffects.SPEED).getDuration());
        assertEquals(200, cow.getEffect(MobEffects.SPEED).getDuration());
        // The urn does not take beef, so the use passes on to the item.
        assertEquals(InteractionResult.PASS, use(player, Items.BEEF));
        use(player, Items.MILK_BUCKET);
        // The milk bucket is used up and handed back as an empty bucket.
        assertTrue(player.getMainHandItem().is(Items.BUCKET));
        tick(20);
        // 180 is the earlier 200 minus the 20 ticks since, so milk cleared the power and speed was
        // not renewed.
        assertEquals(180, player.getEffect(MobEffects.SPEED).getDuration());
        // The count is 40: regeneration comes on multiples of 50, the master power on multiples of 20.
        use(player, Items.GHAST_TEAR);
        // Count 49: no regeneration yet.
        tick(9);
        assertNull(player.getEffect(MobEffects.REGENERATION));
        // Count 50 gives it.
        tick(1);
        assertNotNull(player.getEffect(MobEffects.REGENERATION));
        use(player, Items.TURTLE_HELMET);
        // Count 60, a multiple of 20, brings the turtle helmet's slowness and resistance.
        tick(10);
        assertEquals(3, player.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertEquals(2, player.getEffect(MobEffects.RESISTANCE).getAmplifier());
    }

    @Test
    void minedRuinsDropTheirRubbleOrThemselvesWithSilkTouch() {
        // Expected drops per block without Silk Touch; the sea statue drops nothing.
        Map.of(WAR_STATUE.get(), Map.of(Items.SANDSTONE, 8), ACTIVE_WAR_STATUE.get(), Map.of(Items.SANDSTONE, 8),
            FIRE_STATUE.get(), Map.of(Items.TERRACOTTA, 4, Items.SANDSTONE, 4), URN.get(), Map.of(BROKEN_URN_PIECE.get(), 8),
            COW_SACRIFICIAL_ALTAR.get(), Map.of(Items.GOLD_BLOCK, 4, Items.BEEF, 4), SEA_STATUE.get(), Map.of()
        ).forEach((block, rubble) -> {
            assertEquals(rubble, mine(block, false));
            // With Silk Touch every ruin drops only itself, one item.
            assertEquals(Map.of(block.asItem(), 1), mine(block, true));
        });
    }

    @Test
    void cowOnAnAltarDiesAndLeavesOneEggAboveIt() {
        place(ORIGIN, COW_SACRIFICIAL_ALTAR.get());
        place(new BlockPos(2, 0, 0), COW_SACRIFICIAL_ALTAR.get());
        // The cow stands at y 1, on top of the altar at the origin; the bull is placed on the
        // altar at x 2.
        Cow cow = spawn(EntityType.COW.create(level), 0.5, 1, 0.5);
        GoldenBull bull = spawn(GOLDEN_BULL.get().create(level), 2.5, 1, 0.5);
        tick(1);
        assertTrue(cow.isRemoved());
        // A bull on an altar is not harmed.
        assertEquals(GoldenBull.MAX_HEALTH, bull.getHealth());
        List<ItemEntity> eggs = all(ItemEntity.class);
        assertEquals(1, eggs.size());
        assertTrue(eggs.get(0).getItem().is(GOLDEN_BULL_SPAWN_EGG.get()));
        // The egg appears at y 2, one block over the cow's feet.
        assertEquals(2.0, eggs.get(0).getY());
        // Neither a bull by two altars nor a cow with its altar 3 blocks above leaves an egg.
        bull.hurtServer(level, bull.damageSources().generic(), 40);
        // This altar is at y 3, above the cow at y 0, not under it.
        place(new BlockPos(20, 3, 0), COW_SACRIFICIAL_ALTAR.get());
        cow(20.5, 0.5).hurtServer(level, cow.damageSources().generic(), 40);
        // The item entity list must be unchanged: still the one egg.
        assertEquals(eggs, all(ItemEntity.class));
    }

    @Test
    void goldenBullFromItsEggBlessesPlayersWithinTenAndNeverDespawns() {
        ServerPlayer near = player(5.5, 0.5, new ItemStack(GOLDEN_BULL_SPAWN_EGG.get()));
        // The egg is used on top of the block under the origin, so the bull appears at the origin.
        near.useItemOn(MAIN, ORIGIN.below());
        // At (8.5, 8.5) the player is about 11.3 blocks away, past ten.
        ServerPlayer far = player(8.5, 8.5, ItemStack.EMPTY);
        tick(20);
        assertEquals(GoldenBull.LUCK_AMPLIFIER, near.getEffect(MobEffects.LUCK).getAmplifier());
        assertNull(far.getEffect(MobEffects.LUCK));
        // With every player 500 blocks off, a mob that could despawn would go; the bull must still
        // be there after a tick.
        near.setPos(500, 0, 0);
        far.setPos(500, 0, 0);
        tick(1);
        assertEquals(1, all(GoldenBull.class).size());
    }

    @Test
    void ancientGolemEggSpawnsOneWithItsAttributesAndGoals() {
        player(3.5, 0.5, new ItemStack(ANCIENT_GOLEM_SPAWN_EGG.get())).useItemOn(MAIN, ORIGIN.below());
        AncientGolem golem = all(AncientGolem.class).get(0);
        assertEquals(AncientGolem.MAX_HEALTH, golem.getHealth());
        // Three goals: floating, strolling and looking around.
        assertEquals(3, golem.goalSelector.getAvailableGoals().size());
    }

    @Test
    void fakebushStaysOnSandTerracottaOrSoilAndTicksIntoAirOrRuins() {
        // The first four soils must hold a bush; stone, at x 4, must not.
        List<Block> soils = List.of(Blocks.SAND, Blocks.RED_SAND, Blocks.TERRACOTTA, Blocks.GRASS_BLOCK, Blocks.STONE);
        ServerPlayer player = player(0.5, 0.5, new ItemStack(FAKEBUSH_ITEM.get(), soils.size()));
        for (int x = 0; x < soils.size(); x++) {
            place(new BlockPos(x, 0, 0), soils.get(x));
            player.useItemOn(MAIN, new BlockPos(x, 0, 0));
            // The bush is placed on top of the soil, at y 1.
            assertEquals(x < 4, level.getBlockState(new BlockPos(x, 1, 0)).is(FAKEBUSH.get()), "on block " + x);
        }
        assertEquals(RenderShape.INVISIBLE, FAKEBUSH.get().getRenderShape(FAKEBUSH.get().defaultBlockState()));

        BlockPos ruins = ORIGIN.below(FakebushBlock.RUINS_DEPTH);
        // A roll of 0.5 turns the bush into air.
        assertTrue(bushTick(0.5F, false).getBlockState(ORIGIN).is(Blocks.AIR));
        // With a roll of 0.001 and no water, the template's stone appears RUINS_DEPTH below and
        // the bush stays.
        ServerLevel dry = bushTick(0.001F, false);
        assertTrue(dry.getBlockState(ruins).is(Blocks.STONE) && dry.getBlockState(ORIGIN).is(FAKEBUSH.get()));
        // Water at WATER_CHECK_TO stops the ruins, but the bush still stays.
        ServerLevel wet = bushTick(0.001F, true);
        assertTrue(wet.getBlockState(ruins).is(Blocks.AIR) && wet.getBlockState(ORIGIN).is(FAKEBUSH.get()));
    }

    /** One tick of a bush with a fixed roll; the ruins template here is one stone block. */
    private static ServerLevel bushTick(float roll, boolean water) {
        // Every random float in this level is the fixed roll.
        ServerLevel level = new ServerLevel(() -> roll);
        // Registers the template under the id the bush asks for.
        level.getServer().getStructureTemplateManager().add(ForgottenTreasuresMod.id("fullruinstwo"),
            new StructureTemplate(Map.of(ORIGIN, Blocks.STONE.defaultBlockState())));
        level.setBlock(ORIGIN, FAKEBUSH.get().defaultBlockState(), 3);
        // Air or water is set explicitly at the spot the bush checks.
        level.setBlock(ORIGIN.offset(FakebushBlock.WATER_CHECK_TO), (water ? Blocks.WATER : Blocks.AIR).defaultBlockState(), 3);
        level.tick();
        return level;
    }

    /** Has a player mine the block in a fresh level, and counts the drops. */
    private Map<Item, Integer> mine(Block block, boolean silkTouch) {
        level = new ServerLevel(RandomSource.create());
        // A bucket is no tool, so only the enchantment can change the drops.
        ItemStack tool = new ItemStack(Items.BUCKET);
        if (silkTouch) {
            tool.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), 1);
        }
        place(ORIGIN, block);
        player(0.5, 2.5, tool).destroyBlock(ORIGIN);
        Map<Item, Integer> drops = new HashMap<>();
        // Drops of one item may be split over several entities, so counts are summed per item.
        all(ItemEntity.class).forEach(drop -> drops.merge(drop.getItem().getItem(), drop.getItem().getCount(), Integer::sum));
        return drops;
    }

    private InteractionResult use(ServerPlayer player, Item item) {
        player.setItemInHand(MAIN, new ItemStack(item));
        return player.useItemOn(MAIN, ORIGIN);
    }

    private <T extends Entity> List<T> all(Class<T> type) {
        // A box of 600 around the origin reaches every position these tests use, including players
        // moved to x 500.
        return level.getEntitiesOfClass(type, new AABB(ORIGIN).inflate(600), entity -> true);
    }

    private void place(BlockPos pos, Block block) {
        // Flag 3 updates neighbours and sends the change to clients, as in vanilla.
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    private <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    private ServerPlayer player(double x, double z, ItemStack held) {
        // Every player stands at y 0; only x and z vary.
        ServerPlayer player = spawn(new ServerPlayer(level), x, 0, z);
        player.setItemInHand(MAIN, held);
        return player;
    }

    private Cow cow(double x, double z) {
        return spawn(EntityType.COW.create(level), x, 0, z);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }
}
