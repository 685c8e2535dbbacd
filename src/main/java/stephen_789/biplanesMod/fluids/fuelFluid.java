/*
 * A Forge fluid that only passes its name to Fluid and adds nothing.
 */
package stephen_789.biplanesMod.fluids;

import net.minecraftforge.fluids.Fluid;

public class fuelFluid extends Fluid{

	public fuelFluid(String fluidName) {
		super(fluidName);
	}

}
