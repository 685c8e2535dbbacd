/*
 * Draws a propeller as one box spun about z by the engine's rotorAngle, which this method also
 * advances. Engine state is read through inPart, so a tPlaneEngine is expected there, as
 * renderEngine passes when drawing its rotor.
 */
package stephen_789.biplanesMod.render.components;

import net.minecraft.client.renderer.Tessellator;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneObject;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderObject;

public class renderRotor extends renderObject {

	/**
	 * Both box corners use cE1.z - 0.051, so the box has no depth and sits at z = -0.551. It
	 * reaches 0.55 past the centred span on x and y, so a half-height part spans x from -0.8 to
	 * 0.8.
	 */
	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane plane, tCoord pos, tPlaneObject object, tPlaneStructPart part, tPlaneStructSpecial inPart) {
		// Spin Propeller
		((tPlaneEngine)inPart).prevRotorAngle = ((tPlaneEngine)inPart).rotorAngle;
		((tPlaneEngine)inPart).rotorAngle += ((tPlaneEngine)inPart).rotorSpeed/plane.lastFPR*(((tPlaneEngine)inPart).isStarted?1:0);

		// Extent of the part along y, centred within the block
		double cED = part.c2.y-part.c1.y;
		// Same centring as the cowling: a y height of 0.5 gives an x span of -0.25 to 0.25 before
		// the blade margin is added.
		double cEStart = (1-cED)/2;
		tCoord cE1 = new tCoord(cEStart-0.5, part.c1.y, -0.5);
		tCoord cE2 = new tCoord(cEStart+cED-0.5, part.c2.y, 0.5);
		
		tCubeTexture texture = null;
		
		// Handle texture inversion
		if (((tPlaneEngine)inPart).inverted) {
			texture = new tCubeTexture(object.texture.bottomTexture, object.texture.topTexture, object.texture.southTexture,
												 object.texture.northTexture, object.texture.westTexture, object.texture.eastTexture);
		} else {
			texture = object.texture;
		}
		
		// Render the rotor
		renderHelper.drawCube(render, texture, tessellator, pos, new tCoord(cE1.x-0.55, cE1.y-0.55, cE1.z-0.051), 
        new tCoord(cE2.x+0.55, cE2.y+0.55, cE1.z-0.051), new tAngle(0, 0, ((tPlaneEngine)inPart).rotorAngle), false);
	}

}
