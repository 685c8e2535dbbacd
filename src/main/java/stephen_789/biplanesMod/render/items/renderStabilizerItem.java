/*
 * Draws a stabilizerItem stack as one cube shaped by a tPlaneStructStabilizer built from the
 * item's type, with wing position 1. renderItem picks an offset for the render type and calls
 * renderStabilizer. renderStabilizer translates, flips the model with two half-turns and makes a
 * single drawCube call with culling and blending on and lighting off. It then resets that state
 * and pops the matrix.
 */
package stephen_789.biplanesMod.render.items;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.items.stabilizerItem;
import stephen_789.biplanesMod.libraries.itemRenderTools;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;

public class renderStabilizerItem extends openRender implements IItemRenderer {

	public boolean handleRenderType(ItemStack item,
			IItemRenderer.ItemRenderType type) {

		// Claims every render type except FIRST_PERSON_MAP, so the switch below never sees that
		// case.
		return type != IItemRenderer.ItemRenderType.FIRST_PERSON_MAP;
	}

	public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type,
			ItemStack item, IItemRenderer.ItemRendererHelper helper) {
		return true;
	}

	private Tessellator tessellator = Tessellator.field_78398_a;
	private itemRenderTools renderHelper = new itemRenderTools();

	@SuppressWarnings("incomplete-switch")
	public void renderItem(ItemRenderType type, ItemStack stack,
			Object... data) {
		// The cast fails with ClassCastException for any item that is not a stabilizerItem.
		stabilizerItem stabilizer = (stabilizerItem) stack.func_77973_b();
		switch (type) {
		case ENTITY:
			renderStabilizer(stabilizer, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED:
			renderStabilizer(stabilizer, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED_FIRST_PERSON:
			renderStabilizer(stabilizer, 0.5F, 0.5F, 0.5F);
			break;
		case INVENTORY:
			// The inventory offset is 0.075 on Y only, against 0.5 on every axis in the other
			// cases.
			renderStabilizer(stabilizer, 0.0F, 0.075F, 0.0F);
		}
	}

	private void renderStabilizer(stabilizerItem item, float x, float y, float z) {
		// setWingPos(1) is applied before pos, c1, c2 or texture are read, whatever the render
		// type.
		tPlaneStructStabilizer example = new tPlaneStructStabilizer(item.type).setWingPos(1);
		
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		// Together the two half-turns equal a half-turn about Z. For example, the point (1, 1, 1)
		// ends at (-1, -1, 1).
		GL11.glRotatef(180.0f, 1, 0, 0);
		GL11.glRotatef(180.0f, 0, 1, 0);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		renderHelper.drawCube(example.texture, tessellator, example.pos, example.c1, example.c2,new tAngle(0, 0, 0), false);

		// Resets blending, culling and lighting, then pops the matrix so neither half-turn carries
		// into later drawing.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
