/*
 * Draws a blockItem stack as one textured cube through Forge's item render hook. Forge asks
 * handleRenderType and shouldUseRenderHelper before it calls renderItem. renderItem picks a
 * translation for the render type and passes it to renderBlock. renderBlock builds a
 * tPlaneStructBlock from the item's type and makes a single drawCube call inside a pushed matrix,
 * with culling and blending on and lighting off. It resets that state afterwards.
 */
package stephen_789.biplanesMod.render.items;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.items.blockItem;
import stephen_789.biplanesMod.libraries.itemRenderTools;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;

public class renderBlockItem extends openRender implements IItemRenderer {

	public boolean handleRenderType(ItemStack item,
			IItemRenderer.ItemRenderType type) {

		// Every render type except FIRST_PERSON_MAP is claimed, so the switch in renderItem never
		// receives that type.
		return type != IItemRenderer.ItemRenderType.FIRST_PERSON_MAP;
	}

	public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type,
			ItemStack item, IItemRenderer.ItemRendererHelper helper) {
		// Accepts every helper Forge asks about, for every render type.
		return true;
	}

	/**
	 * Static Tessellator read once per renderer and handed to each drawCube call.
	 */
	private Tessellator tessellator = Tessellator.field_78398_a;
	private itemRenderTools renderHelper = new itemRenderTools();

	@SuppressWarnings("incomplete-switch")
	public void renderItem(ItemRenderType type, ItemStack stack,
			Object... data) {
		// The cast requires the stack's item to be a blockItem; any other item throws
		// ClassCastException.
		blockItem block = (blockItem) stack.func_77973_b();
		switch (type) {
		case ENTITY:
			renderBlock(block, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED:
			renderBlock(block, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED_FIRST_PERSON:
			renderBlock(block, 0.5F, 0.5F, 0.5F);
			break;
		case INVENTORY:
			// Inventory lifts the cube by only 0.075 on Y with no X or Z shift; the other three
			// cases move it 0.5 on every axis.
			renderBlock(block, 0.0F, 0.075F, 0.0F);
		}
	}

	private void renderBlock(blockItem item, float x, float y, float z) {
		tPlaneStructBlock example = new tPlaneStructBlock(item.type);
		// Called before drawCube reads example.texture.
		example.updateTexture();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		GL11.glRotatef(90.0f, 0, 1, 0);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		renderHelper.drawCube(example.texture, tessellator, example.pos, example.c1, example.c2,new tAngle(0, 0, 0), false);

		// Sets lighting back on and blending and culling off, then pops the matrix so the
		// translation and rotation don't carry into later drawing.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
