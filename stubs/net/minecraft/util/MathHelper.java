// Stand-in for Minecraft's MathHelper: sine and cosine of radians.
package net.minecraft.util;

/**
 * Exact here, while the game reads a precomputed sine table.
 */
public class MathHelper {
	public static float func_76126_a(float radians) {
		return (float)Math.sin(radians);
	}

	public static float func_76134_b(float radians) {
		return (float)Math.cos(radians);
	}
}
