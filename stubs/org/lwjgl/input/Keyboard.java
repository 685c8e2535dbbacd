// Stand-in for LWJGL's Keyboard (no input device here): keeps which keys are down; the host presses them.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	public static final int KEY_W = 17;
	public static final int KEY_LCONTROL = 29;
	public static final int KEY_A = 30;
	public static final int KEY_S = 31;
	public static final int KEY_D = 32;
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_SPACE = 57;
	private static final Set<Integer> down = new HashSet<Integer>();

	/**
	 * Never throws; LWJGL throws before Keyboard.create().
	 */
	public static boolean isKeyDown(int key) {
		return down.contains(key);
	}

	public static void press(int key) {
		down.add(key);
	}

	public static void release(int key) {
		down.remove(key);
	}
}
