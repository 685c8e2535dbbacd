// Stand-in for Minecraft's Tessellator (no renderer here): records each draw, its mode, the texture bound
// and the model-view matrix at the time, and its vertices.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	public static class Draw {
		public int mode;
		public String texture;
		public double[] matrix;
		public List<double[]> vertices = new ArrayList<double[]>();
	}

	public final List<Draw> draws = new ArrayList<Draw>();
	private Draw current;

	public void func_78382_b() {
		func_78371_b(GL11.GL_QUADS);
	}

	public void func_78371_b(int mode) {
		current = new Draw();
		current.mode = mode;
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		current.vertices.add(new double[] { x, y, z, u, v });
	}

	public void func_78377_a(double x, double y, double z) {
		current.vertices.add(new double[] { x, y, z });
	}

	/**
	 * The colour is ignored; the game's Tessellator applies it to later vertices.
	 */
	public void func_78370_a(int r, int g, int b, int a) {
	}

	public int func_78381_a() {
		Draw done = current;
		done.texture = String.valueOf(Minecraft.func_71410_x().field_71446_o.bound);
		done.matrix = GL11.matrix.clone();
		draws.add(done);
		current = null;
		return done.vertices.size() * 32;
	}
}
