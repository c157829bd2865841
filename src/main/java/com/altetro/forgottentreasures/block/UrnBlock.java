package com.altetro.forgottentreasures.block;

import com.altetro.forgottentreasures.ForgottenTreasures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * <p>Empowers all {@link LivingEntity LivingEntity} within 10 blocks with an effect, for 10 seconds. Updates every second, or every 2.5 seconds for healing powers.</p>
 * <p>Drops 8 pieces of {@link ForgottenTreasures#BROKEN_URN_PIECE}.</p>
 * <p>Gains a power upon interaction.</p>
 * <ul>Powers:
 *     <li>{@link Items#SUGAR_CANE Sugar Cane} - Speed (I)</li>
 *     <li>{@link Items#RABBIT_FOOT Rabbit's Foot} - Jump Boost (I)</li>
 *     <li>{@link Items#BLAZE_POWDER Blaze Powder} - Strength (I)</li>
 *     <li>{@link Items#GLISTERING_MELON_SLICE Glistering Melon Slice} - Instant Health</li>
 *     <li>{@link Items#SPIDER_EYE} - Poison (I)</li>
 *     <li>{@link Items#GHAST_TEAR Ghast Tear} - Regeneration (I)</li>
 *     <li>{@link Items#MAGMA_CREAM} - Fire Resistance</li>
 *     <li>{@link Items#PUFFERFISH Pufferfish} - Water Breathing</li>
 *     <li>{@link Items#GOLDEN_CARROT Golden Carrot} - Night Vision</li>
 *     <li>{@link Items#TURTLE_HELMET Turtle Helmet} - Slowness 4 + Resistance 3</li>
 *     <li>{@link Items#PHANTOM_MEMBRANE Phantom Membrane} - Slow Falling</li>
 *     <li>{@link Items#FERMENTED_SPIDER_EYE Fermented Spider Eye} - Weakness I</li>
 *     <li>{@link Items#MILK_BUCKET Milk Bucket} - Remove Power</li>
 * </ul>
 * @see ForgottenTreasures#URN_ENTITY
 */
public class UrnBlock extends RuinContainerBlock {
    /**How many {@link ForgottenTreasures#BROKEN_URN_PIECE broken urn pieces} the block drops upon breaking.*/
    public static final int PIECES = 8;
    /**The radius in which entities are affected.*/
    public static final double RANGE = 10;
    /**How many ticks the effects are applied to targets. 200 ticks = 10 seconds*/
    public static final int EFFECT_TICKS = 200;
    /**Updates the power every second, so it has time to refresh in {@link #EFFECT_TICKS} ticks.*/
    public static final int REFRESH = 20;
    /**Healing powers update every 2.5 seconds.*/
    public static final int PULSE = 50;
    /**Slowness amplifier of the master power.*/
    public static final int MASTER_SLOWNESS = 3;
    /**
     * Amplifiers start at 0, so 2 means Resistance III and MASTER_SLOWNESS 3 means Slowness IV.
     */
    public static final int MASTER_RESISTANCE = 2;

    /**
     * The power types available in the block. Powers are stored on the block entity as these
     * strings, and an empty string means no power.
     */
    public static final String SPEED = "speed";
    public static final String JUMP = "jump";
    public static final String STRENGTH = "strength";
    public static final String INSTANT = "instant";
    public static final String POISON = "poison";
    public static final String REGEN = "regen";
    public static final String FIRE = "fire";
    public static final String WATER = "water";
    public static final String NIGHT = "night";
    public static final String MASTER = "master";
    public static final String SLOW = "slow";
    public static final String WEAK = "weak";

    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 15, 15);
    /**The powers a specific ingredient (item) leads to.*/
    private static Map<Item, String> ingredients;
    /**
     * The map is built on first use rather than when the class loads. Map.ofEntries makes it
     * immutable and throws if two entries share an item.
     */
    private static Map<Item, String> ingredients() {
        if (ingredients == null) ingredients = Map.ofEntries(
                Map.entry(Items.SUGAR_CANE, SPEED),
                Map.entry(Items.RABBIT_FOOT, JUMP),
                Map.entry(Items.BLAZE_POWDER, STRENGTH),
                Map.entry(Items.GLISTERING_MELON_SLICE, INSTANT),
                Map.entry(Items.SPIDER_EYE, POISON),
                Map.entry(Items.GHAST_TEAR, REGEN),
                Map.entry(Items.MAGMA_CREAM, FIRE),
                Map.entry(Items.PUFFERFISH, WATER),
                Map.entry(Items.GOLDEN_CARROT, NIGHT),
                Map.entry(Items.TURTLE_HELMET, MASTER),
                Map.entry(Items.PHANTOM_MEMBRANE, SLOW),
                Map.entry(Items.FERMENTED_SPIDER_EYE, WEAK)
        );
        return ingredients;
    }

    public UrnBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> new ItemStack[]{new ItemStack(ForgottenTreasures.BROKEN_URN_PIECE.get(), PIECES)}, () -> ForgottenTreasures.URN_ENTITY);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected boolean interact(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        // Milk is not in the ingredient map, so it is checked on its own.
        var milkRemove = stack.is(Items.MILK_BUCKET);
        var power = ingredients().get(stack.getItem());
        // Any other item returns false and leaves the urn unchanged.
        if (!milkRemove && power == null) return false;

        // The client only reports success, and the server changes state. Nothing happens if the
        // block entity is not a StatueBlockEntity.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof StatueBlockEntity urn) {
            if (milkRemove) {
                urn.setPower("");
                // The whole held stack is replaced by one empty bucket.
                player.setItemInHand(hand, new ItemStack(Items.BUCKET));
            } else {
                // Only one power is kept, so a new ingredient overwrites the current one. It
                // consumes one item.
                urn.setPower(power);
                stack.shrink(1);
            }
        }
        return true;
    }

    @Override
    protected boolean ticks() {
        return true;
    }

    @Override
    protected void serverTick(ServerLevel level, BlockPos pos, BlockState state, StatueBlockEntity urn) {
        var power = urn.power();
        if (power.isEmpty()) return;
        // Regeneration and Instant Health pulse every 50 counts, and every other power refreshes
        // every 20.
        var interval = power.equals(REGEN) || power.equals(INSTANT) ? PULSE : REFRESH;
        if (urn.count() % interval != 0) return;
        var range = new AABB(pos).inflate(RANGE);
        // Unlike the war statue, players are included. Squared distance is compared against 10 *
        // 10 = 100 from the block centre.
        for (var living : level.getEntitiesOfClass(LivingEntity.class, range, target -> target.distanceToSqr(Vec3.atCenterOf(pos)) <= RANGE * RANGE)) {
            empower(living, power);
        }
    }

    /**
     * A power string not listed here matches no case and does nothing.
     */
    private static void empower(LivingEntity living, String power) {
        switch (power) {
            case SPEED -> charge(living, MobEffects.SPEED, 0);
            case JUMP -> charge(living, MobEffects.JUMP_BOOST, 0);
            case STRENGTH -> charge(living, MobEffects.STRENGTH, 0);
            // A one-tick instant effect heals once per pulse, i.e. every 50 counts.
            case INSTANT -> living.addEffect(new MobEffectInstance(MobEffects.INSTANT_HEALTH, 1, 0));
            // The master power applies two effects at once.
            case MASTER -> {
                charge(living, MobEffects.SLOWNESS, MASTER_SLOWNESS);
                charge(living, MobEffects.RESISTANCE, MASTER_RESISTANCE);
            }
            case POISON -> charge(living, MobEffects.POISON, 0);
            case REGEN -> charge(living, MobEffects.REGENERATION, 0);
            case FIRE -> charge(living, MobEffects.FIRE_RESISTANCE, 0);
            case WATER -> charge(living, MobEffects.WATER_BREATHING, 0);
            case NIGHT -> charge(living, MobEffects.NIGHT_VISION, 0);
            case SLOW -> charge(living, MobEffects.SLOW_FALLING, 0);
            case WEAK -> charge(living, MobEffects.WEAKNESS, 0);
        }
    }

    private static void charge(LivingEntity living, Holder<MobEffect> effect, int amplifier) {
        // The 200-tick duration outlasts both the 20 and 50 intervals, so effects stay up while in
        // range and last up to 10 seconds after leaving.
        living.addEffect(new MobEffectInstance(effect, EFFECT_TICKS, amplifier));
    }
}
