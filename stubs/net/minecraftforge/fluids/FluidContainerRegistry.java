// Stand-in for Forge's fluid container registry: the full and empty container of each fluid.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
	public static final Map<Fluid, ItemStack[]> containers = new HashMap<Fluid, ItemStack[]>();

	public static boolean registerFluidContainer(Fluid fluid, ItemStack filledContainer, ItemStack emptyContainer) {
		// Replaces this fluid's pair; Forge keeps several containers per fluid.
		containers.put(fluid, new ItemStack[] { filledContainer, emptyContainer });
		return true;
	}
}
