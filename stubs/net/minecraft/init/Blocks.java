// Stand-in for Minecraft's vanilla blocks that the mod names: air, planks and piston (the last two with items).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
	public static final Block field_150344_f = new Block(Material.field_151575_d).func_149663_c("wood");
	public static final Block field_150331_J = new Block(Material.field_151575_d).func_149663_c("pistonBase");

	static {
		new ItemBlock(field_150344_f);
		new ItemBlock(field_150331_J);
	}
}
