// Stand-in for Minecraft's DataWatcher: the watched values of an entity by id.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value) {
		if (values.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		values.put(id, value);
	}

	/**
	 * This stores an id that was never added, where the game fails on one.
	 */
	public void func_75692_b(int id, Object value) {
		values.put(id, value);
	}

	public int func_75679_c(int id) {
		return (Integer)values.get(id);
	}
}
