// Stand-in for the game; see README.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the game's part: loads the @Mod class named by the first argument, then uses its entries in a world. */
public class Launcher {
    /** Each tab's entries, as the mod bus built them. */
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
    private static String modId;

    /** Loads the mod once, as the game does: constructs it, registers all blocks then all items, builds the tabs. */
    public static synchronized String load(String modClass) throws ReflectiveOperationException {
        // Later calls skip loading and return the first mod's id, ignoring their argument.
        if (modId == null) {
            Class<?> mod = Class.forName(modClass);
            modId = mod.getAnnotation(Mod.class).value();
            mod.getConstructor().newInstance();
            DeferredRegister.registerAll(ForgeRegistries.BLOCKS);
            DeferredRegister.registerAll(ForgeRegistries.ITEMS);
            // Tab contents are built here, at load, once per tab, where the game builds them on
            // demand.
            for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) {
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
                FMLJavaModLoadingContext.get().getModEventBus().post(event);
                TABS.put(tab, event.getEntries());
            }
        }
        return modId;
    }

    public static void main(String[] args) throws Exception {
        String id = load(args[0]) + ":";
        TABS.forEach((tab, entries) -> System.out.println("tab " + tab + ": " + entries));

        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        Player player = new Player(level);
        server.players.add(player);
        player.m_6034_(0.5, 64, 0.5);
        player.look = new Vec3(1, 0, 0);
        ItemStack stick = new ItemStack(ForgeRegistries.ITEMS.getValue(id + "fireball_stick"));
        ItemStack cannon = new ItemStack(ForgeRegistries.ITEMS.getValue(id + "ultrasonic_cannon"));
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
        player.setItemInHand(InteractionHand.OFF_HAND, cannon);
        System.out.println("fireball stick: " + use(player, InteractionHand.MAIN_HAND));
        BlockState stone = new Block(BlockBehaviour.Properties.m_284310_()).defaultBlockState();
        for (BlockPos pos : List.of(new BlockPos(10, 65, 0), new BlockPos(40, 66, 1), new BlockPos(99, 64, 1),
                new BlockPos(20, 70, 0), new BlockPos(30, 65, 5))) {
            level.blocks.put(pos, stone);
        }
        System.out.println("ultrasonic cannon: " + use(player, InteractionHand.OFF_HAND));

        BlockPos cratePos = new BlockPos(0, 64, -5);
        Block crate = ForgeRegistries.BLOCKS.getValue(id + "common_crate");
        level.blocks.put(cratePos, crate.defaultBlockState());
        System.out.print("crate: " + crate.m_6227_(level.blocks.get(cratePos), level, cratePos, player, InteractionHand.MAIN_HAND, null));
        // Runs at most 200 ticks 50 ms apart, the game's 20 per second, and stops early once the
        // crate's spot is empty.
        for (int tick = 0; tick < 200 && !level.m_46859_(cratePos); tick++) {
            server.tick();
            Thread.sleep(50);
        }
        System.out.println("\nentities added: " + level.entities + "\nblocks broken (with drops?): " + level.destroyed
                + "; stone left at " + level.blocks.keySet() + "\nparticle bursts: " + level.particles.size()
                + "\nsounds: " + level.sounds
                + "\nexperience points: " + player.totalExperience + "\ndamage: fireball stick " + stick.getDamageValue()
                + ", ultrasonic cannon " + cannon.getDamageValue());
    }

    private static InteractionResult use(Player player, InteractionHand hand) {
        return player.m_21120_(hand).getItem().m_7203_(player.level, player, hand).getResult();
    }
}
