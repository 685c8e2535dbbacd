// Stand-in for Minecraft's Block: name, tab, texture name and material.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class Block {
	public final Material field_149764_J;
	public boolean field_149783_u;
	public String unlocalizedName;
	public String textureName;
	public CreativeTabs creativeTab;

	/**
	 * Only the material is stored; Minecraft's constructor also sets bounds, sound and opacity.
	 */
	public Block(Material material) {
		this.field_149764_J = material;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public Block func_149658_d(String name) {
		this.textureName = name;
		return this;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean isSolid() {
		return field_149764_J.func_76220_a();
	}

	public boolean isWater() {
		return field_149764_J == Material.field_151586_h;
	}
}
