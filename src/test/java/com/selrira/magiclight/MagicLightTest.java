/*
 * Loads the mod once, then drives its fireball stick, ultrasonic cannon and crate block against
 * in-memory worlds and reads back the particles, entities, sounds, blocks and breaks those worlds
 * record. Before each test the player is added to the server and placed. Uses call the held item
 * directly, and crate clicks call the crate block directly. Effects handed to the server's task
 * queue appear only after server.tick(), which also counts each player's cooldowns down by one.
 * The order of use and tick calls therefore decides what each assertion sees.
 */
package com.selrira.magiclight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.selrira.magiclight.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The mod loaded as the game loads it; each use on a server-side world, the player at (0.5, 64, 0.5) looking along +x. */
class MagicLightTest {
    /**
     * One block state built from default properties, placed both as blocks the cannon may break
     * and as filler that must stay; it is static, so every test places the same instance.
     */
    private static final BlockState STONE = new Block(BlockBehaviour.Properties.m_284310_()).defaultBlockState();
    /**
     * These fields are not static, so under JUnit's default per-method lifecycle each test gets
     * its own server, level and player, and no records carry over between tests.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = new ServerLevel(server);
    private final Player player = new Player(level);

    /**
     * Runs once before all tests; the mod's blocks and items are read through static ModItems
     * fields, so every test sees the same objects.
     */
    @BeforeAll
    static void load() throws Exception {
        Launcher.load(MagicLight.class.getName());
    }

    @BeforeEach
    void stand() {
        // Adding the player lets server.tick() count down its cooldowns, and makes it count as a
        // receiver of particles.
        server.players.add(player);
        // With the feet at (0.5, 64, 0.5) and an eye height of 1.62, the eye is at (0.5, 65.62,
        // 0.5); looking along +x makes x the only axis along which the stick and the cannon act.
        player.m_6034_(0.5, 64, 0.5);
        player.look = new Vec3(1, 0, 0);
    }

    @Test
    void loadingRegistersTheCrateTheStickAndTheCannonUnderMagiclight() {
        assertSame(ModItems.COMMON_CRATE_BLOCK.get(), ForgeRegistries.BLOCKS.getValue("magiclight:common_crate"));
        // The crate item must be the one the crate block hands back, so the block and its item are
        // registered as a pair.
        assertSame(ModItems.COMMON_CRATE.get(), ModItems.COMMON_CRATE_BLOCK.get().asItem());
        assertSame(ModItems.COMMON_CRATE.get(), ForgeRegistries.ITEMS.getValue("magiclight:common_crate"));
        assertSame(ModItems.FIREBALL_STICK.get(), ForgeRegistries.ITEMS.getValue("magiclight:fireball_stick"));
        assertSame(ModItems.ULTRASONIC_CANNON.get(), ForgeRegistries.ITEMS.getValue("magiclight:ultrasonic_cannon"));
    }

    @Test
    void theThreeItemsGoToTheRedstoneBlocksTabAndNoOther() {
        // Order matters, because the lists are compared with equals: stick, cannon, crate.
        List<Object> ours = List.of(ModItems.FIREBALL_STICK.get(), ModItems.ULTRASONIC_CANNON.get(), ModItems.COMMON_CRATE.get());
        // Every tab other than f_257028_ must end up with no entries at all; the tab's name serves
        // as the failure message.
        Launcher.TABS.forEach((tab, entries) -> assertEquals(tab == CreativeModeTabs.f_257028_ ? ours : List.of(),
                entries.stream().map(ItemStack::getItem).toList(), tab.toString()));
    }

    @Test
    void fireballStickDrawsItsStarThenSummonsAFireballAndGivesExperience() {
        ItemStack stick = hold(player, ModItems.FIREBALL_STICK);
        // On a server-side level the use must report CONSUME, not SUCCESS.
        assertEquals(InteractionResult.CONSUME, use(player));
        // Centre of the star: three blocks ahead of the feet along the look and one block up, (0.5
        // + 3, 64 + 1, 0.5).
        Vec3 centre = new Vec3(3.5, 65, 0.5);
        List<ServerLevel.Particles> flames = particles(ParticleTypes.f_123744_);
        // 5 * 21 + 50 = 155 recorded particle calls, each counted once whatever its particle
        // count; all must lie within 1.8 of the centre, plus a rounding margin.
        assertEquals(5 * 21 + 50, flames.size());
        assertTrue(flames.stream().allMatch(p -> p.pos().distanceTo(centre) <= 1.8 + 1e-9));
        // Nothing is spawned during the use itself.
        assertTrue(level.entities.isEmpty());

        // A single tick must be enough for everything checked below: the fireball, both sounds in
        // order, the 1000 experience points and the one point of wear.
        server.tick();
        LargeFireball fireball = (LargeFireball) level.entities.get(0);
        assertEquals(1, level.entities.size());
        assertSame(player, fireball.owner);
        assertEquals(10, fireball.explosionPower);
        assertEquals(0, fireball.direction.distanceTo(player.look), 1e-9);
        assertEquals(0, fireball.m_20182_().distanceTo(centre), 1e-9);
        assertEquals(List.of(SoundEvents.f_11913_, SoundEvents.f_11705_), level.sounds);
        assertEquals(1000, player.totalExperience);
        assertEquals(1, stick.getDamageValue());
    }

    @Test
    void fireballStickFailsAndChangesNothingWithinItsCooldownThenWorksAfterTwentyTicks() {
        ItemStack stick = hold(player, ModItems.FIREBALL_STICK);
        use(player);
        // The use above starts the cooldown, and these 19 ticks leave one tick of it, so the next
        // use still fails.
        for (int tick = 1; tick < 20; tick++) {
            server.tick();
        }
        int particles = level.particles.size();
        // A failed use must queue nothing: after the following tick, the particle count and the
        // wear are unchanged.
        assertEquals(InteractionResult.FAIL, use(player));
        server.tick();
        assertEquals(particles, level.particles.size());
        assertEquals(1, stick.getDamageValue());

        // The tick above was the 20th, which ran the cooldown out, so this use succeeds and its
        // tick adds a second fireball.
        assertEquals(InteractionResult.CONSUME, use(player));
        server.tick();
        assertEquals(2, level.entities.size());
    }

    @Test
    void ultrasonicCannonBreaksTheBlocksInItsTubeAndLeavesTheRest() {
        ItemStack cannon = hold(player, ModItems.ULTRASONIC_CANNON);
        // Measured from block centres to the axis through the eye (y 65.62, z 0.5), the inside
        // blocks lie up to about 2.0 away, while (50, 65, 3) and (50, 68, 0) lie about 3.0 and
        // 2.88 away; the reach ends between x 102 and 103.
        Set<BlockPos> inside = Set.of(new BlockPos(10, 65, 0), new BlockPos(50, 65, 2), new BlockPos(50, 67, 0),
                new BlockPos(102, 65, 0));
        Set<BlockPos> outside = Set.of(new BlockPos(50, 65, 3), new BlockPos(50, 68, 0), new BlockPos(103, 65, 0),
                new BlockPos(20, 64, 0));
        inside.forEach(pos -> level.blocks.put(pos, STONE));
        outside.forEach(pos -> level.blocks.put(pos, STONE));
        // This replaces the stone at (20, 64, 0), whose centre is only about 1.1 below the axis;
        // it must still survive, so the cannon has to leave blocks built with m_60978_(-1) in
        // place.
        level.blocks.put(new BlockPos(20, 64, 0), new Block(BlockBehaviour.Properties.m_284310_().m_60978_(-1)).defaultBlockState());

        assertEquals(InteractionResult.CONSUME, use(player));
        // Exactly the four inside blocks are broken, each recorded with a true flag, and only the
        // four outside blocks remain.
        assertEquals(inside, level.destroyed.keySet());
        assertTrue(level.destroyed.values().stream().allMatch(drop -> drop));
        assertEquals(outside, level.blocks.keySet());
        // The f_123785_ particles, with x rounded to the nearest 0.5, must give exactly 5.5, 10.5,
        // ..., 100.5: twenty rings five blocks apart, measured from the eye's x of 0.5.
        assertEquals(IntStream.rangeClosed(1, 20).mapToObj(ring -> ring * 5 + 0.5).collect(Collectors.toSet()),
                particles(ParticleTypes.f_123785_).stream().map(p -> Math.round(p.pos().f_82479_ * 2) / 2.0)
                        .collect(Collectors.toSet()));
        // One sound for the whole shot, and one point of wear however many blocks break.
        assertEquals(List.of(SoundEvents.f_11923_), level.sounds);
        assertEquals(1, cannon.getDamageValue());

        // This second player is never placed, so it stays at the origin with its eye at y 1.62,
        // and (10, 1, 0) lies about 0.5 off its axis; m_36326_ gives false for it, and the check
        // on that block must then read false rather than true as after a break.
        Player adventurer = new Player(level);
        adventurer.mayBuild = false;
        adventurer.look = player.look;
        hold(adventurer, ModItems.ULTRASONIC_CANNON);
        level.blocks.put(new BlockPos(10, 1, 0), STONE);
        use(adventurer);
        assertFalse(level.m_46859_(new BlockPos(10, 1, 0)));
    }

    @Test
    void ultrasonicCannonsLastPointBreaksItAndStillFiresThenItsCooldownSpendsAndBreaksNothing() {
        ItemStack cannon = hold(player, ModItems.ULTRASONIC_CANNON);
        // Wear is raised straight to 499 with an empty break callback, so only the use itself can
        // put MAIN_HAND into brokenInHand.
        cannon.m_41622_(499, player, p -> { });
        BlockPos pos = new BlockPos(10, 65, 0);
        level.blocks.put(pos, STONE);
        use(player);
        // The shot that spends the last point still fires: the stack is empty, the main hand shows
        // the break, and the block check reads true.
        assertTrue(cannon.isEmpty());
        assertEquals(List.of(InteractionHand.MAIN_HAND), player.brokenInHand);
        assertTrue(level.m_46859_(pos));

        // Cooldowns are kept per item, not per stack, so a new cannon is still under the cooldown
        // that the worn-out one started.
        ItemStack fresh = hold(player, ModItems.ULTRASONIC_CANNON);
        level.blocks.put(pos, STONE);
        // 39 ticks leave one tick of cooldown, so the next use gives no wear and no break; one
        // more tick clears the cooldown, and the use after that works.
        for (int tick = 1; tick < 40; tick++) {
            server.tick();
        }
        use(player);
        assertEquals(0, fresh.getDamageValue());
        assertFalse(level.m_46859_(pos));
        server.tick();
        use(player);
        assertEquals(1, fresh.getDamageValue());
        assertTrue(level.m_46859_(pos));
    }

    @Test
    void crateAnimatesOnceThenGivesWayToOneLootDropEvenWhenClickedTwiceAndReplacedToNone() throws Exception {
        BlockPos pos = new BlockPos(0, 64, -5);
        BlockPos replaced = new BlockPos(0, 64, 5);
        level.blocks.put(pos, ModItems.COMMON_CRATE_BLOCK.get().defaultBlockState());
        // A second crate is placed at replaced, using the same state object.
        level.blocks.put(replaced, level.blocks.get(pos));
        // Both clicks on pos report SUCCESS, yet the assertions below allow pos only one break and
        // one loot drop.
        assertEquals(InteractionResult.SUCCESS, click(level, pos));
        assertEquals(InteractionResult.SUCCESS, click(level, pos));
        click(level, replaced);
        // The crate at replaced is clicked and then overwritten by stone before any tick, and it
        // must produce no break and no loot.
        level.blocks.put(replaced, STONE);
        // Waits for two sounds, the number the sound list is checked against below.
        openAll(2);

        // Only pos is recorded as broken, and with a false flag, unlike the cannon's breaks.
        assertEquals(Map.of(pos, false), level.destroyed);
        ItemEntity loot = (ItemEntity) level.entities.get(0);
        assertEquals(1, level.entities.size());
        // The loot appears at the centre of pos: (0 + 0.5, 64 + 0.5, -5 + 0.5).
        assertEquals(0, loot.m_20182_().distanceTo(new Vec3(0.5, 64.5, -4.5)), 1e-9);
        assertEquals(10, loot.pickupDelay);
        // Totals over the whole run are 80, 320 and 100 recorded calls for the three particle
        // types, each written as two times a fixed figure.
        assertEquals(2 * 40, particles(ParticleTypes.f_123810_).size());
        assertEquals(2 * 8 * 20, particles(ParticleTypes.f_123815_).size());
        assertEquals(2 * 50, particles(ParticleTypes.f_123813_).size());
        assertEquals(List.of(SoundEvents.f_11913_, SoundEvents.f_11913_), level.sounds);
    }

    @Test
    void crateLootIsOneOfItsItemsInACountOf1_5_10Or20AndBooksHoldOneEnchantmentWithinItsLevels() throws Exception {
        List<BlockPos> crates = new ArrayList<>();
        for (int i = 0; i < 300; i++) {
            // Rows of 20: i = 47 goes to (47 % 20, 64, 10 + 47 / 20) = (7, 64, 12), so the 300
            // crates fill z 10 to 24 without overlapping.
            crates.add(new BlockPos(i % 20, 64, 10 + i / 20));
            level.blocks.put(crates.get(i), ModItems.COMMON_CRATE_BLOCK.get().defaultBlockState());
            click(level, crates.get(i));
        }
        // Waits until there are 300 sounds or 200 ticks have run, whichever comes first.
        openAll(crates.size());

        assertEquals(300, level.entities.size());
        boolean randomBook = false;
        for (Entity entity : level.entities) {
            ItemStack loot = ((ItemEntity) entity).stack;
            // Every loot id must be in the minecraft namespace, so no mod item may drop.
            assertTrue(loot.getItem().toString().startsWith("minecraft:"), loot.toString());
            assertTrue(Set.of(1, 5, 10, 20).contains(loot.getCount()), loot.toString());
            // Only Items.f_42690_ may carry enchantments, and then exactly one.
            assertEquals(loot.getItem() == Items.f_42690_ ? 1 : 0, loot.enchantments.size(), loot.toString());
            for (var enchantment : loot.enchantments.entrySet()) {
                assertTrue(enchantment.getValue() >= 1 && enchantment.getValue() <= enchantment.getKey().m_6586_(),
                        loot.toString());
                // Set once any enchantment other than mending turns up, so the test fails if every
                // book holds mending or if no book drops at all.
                randomBook |= !enchantment.getKey().toString().equals("mending");
            }
        }
        assertTrue(randomBook);
    }

    @Test
    void onAClientSideWorldNoUseChangesAnything() {
        // A client-side world with no server behind it; m_20194_ gives null for its entities.
        Level client = new Level(true);
        Player visitor = new Player(client);
        // The visitor stays at the origin with the default look along +z, so the stone at (0, 1,
        // 5) sits ahead of its eye at y 1.62.
        BlockPos stone = new BlockPos(0, 1, 5);
        BlockPos crate = new BlockPos(3, 0, 0);
        client.blocks.put(stone, STONE);
        client.blocks.put(crate, ModItems.COMMON_CRATE_BLOCK.get().defaultBlockState());
        ItemStack stick = hold(visitor, ModItems.FIREBALL_STICK);
        // Both items report SUCCESS, the client-side result, rather than CONSUME.
        assertEquals(InteractionResult.SUCCESS, use(visitor));
        ItemStack cannon = hold(visitor, ModItems.ULTRASONIC_CANNON);
        assertEquals(InteractionResult.SUCCESS, use(visitor));
        // click always acts as the class's server-side player; only the world passed in is
        // client-side.
        assertEquals(InteractionResult.SUCCESS, click(client, crate));

        assertEquals(Set.of(stone, crate), client.blocks.keySet());
        assertTrue(client.entities.isEmpty() && client.sounds.isEmpty());
        assertEquals(0, stick.getDamageValue() + cannon.getDamageValue());
        // A client-side use must leave neither item on cooldown.
        assertFalse(visitor.m_36335_().m_41519_(stick.getItem()) || visitor.m_36335_().m_41519_(cannon.getItem()));
    }

    /**
     * Returns the same stack that was put in the hand, so callers can read its wear and count
     * after the item has acted on it.
     */
    private static ItemStack hold(Player player, RegistryObject<Item> item) {
        ItemStack stack = new ItemStack(item.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Calls the held item's m_7203_ directly, on the player's own level, and keeps only the
     * result.
     */
    private static InteractionResult use(Player player) {
        return player.m_21120_(InteractionHand.MAIN_HAND).getItem()
                .m_7203_(player.level, player, InteractionHand.MAIN_HAND).getResult();
    }

    /**
     * Calls the crate block's m_6227_ with whatever state the given world holds at pos, always as
     * the class's player and with a null last argument.
     */
    private InteractionResult click(Level world, BlockPos pos) {
        return ModItems.COMMON_CRATE_BLOCK.get()
                .m_6227_(world.blocks.get(pos), world, pos, player, InteractionHand.MAIN_HAND, null);
    }

    /** Runs the server until that many crates have burst, and a few ticks more for any late task. */
    private void openAll(int crates) throws InterruptedException {
        // The level's sound count is the progress measure; 50 ms of sleep after each tick lets
        // work from other threads reach the queue, and after at most 200 ticks, about 10 seconds,
        // the loop simply ends, leaving any shortfall to the caller's assertions.
        for (int tick = 0; tick < 200 && level.sounds.size() < crates; tick++) {
            server.tick();
            Thread.sleep(50);
        }
        // Here the sleep comes before each tick, so a task queued during the sleep still runs in
        // that tick.
        for (int tick = 0; tick < 5; tick++) {
            Thread.sleep(50);
            server.tick();
        }
    }

    /**
     * Matches by identity against the shared ParticleTypes constants and keeps the order in which
     * the particles were recorded.
     */
    private List<ServerLevel.Particles> particles(ParticleOptions type) {
        return level.particles.stream().filter(p -> p.type() == type).toList();
    }
}
