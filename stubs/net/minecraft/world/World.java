// Stand-in for Minecraft's World: blocks by position (air where unset), the loaded entities and players,
// and the tick that updates each live entity, then has ridden ones place their riders.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

public class World {
	public boolean field_72995_K;
	public List field_73010_i = new ArrayList();
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	public Random field_73012_v = new Random();
	public boolean raining = false;
	/** The sounds played, as "name@entityId", for anyone listening. */
	public List<String> sounds = new ArrayList<String>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(x + "," + y + "," + z);
		return block == null ? Blocks.field_150350_a : block;
	}

	/**
	 * The block is stored without the neighbour updates and notifications that the game sends.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		blocks.put(x + "," + y + "," + z, block);
		return true;
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) {
			field_73010_i.add(entity);
		}
		return true;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		sounds.add(sound + "@" + entity.func_145782_y());
	}

	public boolean func_72896_J() {
		return raining;
	}

	public void tick() {
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (!e.field_70128_L) {
				// Riders tick on their own here, while the game skips them and ticks them through
				// their vehicle.
				e.func_70071_h_();
			}
			if (!e.field_70128_L && e.field_70153_n != null) {
				e.func_70043_V();
			}
		}
		for (int i = field_72996_f.size() - 1; i >= 0; i--) {
			if (field_72996_f.get(i).field_70128_L) {
				field_72996_f.remove(i);
			}
		}
	}
}
