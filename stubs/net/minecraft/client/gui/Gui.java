// Stand-in for Minecraft's Gui: a textured rectangle through the Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		float f = 0.00390625F;
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// Depth is fixed at 0, where Minecraft's uses the Gui's zLevel.
		t.func_78374_a(x, y + height, 0, u * f, (v + height) * f);
		t.func_78374_a(x + width, y + height, 0, (u + width) * f, (v + height) * f);
		t.func_78374_a(x + width, y, 0, (u + width) * f, v * f);
		t.func_78374_a(x, y, 0, u * f, v * f);
		t.func_78381_a();
	}
}
