// Stand-in for Minecraft's player inventory: 36 slots, the first nine the hotbar, one of them held.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c = 0;
	/**
	 * Unlike the game's getter, this clears a held stack of size zero or less and does not check
	 * that the slot lies in the hotbar.
	 */
	public ItemStack func_70448_g() {
		ItemStack held = field_70462_a[field_70461_c];
		if (held != null && held.field_77994_a <= 0) {
			field_70462_a[field_70461_c] = null;
			return null;
		}
		return held;
	}

	public int func_70302_i_() { return field_70462_a.length; }

	public ItemStack func_70301_a(int slot) { return field_70462_a[slot]; }

	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = field_70462_a[slot];
		if (stack == null) {
			return null;
		}
		if (stack.field_77994_a <= count) {
			field_70462_a[slot] = null;
			return stack;
		}
		return stack.func_77979_a(count);
	}

	public ItemStack func_70304_b(int slot) { return null; }

	public void func_70299_a(int slot, ItemStack stack) { field_70462_a[slot] = stack; }

	public String func_145825_b() { return "container.inventory"; }

	public boolean func_145818_k_() { return false; }

	public int func_70297_j_() { return 64; }

	public void func_70296_d() {}

	public boolean func_70300_a(EntityPlayer player) { return true; }

	public void func_70295_k_() {}

	public void func_70305_f() {}

	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
