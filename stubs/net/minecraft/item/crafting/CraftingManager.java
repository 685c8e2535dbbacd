// Stand-in for Minecraft's crafting manager: shaped recipes, matched in a 3x3 grid anywhere and mirrored,
// as the game's crafting table does.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
	public static final List<Object[]> recipes = new ArrayList<Object[]>();

	/** Keeps a recipe as { output, width, height, Item[] cells }. */
	public static void addRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// Only bare row strings are read; the game also takes them as one String array.
		while (params[i] instanceof String) {
			rows.add((String)params[i++]);
		}
		Map<Character, Item> keys = new HashMap<Character, Item>();
		for (; i < params.length; i += 2) {
			Object in = params[i + 1];
			keys.put((Character)params[i], in instanceof Item ? (Item)in : in instanceof Block ? Item.func_150898_a((Block)in) : ((ItemStack)in).func_77973_b());
		}
		int width = rows.get(0).length();
		Item[] cells = new Item[width * rows.size()];
		for (int r = 0; r < rows.size(); r++) {
			for (int c = 0; c < width; c++) {
				cells[r * width + c] = keys.get(rows.get(r).charAt(c));
			}
		}
		recipes.add(new Object[] { output, width, rows.size(), cells });
	}

	/** The output of the recipe that a row-major 3x3 grid matches, or null. */
	public static ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Object[] recipe : recipes) {
			int w = (Integer)recipe[1], h = (Integer)recipe[2];
			for (int x = 0; x + w <= 3; x++) {
				for (int y = 0; y + h <= 3; y++) {
					if (matches(grid, recipe, x, y, false) || matches(grid, recipe, x, y, true)) {
						ItemStack out = (ItemStack)recipe[0];
						return new ItemStack(out.func_77973_b(), out.field_77994_a);
					}
				}
			}
		}
		return null;
	}

	private static boolean matches(ItemStack[] grid, Object[] recipe, int x0, int y0, boolean mirror) {
		int w = (Integer)recipe[1], h = (Integer)recipe[2];
		Item[] cells = (Item[])recipe[3];
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				int rx = x - x0, ry = y - y0;
				Item want = null;
				if (rx >= 0 && ry >= 0 && rx < w && ry < h) {
					want = cells[ry * w + (mirror ? w - 1 - rx : rx)];
				}
				ItemStack have = grid[y * 3 + x];
				// Only items are compared, where the game's shaped recipes also compare damage
				// unless the recipe gives the wildcard value.
				if ((have == null ? null : have.func_77973_b()) != want) {
					return false;
				}
			}
		}
		return true;
	}
}
