// Stand-in for Minecraft's chest screen over two inventories: the player's first, then the chest's.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiScreen {
	public final IInventory upperChestInventory;
	public final IInventory lowerChestInventory;

	public GuiChest(IInventory upper, IInventory lower) {
		this.upperChestInventory = upper;
		this.lowerChestInventory = lower;
	}
}
