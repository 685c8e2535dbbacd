// Stand-in for Minecraft's EntityLivingBase: head and body yaw, the held item, the look vector and the
// client's ray trace of the blocks along it.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_70759_as, field_70758_at, field_70761_aq, field_70760_ar;

	public EntityLivingBase(World world) {
		super(world);
	}

	public ItemStack func_70694_bm() {
		return null;
	}

	public Vec3 func_70040_Z() {
		double yaw = Math.toRadians(field_70759_as), pitch = Math.toRadians(field_70125_A);
		return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** The first solid block along the look vector within reach, or null. */
	public MovingObjectPosition func_70614_a(double reach, float partialTicks) {
		// partialTicks is ignored and the ray is sampled every 0.01, while the game interpolates
		// the position and traces exactly.
		Vec3 look = func_70040_Z();
		double step = 0.01;
		for (double t = 0; t <= reach; t += step) {
			double x = field_70165_t + look.field_72450_a * t, y = field_70163_u + look.field_72448_b * t, z = field_70161_v + look.field_72449_c * t;
			int bx = (int)Math.floor(x), by = (int)Math.floor(y), bz = (int)Math.floor(z);
			if (field_70170_p.func_147439_a(bx, by, bz).isSolid()) {
				return new MovingObjectPosition(bx, by, bz);
			}
		}
		return null;
	}
}
