/*
 * Interface for objects that expose an IInventory through getInventory.
 */
package stephen_789.biplanesMod.interfaces;

import net.minecraft.inventory.IInventory;

public interface inventoryProvider {
    public IInventory getInventory();
}
