// Stand-in for Minecraft's launcher: loads the mods as FML does, opens the client world (listed by the
// integrated server as dimension 0) with the player standing on a floor of planks, and prints the mods' log.
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Main {
	public static void main(String[] args) throws Exception {
		start();
		System.out.printf("[Main] World open, player at %.1f %.1f %.1f\n", Minecraft.func_71410_x().field_71439_g.field_70165_t, Minecraft.func_71410_x().field_71439_g.field_70163_u, Minecraft.func_71410_x().field_71439_g.field_70161_v);
	}

	/** Loads the mods and opens the world once; later calls do nothing. */
	public static synchronized void start() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71441_e != null) {
			return;
		}
		Loader.loadMods();
		World world = new World(true);
		for (int x = -16; x < 16; x++) {
			for (int z = -16; z < 16; z++) {
				world.func_147449_b(x, 63, z, Blocks.field_150344_f);
			}
		}
		MinecraftServer server = new MinecraftServer(world);
		EntityPlayerMP player = new EntityPlayerMP(world);
		player.func_70107_b(0.5, 64 + player.yOffset, 0.5);
		world.func_72838_d(player);
		server.func_71203_ab().field_72404_b.add(player);
		mc.field_71441_e = world;
		mc.field_71439_g = player;
	}
}
