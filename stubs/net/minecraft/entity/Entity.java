// Stand-in for Minecraft 1.7.10's Entity (no registry serves Minecraft): position, box, riding, ticking,
// and a plain moveEntity that stops on solid blocks.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID = 0;
	private final int entityId = nextEntityID++;
	private final UUID uniqueID = UUID.randomUUID();

	public double field_70165_t, field_70163_u, field_70161_v;
	public World field_70170_p;
	public AxisAlignedBB field_70121_D = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E;
	public float field_70125_A;
	public boolean field_70128_L;
	public Random field_70146_Z = new Random();
	public Entity field_70153_n;
	public Entity field_70154_o;
	public boolean field_70158_ak;
	public boolean field_70178_ae;
	public DataWatcher field_70180_af;
	public int field_71093_bK;
	public boolean field_98038_p;
	/** Width and height of the box, and how far posY stands above its bottom (eye height for players). */
	public float width = 0.6F, height = 1.8F, yOffset = 0F;
	private boolean sneaking;

	public Entity(World world) {
		this.field_70170_p = world;
		this.field_70180_af = new DataWatcher();
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound nbt);

	protected abstract void func_70014_b(NBTTagCompound nbt);

	/** Saves the entity as the game does when it writes a world. */
	public void writeToNBT(NBTTagCompound nbt) {
		// Only the subclass hook is called; the game first writes position, motion, rotation, ids
		// and flags itself.
		func_70014_b(nbt);
	}

	/** Loads the entity as the game does when it reads a world. */
	public void readFromNBT(NBTTagCompound nbt) {
		func_70037_a(nbt);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	protected void func_70105_a(float w, float h) {
		this.width = w;
		this.height = h;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double bottom = y - yOffset;
		this.field_70121_D = new AxisAlignedBB(x - width / 2, bottom, z - width / 2, x + width / 2, bottom + height, z + width / 2);
	}

	public void func_70076_C() {
		this.field_70128_L = true;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Does nothing here, where the game's base update handles fire, water, portals and the void.
	 */
	public void func_70030_z() {
	}

	public void func_70043_V() {
		if (field_70153_n != null) {
			// Puts the rider on top of the full height; the game's default mounted offset is three
			// quarters of the height.
			field_70153_n.func_70107_b(field_70165_t, field_70163_u + height + field_70153_n.yOffset, field_70161_v);
		}
	}

	public boolean func_70067_L() {
		return false;
	}

	public void func_70078_a(Entity vehicle) {
		if (field_70154_o != null) {
			field_70154_o.field_70153_n = null;
		}
		field_70154_o = vehicle;
		if (vehicle != null) {
			vehicle.field_70153_n = this;
		}
	}

	public boolean func_130002_c(EntityPlayer player) {
		return false;
	}

	public boolean func_70090_H() {
		return field_70170_p.func_147439_a((int)Math.floor(field_70165_t), (int)Math.floor(field_70121_D.field_72338_b), (int)Math.floor(field_70161_v)).isWater();
	}

	/**
	 * Stops only at whole solid cells; the game also steps up, keeps sneaking players on edges,
	 * counts fall distance and honours no-clip.
	 */
	public void func_70091_d(double dx, double dy, double dz) {
		double wantY = dy;
		dy = clip(1, dy);
		field_70121_D = field_70121_D.offset(0, dy, 0);
		dx = clip(0, dx);
		field_70121_D = field_70121_D.offset(dx, 0, 0);
		dz = clip(2, dz);
		field_70121_D = field_70121_D.offset(0, 0, dz);
		field_70122_E = wantY < 0 && dy != wantY;
		field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2;
		field_70163_u = field_70121_D.field_72338_b + yOffset;
		field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2;
	}

	/** The part of a move along one axis (0 x, 1 y, 2 z) that the solid blocks in the way allow. */
	private double clip(int axis, double d) {
		AxisAlignedBB b = field_70121_D;
		double[] min = { b.field_72340_a, b.field_72338_b, b.field_72339_c };
		double[] max = { b.field_72336_d, b.field_72337_e, b.field_72334_f };
		double[] lo = min.clone(), hi = max.clone();
		if (d < 0) {
			lo[axis] += d;
		} else {
			hi[axis] += d;
		}
		double e = 1.0E-7;
		for (int x = (int)Math.floor(lo[0] + e); x < hi[0] - e; x++) {
			for (int y = (int)Math.floor(lo[1] + e); y < hi[1] - e; y++) {
				for (int z = (int)Math.floor(lo[2] + e); z < hi[2] - e; z++) {
					if (field_70170_p.func_147439_a(x, y, z).isSolid()) {
						int[] cell = { x, y, z };
						if (d > 0 && cell[axis] >= max[axis] - e) {
							d = Math.min(d, cell[axis] - max[axis]);
						} else if (d < 0 && cell[axis] + 1 <= min[axis] + e) {
							d = Math.max(d, cell[axis] + 1 - min[axis]);
						}
					}
				}
			}
		}
		return d;
	}

	public void func_85030_a(String sound, float volume, float pitch) {
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public UUID func_110124_au() {
		return uniqueID;
	}

	public UUID getPersistentID() {
		return uniqueID;
	}

	public int func_145782_y() {
		return entityId;
	}
}
