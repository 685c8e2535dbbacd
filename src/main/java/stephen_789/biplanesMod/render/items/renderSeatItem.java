/*
 * Draws a seat item stack as three boxes, a post, a seat back and a cushion, placed against a
 * reference frame block. renderItem picks an offset for the render type and calls renderSeat.
 * renderSeat builds a tPlaneSeat from biplanesMod.seatRender for the textures and a
 * tPlaneStructBlock of "oakWood" for the bounds. Each box corner is a frame corner moved by a
 * fixed fraction of the frame's extent on that axis, so the parts scale with whatever size the
 * frame reports. All three draws share one pushed matrix, with culling and blending on and
 * lighting off.
 */
package stephen_789.biplanesMod.render.items;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.items.blockPartItem;
import stephen_789.biplanesMod.libraries.itemRenderTools;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneSeat;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;

public class renderSeatItem extends openRender implements IItemRenderer {

	public boolean handleRenderType(ItemStack item,
			IItemRenderer.ItemRenderType type) {

		// Claims every render type except FIRST_PERSON_MAP, which the switch below never handles.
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
		// The cast requires a blockPartItem, but the seat's look comes from biplanesMod.seatRender
		// and not from this item.
		blockPartItem seat = (blockPartItem) stack.func_77973_b();
		switch (type) {
		case ENTITY:
			renderSeat(seat, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED:
			renderSeat(seat, 0.5F, 0.5F, 0.5F);
			break;
		case EQUIPPED_FIRST_PERSON:
			renderSeat(seat, 0.5F, 0.5F, 0.5F);
			break;
		case INVENTORY:
			// Inventory shifts 0.1 on X and lowers by 0.075 on Y, where the other item renderers
			// raise by 0.075.
			renderSeat(seat, 0.1F, -0.075F, 0.0F);
		}
	}

	private void renderSeat(blockPartItem item, float x, float y, float z) {
		tPlaneSeat example = new tPlaneSeat(biplanesMod.seatRender);
		example.updateTexture();
		tPlaneStructBlock frame = new tPlaneStructBlock("oakWood");
		// Only the frame's c1 and c2 are used afterwards, as the reference box.
		frame.updateTexture();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		GL11.glRotatef(-90.0f, 0, 1, 0);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		
		// seat parts are sized relative to a plain frame block
		double scaleX = frame.c2.x - frame.c1.x;
		double scaleY = frame.c2.y - frame.c1.y;
		double scaleZ = frame.c2.z - frame.c1.z;
		
		// Take a frame from -0.5 to 0.5 on every axis. The post then spans X -0.25 to 0.25, Y
		// -0.3125 to 0.625 and Z 0.1875 to 0.375, rising above the frame top. Like the back, it is
		// drawn with tAngle(0, 10, 0).
		renderHelper.drawCube(example.postTexture, tessellator, new tCoord(0, 0, 0), new tCoord(frame.c1.x + 0.25D*scaleX, 
				frame.c1.y + 0.1875D*scaleY, frame.c1.z + 0.6875D*scaleZ), new tCoord(frame.c2.x - 0.25D*scaleX, 
				frame.c2.y + 0.125D*scaleY, frame.c2.z - 0.125D*scaleZ),new tAngle(0, 10, 0), false);
		// The same frame gives the back Y 0 to 0.6875 and Z 0.125 to 0.40625, inset 0.09375 from
		// each X side.
		renderHelper.drawCube(example.seatBackTexture, tessellator, new tCoord(0, 0, 0), new tCoord(frame.c1.x + 0.09375D*scaleX, 
				frame.c1.y + 0.5D*scaleY, frame.c1.z + 0.625D*scaleZ), new tCoord(frame.c2.x - 0.09375D*scaleX, 
				frame.c2.y + 0.1875D*scaleY, frame.c2.z - 0.09375D*scaleZ),new tAngle(0, 10, 0), false);
		// The cushion lies at tAngle(0, 0, 0). With the example frame its Y runs from -0.375 to
		// -0.09375, in the lower half of the frame.
		renderHelper.drawCube(example.seatTexture, tessellator, new tCoord(0, 0, 0), new tCoord(frame.c1.x + 0.09375D*scaleX, 
				frame.c1.y + 0.125D*scaleY, frame.c1.z + 0.09375D*scaleZ), new tCoord(frame.c2.x - 0.09375D*scaleX, 
				frame.c2.y - 0.59375D*scaleY, frame.c2.z - 0.09375D*scaleZ),new tAngle(0, 0, 0), false);

		// Reset once after all three parts, so they share one GL state.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
