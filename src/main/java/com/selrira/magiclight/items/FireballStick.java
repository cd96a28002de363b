/*
 * Makes an item that, on the server side, draws a particle star and ring in front of the player
 * and then launches a fireball. m_7203_ checks and sets a 20-tick wait through m_36335_() and
 * draws the symbol at once. It then queues the fireball, sounds, experience and item wear as one
 * task on player.m_20194_(). The symbol and the fireball are both placed three blocks along the
 * look vector and one block up, so they line up.
 */
package com.selrira.magiclight.items;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FireballStick extends Item {
    
    public FireballStick(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

        ItemStack itemStack = player.m_21120_(hand);

        if (!level.f_46443_) {
            // 检查冷却并设置冷却时间
            if (player.m_36335_().m_41519_(this)) {
                // A use during the wait returns the unchanged stack and queues nothing.
                return InteractionResultHolder.m_19100_(itemStack);
            }
            // The wait is set before anything is drawn, so a second use in the same tick is
            // already refused.
            player.m_36335_().m_41524_(this, 20);

            // 创建魔法阵符号
            createPentagramSymbol(level, player);
            
            // 在服务器线程上召唤火球
            player.m_20194_().execute(() -> {
                // 创建火球
                createFireball(level, player);

                // This sound plays at the player's coordinates. It is separate from the launch
                // sound that createFireball plays at the start point.
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11705_, SoundSource.PLAYERS, 1.0F, 1.0F);

                // Gives the player 1000 experience points.
                player.m_6756_(1000);

                // 消耗耐久
                itemStack.m_41622_(1, player, p -> p.m_21190_(hand));
            });
        }
        
        // The same stack is returned on both sides, including when the wait refused the use on the
        // server.
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }

    private void createPentagramSymbol(Level level, Player player) {
        if (level instanceof ServerLevel serverLevel) {
            Vec3 playerPos = player.m_20182_();
            Vec3 lookVec = player.m_20154_();
            // The centre is three blocks along the look vector and one block up. A player at (0,
            // 64, 0) looking along +x, for example, gets (3, 65, 0).
            Vec3 centerPos = playerPos.m_82549_(lookVec.m_82490_(3)).m_82520_(0, 1, 0);
            
            Vec3 up = new Vec3(0, 1, 0);
            // The plane is built from look x up; when looking straight up or down that cross
            // product is zero, so world x takes the place of up in it.
            Vec3 right = lookVec.m_82537_(Math.abs(lookVec.f_82480_) > 0.999 ? new Vec3(1, 0, 0) : up).m_82541_();
            double radius = 1.5;
            // Even indices hold the five tips at radius 1.5. Odd indices hold points at 0.6, half
            // a step (36 degrees) around from the tips.
            Vec3[] pentagramPoints = new Vec3[10];
            
            for (int i = 0; i < 5; i++) {
                // Subtracting pi/2 starts the angles at -90 degrees, so tip 0 sits straight below
                // the centre along up, and the other tips follow 72 degrees apart.
                double angle1 = (i * 2 * Math.PI / 5) - Math.PI/2;
                double angle2 = ((i + 0.5) * 2 * Math.PI / 5) - Math.PI/2;
                
                pentagramPoints[i * 2] = centerPos
                    .m_82549_(right.m_82490_(Math.cos(angle1) * radius))
                    .m_82549_(up.m_82490_(Math.sin(angle1) * radius));
                
                pentagramPoints[i * 2 + 1] = centerPos
                    .m_82549_(right.m_82490_(Math.cos(angle2) * radius * 0.4))
                    .m_82549_(up.m_82490_(Math.sin(angle2) * radius * 0.4));
            }
            
            for (int i = 0; i < 5; i++) {
                int start = i * 2;
                // Joining each tip to the tip two ahead traces the star, using array index pairs
                // 0-4, 2-6, 4-8, 6-0 and 8-2.
                int end = ((i + 2) % 5) * 2;
                drawParticleLine(serverLevel, pentagramPoints[start], pentagramPoints[end]);
            }
            
            // The ring lies in the same right-up plane, 0.3 blocks outside the tips at radius 1.8.
            drawParticleCircle(serverLevel, centerPos, radius + 0.3, right, up);
        }
    }

    private void drawParticleLine(ServerLevel level, Vec3 start, Vec3 end) {
        final int particles = 20;
        // The loop runs to particles inclusive, giving 21 points at progress 0, 0.05 and so on up
        // to 1, so both ends are drawn.
        for (int i = 0; i <= particles; i++) {
            double progress = (double) i / particles;
            Vec3 pos = start.m_165921_(end, progress);
            level.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0);
        }
    }

    private void drawParticleCircle(ServerLevel level, Vec3 center, double radius, Vec3 right, Vec3 up) {
        final int particles = 50;
        // Draws 50 points 7.2 degrees apart. The loop stops before 2 pi, so the first point is not
        // drawn twice.
        for (int i = 0; i < particles; i++) {
            double angle = 2 * Math.PI * i / particles;
            Vec3 pos = center
                .m_82549_(right.m_82490_(Math.cos(angle) * radius))
                .m_82549_(up.m_82490_(Math.sin(angle) * radius));
            level.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0);
        }
    }

    private void createFireball(Level level, Player player) {
        Vec3 playerPos = player.m_20182_();
        Vec3 lookVec = player.m_20154_();
        Vec3 startPos = playerPos.m_82549_(lookVec.m_82490_(3));

        // The burst is raised one block, the same height at which the fireball is placed below.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                ParticleTypes.f_123813_,
                startPos.f_82479_,
                startPos.f_82480_ + 1,
                startPos.f_82481_,
                10, 0.5, 0.5, 0.5, 0.1
            );
            serverLevel.m_8767_(
                ParticleTypes.f_123744_,
                startPos.f_82479_,
                startPos.f_82480_ + 1,
                startPos.f_82481_,
                20, 1.0, 1.0, 1.0, 0.2
            );
        }

        // The look vector's components are passed as the direction, and the player is passed as
        // the shooter.
        LargeFireball fireball = new LargeFireball(
            level,
            player,
            lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_,
            10
        );

        // 设置位置
        fireball.m_6034_(startPos.f_82479_, startPos.f_82480_ + 1, startPos.f_82481_);

        // 生成火球
        level.m_7967_(fireball);

        // 添加释放音效
        level.m_6263_(null, 
            startPos.f_82479_, 
            startPos.f_82480_, 
            startPos.f_82481_,
            SoundEvents.f_11913_,
            SoundSource.PLAYERS, 
            2.0F, 
            1.0F
        );
    }
}
