// Stand-in for Minecraft's GuiScreen: the default background is a dark quad over the screen.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class GuiScreen extends Gui {
	public int field_146294_l = 427, field_146295_m = 240;

	/**
	 * Draws nothing here; the game draws the screen's buttons.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_146276_q_() {
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78370_a(16, 16, 16, 192);
		t.func_78377_a(field_146294_l, 0, 0);
		t.func_78377_a(0, 0, 0);
		t.func_78377_a(0, field_146295_m, 0);
		t.func_78377_a(field_146294_l, field_146295_m, 0);
		t.func_78381_a();
	}
}
