/*
 * Draws an aileron special part on a wing or a stabilizer, deflected by how the plane's roll,
 * pitch or yaw changed since the previous values. Each branch runs only for a tPlaneAileron. The
 * base texture and the plating texture are each drawn as a box moved 0.125 along z and rotated by
 * the computed angle. Each draw is repeated with drawCube's final flag set when
 * Minecraft.func_71375_t() returns true.
 */
package stephen_789.biplanesMod.render.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;
import stephen_789.biplanesMod.render.renderInPart;

public class renderAileron extends renderInPart {

	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane plane, tCoord pos, tPlaneStructPart part, tPlaneStructSpecial inPart) {
		if (part instanceof tPlaneStructWing && inPart instanceof tPlaneAileron) {
			float thisAngle = 0;
			// Parts where render.iz is at most half of plane.maxDepth follow roll, and the rest
			// follow pitch. A set auto-stable flag leaves the angle at 0.
			if (render.iz <= plane.maxDepth / 2) {
				if (!plane.autoStableTurn) {
					// Opposite sides of the width midpoint get opposite signs. With roll rising,
					// ix past maxWidth/2 gives -20 and ix before it gives 20. No roll change, or
					// ix exactly at the midpoint, gives 0.
					thisAngle = -20f * Math.signum(plane.roll - plane.prevRoll) * Math.signum(render.ix - plane.maxWidth / 2);
				}
			} else {
				if (!plane.autoStableLift) {
					thisAngle = 20f * Math.signum(plane.pitch - plane.prevPitch);
				}
			}
			if (((tPlaneAileron) inPart).texture != null) {
				// The z range starts just above 0 and ends just below 0.375, so the box lies
				// wholly on one side of the shifted origin along z.
				renderHelper.drawCube(render, ((tPlaneAileron) inPart).texture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.4999, -0.1249, 0.0001), new tCoord(0.4999, 0.1249, 0.3749), new tAngle(0, thisAngle, 0), false);
				if (Minecraft.func_71375_t()) {
					renderHelper.drawCube(render, ((tPlaneAileron) inPart).texture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.4999, -0.1249, 0.0001), new tCoord(0.4999, 0.1249, 0.3749), new tAngle(0, thisAngle, 0), true);
				}
			}
			if (((tPlaneAileron) inPart).platingTexture != null) {
				// Each plating extent is 0.00005 larger than the base box's, so its faces sit just
				// outside the base faces instead of on them.
				renderHelper.drawCube(render, ((tPlaneAileron) inPart).platingTexture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.49995, -0.12495, 0.00005), new tCoord(0.49995, 0.12495, 0.37495), new tAngle(0, thisAngle, 0), false);
				if (Minecraft.func_71375_t()) {
					renderHelper.drawCube(render, ((tPlaneAileron) inPart).platingTexture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.49995, -0.12495, 0.00005), new tCoord(0.49995, 0.12495, 0.37495), new tAngle(0, thisAngle, 0), true);
				}
			}
		}
		if (part instanceof tPlaneStructStabilizer && inPart instanceof tPlaneAileron) {
			// Scales the yaw change by 30 and caps its size at 45 degrees, keeping the sign. A
			// change of 1 gives 30, 2 gives 45, and -0.5 gives -15.
			float thisAngle = Math.min(Math.abs((plane.yaw - plane.prevYaw) * 30f), 45f) * Math.signum(plane.yaw - plane.prevYaw);
			if (((tPlaneAileron) inPart).texture != null) {
				// Built from the six face textures in top, bottom, north, south, west, east order,
				// and used only for the second, flagged draw.
				tCubeTexture inverseTexture = new tCubeTexture(((tPlaneAileron) inPart).texture.topTexture, ((tPlaneAileron) inPart).texture.bottomTexture, ((tPlaneAileron) inPart).texture.northTexture, ((tPlaneAileron) inPart).texture.southTexture, ((tPlaneAileron) inPart).texture.westTexture, ((tPlaneAileron) inPart).texture.eastTexture);
				// Here x is the thin dimension and y the long one, and the angle goes in the first
				// tAngle slot rather than the second.
				renderHelper.drawCube(render, ((tPlaneAileron) inPart).texture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.1249, -0.4999, 0.0001), new tCoord(0.1249, 0.4999, 0.3749), new tAngle(thisAngle, 0, 0), false);
				if (Minecraft.func_71375_t()) {
					renderHelper.drawCube(render, inverseTexture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.1249, -0.4999, 0.0001), new tCoord(0.1249, 0.4999, 0.3749), new tAngle(thisAngle, 0, 0), true);
				}
			}
			if (((tPlaneAileron) inPart).platingTexture != null) {
				renderHelper.drawCube(render, ((tPlaneAileron) inPart).platingTexture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.12495, -0.49995, 0.00005), new tCoord(0.12495, 0.49995, 0.37495), new tAngle(thisAngle, 0, 0), false);
				if (Minecraft.func_71375_t()) {
					renderHelper.drawCube(render, ((tPlaneAileron) inPart).platingTexture, tessellator, new tCoord(pos.x, pos.y, pos.z + 0.125), new tCoord(-0.12495, -0.49995, 0.00005), new tCoord(0.12495, 0.49995, 0.37495), new tAngle(thisAngle, 0, 0), true);
				}
			}
		}
	}
}
