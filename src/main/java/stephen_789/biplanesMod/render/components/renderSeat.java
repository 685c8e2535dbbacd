/*
 * Draws a seat special part as three boxes: post, back and cushion. Their insets scale with the
 * part's size on each axis. The post and back are tilted by 10 in the second tAngle slot, and the
 * cushion is not.
 */
package stephen_789.biplanesMod.render.components;

import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneSeat;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderInPart;

public class renderSeat extends renderInPart {

	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane plane, tCoord pos, tPlaneStructPart part, tPlaneStructSpecial inPart) {
		// The scales are the part's extents, so a unit part uses the fractions as plain offsets.
		// Post: x 0.25 to 0.75, y 0.1875 to 1.125, z 0.6875 to 0.875. Back: y 0.5 to 1.1875, z
		// 0.625 to 0.90625. Cushion: y 0.125 to 0.40625, z 0.09375 to 0.90625. Back and cushion
		// share x 0.09375 to 0.90625.
		double scaleX = part.c2.x-part.c1.x;
		double scaleY = part.c2.y-part.c1.y;
		// The post and back top corners add to c2.y, so both rise above the part's upper bound.
		double scaleZ = part.c2.z-part.c1.z;
		// Post
		renderHelper.drawCube(render, ((tPlaneSeat)inPart).postTexture, tessellator, pos,
				new tCoord(part.c1.x+0.25*scaleX, part.c1.y+0.1875*scaleY, part.c1.z+0.6875*scaleZ),
				new tCoord(part.c2.x-0.25*scaleX, part.c2.y+0.125*scaleY, part.c2.z-0.125*scaleZ), new tAngle(0, 10, 0), false);
		// Seat Back
		renderHelper.drawCube(render, ((tPlaneSeat)inPart).seatBackTexture, tessellator, pos,
				new tCoord(part.c1.x+0.09375*scaleX, part.c1.y+0.5*scaleY, part.c1.z+0.625*scaleZ),
				new tCoord(part.c2.x-0.09375*scaleX, part.c2.y+0.1875*scaleY, part.c2.z-0.09375*scaleZ), new tAngle(0, 10, 0), false);
		// Seat
		renderHelper.drawCube(render, ((tPlaneSeat)inPart).seatTexture, tessellator, pos,
				new tCoord(part.c1.x+0.09375*scaleX, part.c1.y+0.125*scaleY, part.c1.z+0.09375*scaleZ),
				new tCoord(part.c2.x-0.09375*scaleX, part.c2.y-0.59375*scaleY, part.c2.z-0.09375*scaleZ), new tAngle(0, 0, 0), false);
	}
}
