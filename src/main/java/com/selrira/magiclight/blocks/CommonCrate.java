/*
 * Turns a click on the crate into a timed particle show that ends in a loot drop. m_6227_ records
 * the level and position in the shared timer map and calls startAnimation. That method starts a
 * background thread that sleeps between frames and hands each frame to the server level's
 * executor: forty circle frames, then twenty rising frames, then a final burst. The final step
 * removes the block if it is still this crate, drops one stack from generateLoot, and clears the
 * map entry. Loot is a weighted item pick combined with a separate amount roll.
 */
package com.selrira.magiclight.blocks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CommonCrate extends Block {
    /**
     * Each key pairs a Level with a BlockPos. Only the key's presence matters, because the stored
     * value is always 0. The map is static, so every crate in every level shares it.
     */
    private static final Map<Map.Entry<Level, BlockPos>, Integer> ANIMATION_TIMERS = new HashMap<>();

    public CommonCrate(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Timers are keyed by level and position in one static map shared by every crate, so
        // a second click while the animation runs does nothing; the entry is removed only when the
        // final step runs.
        if (!level.f_46443_ && !ANIMATION_TIMERS.containsKey(Map.entry(level, pos))) {
            // 初始化动画计时器
            ANIMATION_TIMERS.put(Map.entry(level, pos), 0);
            startAnimation(level, pos);
        }
        // SUCCESS is returned on both sides, and also while an animation is already running, so
        // every click is consumed.
        return InteractionResult.SUCCESS;
    }

    private void startAnimation(Level level, BlockPos pos) {
        // Only a ServerLevel gets the animation, because the executor and particle calls below are
        // made on it.
        if (level instanceof ServerLevel serverLevel) {
            // 使用随机数生成器
            Random random = new Random();
            
            // 创建动画任务
            new Thread(() -> {
                try {
                    // 圆圈旋转动画（约2秒）
                    for (int i = 0; i < 40; i++) {
                        // The loop variable is copied to a final local because a lambda can only
                        // capture effectively final values.
                        final int frame = i;
                        serverLevel.m_7654_().execute(() -> {
                            // Each frame adds 9 degrees, so frames 0 to 39 sweep 0 to 351 degrees.
                            // That is one full turn in about two seconds at 50 ms per frame.
                            spawnCircleParticles(serverLevel, pos, frame * 9);
                        });
                        Thread.sleep(50);  // 每帧50ms
                    }

                    // 粒子上升动画（约1秒）
                    for (int i = 0; i < 20; i++) {
                        final int frame = i;
                        serverLevel.m_7654_().execute(() -> {
                            // Height grows by 0.1 per frame, from 0 at frame 0 to 1.9 blocks at
                            // frame 19.
                            spawnRisingParticles(serverLevel, pos, frame * 0.1);
                        });
                        Thread.sleep(50);
                    }

                    // 爆炸特效
                    serverLevel.m_7654_().execute(() -> {
                        // 播放爆炸音效
                        serverLevel.m_5594_(null, pos, SoundEvents.f_11913_, SoundSource.BLOCKS, 1.0F, 1.0F);

                        // 生成爆炸粒子
                        for (int i = 0; i < 50; i++) {
                            // The x and z offsets fall in [-1, 1) and y falls in [0, 2), so the
                            // burst fills a box two blocks wide that rises from the block centre.
                            double offsetX = (random.nextDouble() - 0.5) * 2;
                            double offsetY = random.nextDouble() * 2;
                            double offsetZ = (random.nextDouble() - 0.5) * 2;
                            serverLevel.m_8767_(ParticleTypes.f_123813_,
                                pos.m_123341_() + 0.5 + offsetX,
                                pos.m_123342_() + 0.5 + offsetY,
                                pos.m_123343_() + 0.5 + offsetZ,
                                1, 0, 0, 0, 0);
                        }

                        // Only a crate still standing there gives way to loot.
                        if (level.m_8055_(pos).m_60713_(this)) {
                            // 删除原方块
                            level.m_46961_(pos, false);

                            // 生成随机掉落物
                            ItemStack loot = generateLoot(random);
                            // The drop appears at the centre of the position the crate has just
                            // left.
                            ItemEntity itemEntity = new ItemEntity(level, 
                                pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, loot);
                            itemEntity.m_32060_();
                            level.m_7967_(itemEntity);
                        }

                        // 清理动画计时器
                        ANIMATION_TIMERS.remove(Map.entry(level, pos));
                    });
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Places one point on a horizontal circle of radius 1.5 around the block centre, with angle
     * given in degrees. At 90 degrees, for example, x stays at the centre and z moves 1.5 blocks
     * out.
     */
    private void spawnCircleParticles(ServerLevel level, BlockPos pos, double angle) {
        double radius = 1.5;
        double radians = Math.toRadians(angle);
        
        // 计算粒子位置
        double x = pos.m_123341_() + 0.5 + Math.cos(radians) * radius;
        double y = pos.m_123342_() + 0.5;
        double z = pos.m_123343_() + 0.5 + Math.sin(radians) * radius;

        // 生成粒子
        level.m_8767_(ParticleTypes.f_123810_, x, y, z, 1, 0, 0, 0, 0);
        level.m_8767_(ParticleTypes.f_123809_, x, y, z, 2, 0.1, 0.1, 0.1, 0);
    }

    /**
     * Draws eight points 45 degrees apart on a 0.5-block ring, all lifted by height above the
     * block centre, so successive frames make the ring climb.
     */
    private void spawnRisingParticles(ServerLevel level, BlockPos pos, double height) {
        // 在方块周围生成上升的粒子
        for (int i = 0; i < 8; i++) {
            double angle = i * 45;
            double radians = Math.toRadians(angle);
            double radius = 0.5;
            
            double x = pos.m_123341_() + 0.5 + Math.cos(radians) * radius;
            double y = pos.m_123342_() + 0.5 + height;
            double z = pos.m_123343_() + 0.5 + Math.sin(radians) * radius;

            level.m_8767_(ParticleTypes.f_123815_, x, y, z, 1, 0, 0, 0, 0);
        }
    }

    /**
     * The amount is rolled before the item, so the item's draws come after the amount's draw from
     * the same generator.
     */
    private ItemStack generateLoot(Random random) {
        // 确定物品数量策略
        int amount = getRandomAmount(random);
        
        // 从更多可能的物品中随机选择
        ItemStack item = getRandomItem(random);
        
        item.m_41764_(amount);
        return item;
    }

    private int getRandomAmount(Random random) {
        // roll lies in [0, 100). A roll of 85, for example, fails the first two checks and returns
        // 10.
        double roll = random.nextDouble() * 100;
        if (roll < 60) return 1;      // 60% 概率生成1个
        if (roll < 80) return 5;      // 20% 概率生成5个
        if (roll < 90) return 10;     // 10% 概率生成10个
        return 20;                    // 10% 概率生成20个
    }

    private ItemStack getRandomItem(Random random) {
        // 定义更多可能的物品
        List<LootItem> lootTable = new ArrayList<>();
        lootTable.add(new LootItem(new ItemStack(Items.f_42329_), 30));
        lootTable.add(new LootItem(new ItemStack(Items.f_41905_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_151052_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42534_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42451_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42647_), 5));
        lootTable.add(new LootItem(new ItemStack(Items.f_41999_), 25));
        lootTable.add(new LootItem(new ItemStack(Items.f_42416_), 25));
        lootTable.add(new LootItem(new ItemStack(Items.f_151000_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_41854_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42153_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42584_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42585_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42417_), 20));
        
        // 随机附魔书
        lootTable.add(new LootItem(getRandomEnchantedBook(random, false), 20));
        
        lootTable.add(new LootItem(new ItemStack(Items.f_41913_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_42415_), 20));
        
        // 经验修补附魔书
        lootTable.add(new LootItem(getRandomEnchantedBook(random, true), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_41912_), 20));
        lootTable.add(new LootItem(new ItemStack(Items.f_41959_), 15));
        lootTable.add(new LootItem(new ItemStack(Items.f_42418_), 15));
        lootTable.add(new LootItem(new ItemStack(Items.f_42791_), 15));

        // 计算总权重
        double totalWeight = 0;
        // Weights add up to 430 here; changing any entry changes every item's odds.
        for (LootItem item : lootTable) {
            totalWeight += item.weight;
        }
        
        // 随机选择物品
        double roll = random.nextDouble() * totalWeight;
        double currentWeight = 0;
        
        for (LootItem lootItem : lootTable) {
            currentWeight += lootItem.weight;
            if (roll <= currentWeight) {
                return lootItem.itemStack.m_41777_();
            }
        }
        
        // 如果出现意外，返回基础物品
        return new ItemStack(Items.f_42415_);
    }

    // 辅助类来存储物品和其权重
    private static class LootItem {
        public final ItemStack itemStack;
        /**
         * Weight counts against the sum of all weights in the table, not as a percentage. For
         * example, 30 out of 430 is about 7 percent.
         */
        public final double weight;
        
        public LootItem(ItemStack itemStack, double weight) {
            this.itemStack = itemStack;
            this.weight = weight;
        }
    }

    // 获取随机附魔书
    private ItemStack getRandomEnchantedBook(Random random, boolean mending) {
        // With mending true, the book gets one fixed enchantment at level 1. Otherwise one of the
        // 24 listed enchantments is chosen with equal chance.
        ItemStack book = new ItemStack(Items.f_42690_);
        
        if (mending) {
            // 创建经验修补I附魔书
            Map<Enchantment, Integer> enchantmentsMap = new HashMap<>();
            enchantmentsMap.put(Enchantments.f_44962_, 1);
            EnchantmentHelper.m_44865_(enchantmentsMap, book);
        } else {
            // 常见附魔列表
            List<Enchantment> enchantments = Arrays.asList(
                Enchantments.f_44977_,
                Enchantments.f_44966_,
                Enchantments.f_44968_,
                Enchantments.f_44969_,
                Enchantments.f_44970_,
                Enchantments.f_44971_,
                Enchantments.f_44972_,
                Enchantments.f_44973_,
                Enchantments.f_44974_,
                Enchantments.f_44976_,
                Enchantments.f_44978_,
                Enchantments.f_44979_,
                Enchantments.f_44980_,
                Enchantments.f_44981_,
                Enchantments.f_44982_,
                Enchantments.f_44983_,
                Enchantments.f_44984_,
                Enchantments.f_44985_,
                Enchantments.f_44986_,
                Enchantments.f_44987_,
                Enchantments.f_44988_,
                Enchantments.f_44989_,
                Enchantments.f_44990_,
                Enchantments.f_44952_
            );
            
            // 单一附魔
            Enchantment randomEnch = enchantments.get(random.nextInt(enchantments.size()));
            // nextInt excludes its bound, so adding 1 gives a level from 1 up to the value of
            // m_6586_(). For example, a value of 3 yields 1, 2 or 3.
            int level = random.nextInt(randomEnch.m_6586_()) + 1;
            Map<Enchantment, Integer> enchantmentsMap = new HashMap<>();
            enchantmentsMap.put(randomEnch, level);
            EnchantmentHelper.m_44865_(enchantmentsMap, book);
        }
        
        return book;
    }
}
