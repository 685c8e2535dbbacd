// Stand-in for Minecraft's integrated server: its worlds and its player list.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

public class MinecraftServer {
	private static MinecraftServer instance;

	public World[] field_71305_c;
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();

	public MinecraftServer(World overworld) {
		this.field_71305_c = new World[] { overworld };
		instance = this;
	}

	public static MinecraftServer func_71276_C() {
		return instance;
	}

	/**
	 * Only dimension 0 exists here; Forge's server finds or loads the world for any id.
	 */
	public World func_71218_a(int dimension) {
		return field_71305_c[dimension];
	}

	public ServerConfigurationManager func_71203_ab() {
		return configurationManager;
	}
}
