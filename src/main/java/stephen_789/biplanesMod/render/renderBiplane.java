/*
 * Draws a whole biplane each frame. It first smooths yaw, pitch and roll between animation steps
 * and rotates the GL matrix to match. It then walks every grid cell and draws each structural part
 * and its inner part at a position centered on the entity. A look-ray collision picks one cell,
 * and that cell gets a line-cube outline.
 */
package stephen_789.biplanesMod.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tVector;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class renderBiplane extends openRender{

    /**
     * Casts the entity and passes on only the position; yaw and partialTicks are ignored.
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        render((entityBiplane) entity, x, y, z);
    }

    public void render(entityBiplane entity, double x, double y, double z){
    	// On the first frame the smoothed angles start from the entity's current angles rather
    	// than from whatever the fields held.
    	if(entity.firstTime){
    		entity.renderYaw = entity.yaw;
    		entity.prevRenderYaw = entity.yaw;
    		entity.renderPitch = entity.pitch;
    		entity.prevRenderPitch = entity.pitch;
    		entity.renderRoll = entity.roll;
    		entity.prevRenderRoll = entity.roll;
    		entity.lastAnimStep = entity.animStep;
    		entity.firstTime = false;
    	}
    	GL11.glPushMatrix();
    	GL11.glDisable(GL11.GL_LIGHTING);
    	// FPR counts frames while animStep equals lastAnimStep; when they differ, the count moves
    	// to lastFPR and restarts, giving the number of frames one step took.
    	if(entity.animStep == entity.lastAnimStep){
    		entity.FPR++;
    	} else {
    		entity.lastFPR = entity.FPR;
    		entity.FPR = 0;
    	}
    	if(entity.lastFPR == 0){
    		entity.lastFPR = 1;
    	}
    	// Each frame adds 1/lastFPR of the step's change, spreading the change over about one
    	// step: renderDYaw 8 with lastFPR 4 adds 2 per frame. If lastFPR were 0 it is first raised
    	// to 1. When cycle is set, the angles snap to the previous ones instead.
    	if(!entity.cycle){
    		entity.renderYaw += (entity.renderDYaw/entity.lastFPR);
    		entity.renderPitch += (entity.renderDPitch/entity.lastFPR);
    		entity.renderRoll += (entity.renderDRoll/entity.lastFPR);
    	} else {
    		entity.renderYaw = entity.prevYaw;
    		entity.renderPitch = entity.prevPitch;
    		entity.renderRoll = entity.prevRoll;
    	}
    	
    	//find the part the player is looking at
    	tCoord lookingAt = null;
    	EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
    	if(!player.field_70128_L){
    		// lookingAt holds grid indices that are compared with ix, iy, iz below; if the player
    		// flag is set it stays null and no outline is drawn.
    		lookingAt = biplanesMod.BiplaneCollider.vectorCollide(entity, new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v), new tVector(5D, new tAngle(player.field_70759_as, player.field_70125_A, 0F)), false);
    	}
    	
    	GL11.glTranslated(x, y, z);
    	GL11.glRotatef(-entity.renderYaw, 0.0F, 1.0F, 0.0F);
    	GL11.glRotatef(-entity.renderPitch, 1.0F, 0.0F, 0.0F);
    	GL11.glRotatef(-entity.renderRoll, 0.0F, 0.0F, 1.0F);
    	Tessellator tessellator = Tessellator.field_78398_a;
    	renderTools renderHelper = new renderTools();
    	for(ix = 0; ix < entity.maxWidth; ix++){
        	for(iz = 0; iz < entity.maxDepth; iz++){
        		for(iy = 0; iy < entity.maxHeight; iy++){
        			if(entity.getPart(ix, iy, iz) instanceof tPlaneStructPart){
		        		tPlaneStructPart here = entity.getPart(ix, iy, iz);
		        		tPlaneStructSpecial inHere = entity.getInPart(ix, iy, iz);
		        		// Centers the grid on the entity: with maxWidth 8 and pos.x 0, ix 0 lands
		        		// at -4 and ix 7 at 3. y is raised half a block, and z is shifted by 3
		        		// minus half the depth.
		        		tCoord pos = new tCoord(here.pos.x + ix - entity.maxWidth/2, here.pos.y + iy + .5, here.c1.z + iz + 3 - entity.maxDepth/2);
		        		// Engines with side 2 are drawn half a block toward negative z.
		        		if(inHere instanceof tPlaneEngine && ((tPlaneEngine)inHere).side == 2){
		        			pos.z -= .5;
		        		}
		        		if(lookingAt != null && player != entity.field_70153_n && (lookingAt.x == ix) && (lookingAt.y == iy) && (lookingAt.z == iz)){
		        			renderHelper.drawLineCube(this, tessellator, pos, here.bbMin, here.bbMax);
		        		}
		        		
		        		if(here != null){
		        			// The part is updated every frame, but it is drawn only when it has a
		        			// renderer and a non-empty material.
		        			here.regularUpdate();
			        		if(here.renderer != null && here.material != null && !here.material.isEmpty()){
			        			here.renderer.render(this, renderHelper, tessellator, entity, pos, here);
			        		}
		        		}
		        		// The inner part is drawn after its host and receives both.
		        		if(inHere != null && inHere.renderer != null){
		        			inHere.renderer.render(this, renderHelper, tessellator, entity, pos, here, inHere);
		        		}
		        		//undo the engine offset
		        		if(inHere instanceof tPlaneEngine && ((tPlaneEngine)inHere).side == 2){
		        			pos.z += .5;
		        		}
        			}
	        	}
        	}
    	}
    	GL11.glEnable(GL11.GL_LIGHTING);
    	GL11.glRotatef(entity.renderYaw, 0.0F, 1.0F, 0.0F);
    	GL11.glRotatef(entity.renderPitch, 1.0F, 0.0F, 0.0F);
    	GL11.glRotatef(entity.renderRoll, 0.0F, 0.0F, 1.0F);
    	GL11.glTranslated(-x, -y, -z);
    	GL11.glPopMatrix();
    }
    
    protected ResourceLocation func_110775_a(Entity entity)
    {
		return null;
    }
}
