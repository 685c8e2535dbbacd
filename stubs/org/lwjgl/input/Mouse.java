// Stand-in for LWJGL's Mouse (no input device here): keeps which buttons are down; the host presses them.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Mouse {
	private static final Set<Integer> down = new HashSet<Integer>();

	/**
	 * Never throws; LWJGL throws before Mouse.create().
	 */
	public static boolean isButtonDown(int button) {
		return down.contains(button);
	}

	public static void press(int button) {
		down.add(button);
	}

	public static void release(int button) {
		down.remove(button);
	}
}
