// Stand-in for Minecraft's vanilla items that the mod names: stick, bucket, iron ingot and redstone.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	public static final Item field_151133_ar = new Item().func_77655_b("bucket");
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151137_ax = new Item().func_77655_b("redstone");
}
