/*
 * Draws a wingItem stack as one cube shaped by a tPlaneStructWing built from the item's type and a
 * wing position. renderItem picks an offset for the render type and always passes wing position 1.
 * renderWing translates, turns the model and makes a single drawCube call with culling and
 * blending on and lighting off. It then resets that state and pops the matrix.
 */
package stephen_789.biplanesMod.render.items;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.items.wingItem;
import stephen_789.biplanesMod.libraries.itemRenderTools;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

public class renderWingItem extends openRender implements IItemRenderer {

	public boolean handleRenderType(ItemStack item,
			IItemRenderer.ItemRenderType type) {

		// All render types but FIRST_PERSON_MAP are claimed, matching the cases the switch below
		// covers.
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
		// The cast requires a wingItem; any other item throws ClassCastException.
		wingItem wing = (wingItem) stack.func_77973_b();
		switch (type) {
		case ENTITY:
			renderWing(wing, 0.5F, 0.5F, 0.5F, 1);
			break;
		case EQUIPPED:
			renderWing(wing, 0.5F, 0.5F, 0.5F, 1);
			break;
		case EQUIPPED_FIRST_PERSON:
			renderWing(wing, 0.5F, 0.5F, 0.5F, 1);
			break;
		case INVENTORY:
			// Inventory raises by 0.075 on Y with no X or Z shift, while every case passes the
			// same wingPos of 1.
			renderWing(wing, 0.0F, 0.075F, 0.0F, 1);
		}
	}

	private void renderWing(wingItem item, float x, float y, float z, int wingPos) {
		// wingPos goes to setWingPos before the bounds and texture are read by drawCube.
		tPlaneStructWing example = new tPlaneStructWing(item.type).setWingPos(wingPos);
		
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		// Vertices take the -90° turn about Y first, then the half-turn about X, which negates
		// their Y and Z.
		GL11.glRotatef(180.0f, 1, 0, 0);
		GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		renderHelper.drawCube(example.texture, tessellator, example.pos, example.c1, example.c2,new tAngle(0, 0, 0), false);

		// Sets lighting on and blending and culling off, then pops the matrix so the turns don't
		// carry into later drawing.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
