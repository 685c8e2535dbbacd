// Stand-in for Forge's Fluid.
package net.minecraftforge.fluids;

public class Fluid {
	protected final String fluidName;
	protected int density = 1000;

	public Fluid(String fluidName) {
		this.fluidName = fluidName;
	}

	public Fluid setDensity(int density) {
		this.density = density;
		return this;
	}

	public int getDensity() {
		return density;
	}

	public String getName() {
		return fluidName;
	}
}
