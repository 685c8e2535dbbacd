// Stand-in for Forge's classic fluid block: a block of a fluid and a material.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFluidClassic extends Block {
	protected final Fluid stack;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		this.stack = fluid;
	}

	public Fluid getFluid() {
		return stack;
	}
}
