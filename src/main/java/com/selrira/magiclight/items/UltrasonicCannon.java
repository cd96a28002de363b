/*
 * Makes an item that works on the server side only when it is not waiting out its 40-tick delay. A
 * use wears the stack by one, sets the delay, clears blocks along the player's look line, and
 * marks the line with particle rings. createUltrasonicWave steps 100 spheres of radius 2 along the
 * look vector and hands each to destroyBlocksInRadius. It then draws 20 shrinking rings, one every
 * 5 blocks.
 */
package com.selrira.magiclight.items;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class UltrasonicCannon extends Item {
    public UltrasonicCannon(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);

        // The wait check is part of the same condition, so a refused use skips the wear, the wave
        // and the sound alike.
        if (!level.f_46443_ && !player.m_36335_().m_41519_(this)) {
            itemStack.m_41622_(1, player, p -> p.m_21190_(hand));
            // 设置冷却时间（2秒 = 40 ticks）
            player.m_36335_().m_41524_(this, 40);

            // 创建超声波效果
            createUltrasonicWave(level, player);

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11923_, SoundSource.PLAYERS, 2.0F, 0.5F);
        }

        // The stack is returned whether or not the cannon fired.
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }

    private void createUltrasonicWave(Level level, Player player) {
        if (level instanceof ServerLevel serverLevel) {
            Vec3 lookVec = player.m_20154_();
            Vec3 startPos = player.m_146892_();
            // Looking straight up or down, look x world up vanishes, so world x takes its place.
            Vec3 right = lookVec.m_82537_(Math.abs(lookVec.f_82480_) > 0.999 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
            // Crossing look with right gives a vector at right angles to both, so each ring faces
            // along the look direction.
            Vec3 up = lookVec.m_82537_(right).m_82541_();

            // Spheres are placed every block from 1 to 100. With radius 2, neighbouring spheres
            // overlap, so most blocks along the line are tested more than once.
            int maxDistance = 100;
            
            // 遍历所有点来破坏方块
            for (int d = 1; d <= maxDistance; d++) {
                // 在当前距离创建一个小型破坏球
                Vec3 center = startPos.m_82549_(lookVec.m_82490_(d));
                double radius = 2.0;
                
                // 破坏球体内的方块
                destroyBlocksInRadius(level, center, radius, player);
            }

            // 创建粒子效果（每5格创建一个圆环）
            for (int d = 5; d <= maxDistance; d += 5) {
                Vec3 center = startPos.m_82549_(lookVec.m_82490_(d));
                // 逐渐减小的圆环半径
                double radius = Math.max(4.0 - (d / 25.0), 1.5);
                // The radius shrinks by 0.2 per ring and stops at 1.5: it is 3.8 at 5 blocks, 2.0
                // at 50, and 1.5 from 65 onward.
                createCircle(serverLevel, center, right, up, radius);
            }
        }
    }

    private void createCircle(ServerLevel serverLevel, Vec3 center, Vec3 right, Vec3 up, double radius) {
        // 创建圆环上的点
        int particleCount = (int)(radius * 16); // 根据半径调整粒子数量
        // particleCount is the radius times 16, truncated, so a 3.8 ring gets 60 points and a 1.5
        // ring gets 24.
        for (int i = 0; i < particleCount; i++) {
            double angle = Math.PI * 2 * i / particleCount;
            Vec3 offset = right.m_82490_(Math.cos(angle) * radius)
                    .m_82549_(up.m_82490_(Math.sin(angle) * radius));
            Vec3 particlePos = center.m_82549_(offset);

            // 生成粒子
            serverLevel.m_8767_(
                    ParticleTypes.f_123785_,
                    particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_,
                    1, 0, 0, 0, 0
            );

            // 添加额外的粒子
            serverLevel.m_8767_(
                    ParticleTypes.f_123745_,
                    particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_,
                    1, 0, 0, 0, 0
            );
        }
    }

    private void destroyBlocksInRadius(Level level, Vec3 center, double radius, Player player) {
        // 创建一个球形区域
        int intRadius = (int)Math.ceil(radius);
        // For radius 2, the loops cover a 5 by 5 by 5 cube of offsets. The distance test keeps
        // only the 33 offsets within 2 of the centre.
        for (int x = -intRadius; x <= intRadius; x++) {
            for (int y = -intRadius; y <= intRadius; y++) {
                for (int z = -intRadius; z <= intRadius; z++) {
                    // 计算方块到中心的距离
                    double distance = Math.sqrt(x*x + y*y + z*z);
                    
                    // 如果在半径内，尝试破坏方块
                    if (distance <= radius) {
                        // Offsets are added to the unrounded centre before conversion, so each
                        // sphere follows the exact point on the look line rather than a snapped
                        // block.
                        BlockPos blockPos = BlockPos.m_274561_(center.f_82479_ + x, center.f_82480_ + y, center.f_82481_ + z);
                        
                        // 如果方块不是空气，则破坏它
                        // Only where the player may build, and only a block that breaks (bedrock's speed is -1).
                        if (!level.m_46859_(blockPos) && player.m_36326_() && level.m_7966_(player, blockPos)
                                && level.m_8055_(blockPos).m_60800_(level, blockPos) >= 0) {
                            // The second argument is true, and the player is passed along with the
                            // break.
                            level.m_46953_(blockPos, true, player);
                        }
                    }
                }
            }
        }
    }
}
