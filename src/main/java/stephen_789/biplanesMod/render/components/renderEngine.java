/*
 * Draws an engine special part. It advances the rotor angle, moves and turns the GL matrix to face
 * the engine's side, and draws the spinning core and cylinders. The cowling and rotor renderers
 * then draw in that frame, after which the rotation and translation are undone. No matrix push or
 * pop is used, so the undo steps must mirror the setup exactly and in reverse order, or later
 * parts would be drawn in a shifted frame.
 */
package stephen_789.biplanesMod.render.components;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderInPart;

public class renderEngine extends renderInPart {

	/**
	 * Each call adds rotorSpeed / plane.lastFPR to rotorAngle while the engine is started, and
	 * nothing otherwise; speed 60 with lastFPR 20 adds 3. prevRotorAngle keeps the value from
	 * before this call.
	 */
	@Override
	public void render(openRender render, renderTools renderHelper, Tessellator tessellator, entityBiplane plane, tCoord pos, tPlaneStructPart part, tPlaneStructSpecial inPart) {
		// Spin Propeller
		((tPlaneEngine)inPart).prevRotorAngle = ((tPlaneEngine)inPart).rotorAngle;
		((tPlaneEngine)inPart).rotorAngle += ((tPlaneEngine)inPart).rotorSpeed/plane.lastFPR*(((tPlaneEngine)inPart).isStarted?1:0);
		
		// Non-block parts are offset by half a block
		if (!(part instanceof tPlaneStructBlock)) {
			// Changes the caller's tCoord in place. The matching subtraction at the end must stay,
			// or the offset leaks back to the caller.
			pos.z += 0.5;
		}

		GL11.glTranslated(pos.x, pos.y, pos.z-0.5);
		// Rotate to face the engine's side
		switch(((tPlaneEngine)inPart).side) {
			// Side 2 has no case, so it keeps the unrotated facing.
			case 0: {
				GL11.glRotatef(-90, 1, 0, 0);
				break;
			}
			case 1: {
				GL11.glRotatef(90, 1, 0, 0);
				break;
			}
			case 3: {
				GL11.glRotatef(180, 0, 1, 0);
				break;
			}
			case 4: {
				GL11.glRotatef(90, 0, 1, 0);
				break;
			}
			case 5: {
				GL11.glRotatef(-90, 0, 1, 0);
				break;
			}
		}
	        
        
        
        // Interior
		tCoord thisPos = new tCoord(0, 0, 0.5);
		renderHelper.drawCubeNF(render, ((tPlaneEngine)inPart).textureEngineCombustionCore, tessellator,
				thisPos, new tCoord(-0.1875, -0.1875, -0.4999), new tCoord(0.1875, 0.1875, 0.0), new tAngle(0, 0, ((tPlaneEngine)inPart).rotorAngle), false);
		// Cylinders are spread around z on top of rotorAngle. With 5 cylinders the offsets are 0,
		// 72, 144, 216 and 288 degrees, and a count of 0 draws none.
		for (int i = 0; i < ((tPlaneEngine)inPart).getCylinderCount(); ++i) {
			// Even-index cylinders are shortened by 0.0001 at both z ends, so neighbouring
			// cylinders do not share identical face planes.
			renderHelper.drawCube(render, ((tPlaneEngine)inPart).textureEngineCombustion, tessellator,
					thisPos, new tCoord(-0.125, 0.1875, (-0.4375+0.0001*(i%2==0?1:0))),
					new tCoord(0.125, 0.53125, (-0.0625-0.0001*(i%2==0?1:0))), new tAngle(0, 0, ((tPlaneEngine)inPart).rotorAngle+i*360/((tPlaneEngine)inPart).getCylinderCount()), false);
		}
        
        // Render Cowling
        if (((tPlaneEngine)inPart).cowling != null) {
        	((tPlaneEngine)inPart).cowling.renderer.render(render, renderHelper, tessellator, plane, thisPos, ((tPlaneEngine)inPart).cowling, part, inPart);
        }
        
        // Render Rotor
        if (((tPlaneEngine)inPart).rotor != null) {
        	((tPlaneEngine)inPart).rotor.renderer.render(render, renderHelper, tessellator, plane, thisPos, ((tPlaneEngine)inPart).rotor, part, inPart);
        }
        
        // Reverse all rotations
        switch(((tPlaneEngine)inPart).side) {
        	// Each case applies the opposite of the setup rotation. Rotations are undone before
        	// the translation because they were applied after it.
        	case 0: {
        		GL11.glRotatef(90, 1, 0, 0);
        		break;
        	}
        	case 1: {
        		GL11.glRotatef(-90, 1, 0, 0);
        		break;
        	}
        	case 3: {
        		GL11.glRotatef(-180, 0, 1, 0);
        		break;
        	}
        	case 4: {
        		GL11.glRotatef(-90, 0, 1, 0);
        		break;
        	}
        	case 5: {
        		GL11.glRotatef(90, 0, 1, 0);
        		break;
        	}
        }
        // Reset Translation
        GL11.glTranslated(-pos.x, -pos.y, -pos.z+0.5);
        
        if (!(part instanceof tPlaneStructBlock)) {
			pos.z -= 0.5;
		}
	}
}
