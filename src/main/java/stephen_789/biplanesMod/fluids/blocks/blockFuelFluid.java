package stephen_789.biplanesMod.fluids.blocks;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

/**
 * World block of the aviation fuel; it adds nothing to BlockFluidClassic.
 */
public class blockFuelFluid extends BlockFluidClassic {

	/**
	 * The fluid and material go unchanged to BlockFluidClassic.
	 */
	public blockFuelFluid(Fluid fluid, Material material) {
		super(fluid, material);
	}
}
