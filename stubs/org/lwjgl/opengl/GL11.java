// Stand-in for LWJGL's GL11 (no display or native library here): keeps the model-view matrix and its stack,
// the enabled capabilities and the colour, and draws nothing.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class GL11 {
	public static final int GL_LINES = 1;
	public static final int GL_QUADS = 7;
	public static final int GL_CULL_FACE = 2884;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_BLEND = 3042;

	public static double[] matrix = identity();
	public static final Deque<double[]> stack = new ArrayDeque<double[]>();
	public static final Set<Integer> enabled = new HashSet<Integer>();
	public static final float[] color = { 1F, 1F, 1F, 1F };

	public static double[] identity() {
		return new double[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
	}

	public static void glPushMatrix() {
		// This stack has no depth limit, unlike OpenGL's model-view stack, which reports
		// GL_STACK_OVERFLOW once it is full.
		stack.push(matrix.clone());
	}

	/**
	 * Popping an empty stack makes ArrayDeque.pop throw NoSuchElementException, whereas OpenGL
	 * raises GL_STACK_UNDERFLOW and leaves the matrix unchanged.
	 */
	public static void glPopMatrix() {
		matrix = stack.pop();
	}

	public static void glEnable(int cap) {
		enabled.add(cap);
	}

	public static void glDisable(int cap) {
		enabled.remove(cap);
	}

	public static boolean glIsEnabled(int cap) {
		return enabled.contains(cap);
	}

	public static void glColor4f(float r, float g, float b, float a) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
		color[3] = a;
	}

	public static void glTranslatef(float x, float y, float z) {
		glTranslated(x, y, z);
	}

	public static void glTranslated(double x, double y, double z) {
		multiply(new double[] { 1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1 });
	}

	public static void glRotatef(float angle, float x, float y, float z) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len == 0) {
			return;
		}
		double ux = x / len, uy = y / len, uz = z / len;
		double c = Math.cos(Math.toRadians(angle)), s = Math.sin(Math.toRadians(angle)), t = 1 - c;
		multiply(new double[] {
			t * ux * ux + c, t * ux * uy - s * uz, t * ux * uz + s * uy, 0,
			t * ux * uy + s * uz, t * uy * uy + c, t * uy * uz - s * ux, 0,
			t * ux * uz - s * uy, t * uy * uz + s * ux, t * uz * uz + c, 0,
			0, 0, 0, 1 });
	}

	/** Row-major: the current matrix times m, as OpenGL applies a new transform. */
	private static void multiply(double[] m) {
		double[] r = new double[16];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				for (int k = 0; k < 4; k++) {
					r[i * 4 + j] += matrix[i * 4 + k] * m[k * 4 + j];
				}
			}
		}
		matrix = r;
	}
}
