// Stand-in for Minecraft's NBTTagCompound: typed values by key, with the game's defaults when absent.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74778_a(String key, String value) { tags.put(key, value); }

	public String func_74779_i(String key) { return tags.get(key) instanceof String ? (String)tags.get(key) : ""; }

	public void func_74776_a(String key, float value) { tags.put(key, value); }

	/**
	 * A number kept under another numeric type reads as zero or false here, where the game
	 * converts it.
	 */
	public float func_74760_g(String key) { return tags.get(key) instanceof Float ? (Float)tags.get(key) : 0F; }

	public void func_74780_a(String key, double value) { tags.put(key, value); }

	public double func_74769_h(String key) { return tags.get(key) instanceof Double ? (Double)tags.get(key) : 0D; }

	public void func_74768_a(String key, int value) { tags.put(key, value); }

	public int func_74762_e(String key) { return tags.get(key) instanceof Integer ? (Integer)tags.get(key) : 0; }

	public void func_74757_a(String key, boolean value) { tags.put(key, value); }

	public boolean func_74767_n(String key) { return tags.get(key) instanceof Boolean && (Boolean)tags.get(key); }

	public boolean func_74764_b(String key) { return tags.containsKey(key); }

}
