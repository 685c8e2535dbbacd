package stephen_789.biplanesMod.GUIs;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.inventory.IInventory;

/**
 * Minecraft's chest screen over the player's inventory and a biplane chest's inventory.
 */
public class biplaneChestGUI extends GuiChest {

	/**
	 * The ID that commonProxy.getClientGuiElement matches to build this screen.
	 */
	public static final int GUI_ID = 58;

	public biplaneChestGUI(IInventory playerInventory, IInventory chestInventory) {
		super(playerInventory, chestInventory);
	}
}
