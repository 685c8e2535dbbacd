/*
 * Item with no behaviour of its own beyond the base Item class.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.item.Item;

public class steelProxy extends Item
{
}
