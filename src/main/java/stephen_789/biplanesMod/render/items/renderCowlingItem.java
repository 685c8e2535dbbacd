/*
 * Draws a cowlingItem stack as a cube slightly larger than a unit block, textured in two passes.
 * renderItem picks an offset for the render type and calls renderCowling. renderCowling reads the
 * tCowling the item holds and fixes the bounds at ±0.51 around the origin. It then makes two
 * drawCubeNF calls inside one pushed matrix, with culling and blending on and lighting off. The GL
 * state is reset and the matrix popped only after both passes.
 */
package stephen_789.biplanesMod.render.items;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.items.cowlingItem;
import stephen_789.biplanesMod.libraries.itemRenderTools;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.planecomponents.containedparts.tCowling;

public class renderCowlingItem extends openRender implements IItemRenderer {

	public boolean handleRenderType(ItemStack item,
			IItemRenderer.ItemRenderType type) {

		// Claims all render types but FIRST_PERSON_MAP, the one case the switch below leaves out.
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
		// Throws ClassCastException if the stack's item is not a cowlingItem.
		cowlingItem cowling = (cowlingItem) stack.func_77973_b();
		switch (type) {
		case ENTITY:
			renderCowling(cowling, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED:
			renderCowling(cowling, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED_FIRST_PERSON:
			renderCowling(cowling, 0.5F, 0.5F, 0.5F);
			break;
		case INVENTORY:
			// Inventory lifts by 0.075 on Y only; dropped and held stacks move 0.5 on each axis.
			renderCowling(cowling, 0.0F, 0.075F, 0.0F);
		}
	}

	private void renderCowling(cowlingItem item, float x, float y, float z) {
		tCowling example = item.cowling;
		// A half-extent of 0.51 gives an edge of 1.02, which is 0.02 wider than a unit cube.
		tCoord c1 = new tCoord(-0.51, -0.51, -0.51);
		tCoord c2 = new tCoord(0.51, 0.51, 0.51);
		tCoord pos = new tCoord(0.D, 0.D, 0.D);
		
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		// Turns a quarter-turn the opposite way to the block item's +90° about Y.
		GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		
		// Uses the cowling's own six face textures, passed in the order top, bottom, south, north,
		// west, east.
		tCubeTexture inverseTexture = new tCubeTexture(example.texture.topTexture, example.texture.bottomTexture, 
				example.texture.southTexture, example.texture.northTexture, example.texture.westTexture, example.texture.eastTexture);

		this.renderHelper.drawCubeNF(example.texture, tessellator, pos, c1, c2,new tAngle(0, 0, 0), false);
		// Uses the same bounds and origin as the first pass, but with the reordered faces and the
		// final flag set to true instead of false.
		this.renderHelper.drawCubeNF(inverseTexture, tessellator, pos, c1, c2,new tAngle(0, 0, 0), true);

		// Runs after both passes, so both are drawn under the same culling, blending and lighting.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
