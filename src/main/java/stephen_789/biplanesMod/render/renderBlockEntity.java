/*
 * Draws one entityBlock. Its part is rendered half a block above the entity's position with no
 * biplane, and it is outlined when the player's hit test returns this entity.
 */
package stephen_789.biplanesMod.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.openRender;
import stephen_789.biplanesMod.libraries.renderTools;

public class renderBlockEntity extends openRender{
	
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Only the position is passed on; yaw and partialTicks are ignored.
        render((entityBlock) entity, x, y, z);
    }
	
	public void render(entityBlock entity, double x, double y, double z){
    	GL11.glPushMatrix();
    	GL11.glTranslated(x, y, z);
    	GL11.glDisable(GL11.GL_LIGHTING);
    	Tessellator tessellator = Tessellator.field_78398_a;
    	renderTools renderHelper = new renderTools();
    	if(entity.part != null){
    		// The biplane argument is null here, so a part renderer must not depend on it.
    		entity.part.renderer.render(this, renderHelper, tessellator, null, new tCoord(0, .5, 0), entity.part);
    		MovingObjectPosition hit = Minecraft.func_71410_x().field_71439_g.func_70614_a(5, 30F);
    		// hit is checked for null before its field is compared with this entity.
    		if(hit != null && hit.field_72308_g == entity){
    			renderHelper.drawLineCube(this, tessellator, new tCoord(0, .5, 0), entity.part.bbMin, entity.part.bbMax);
    		}
    	}
    	GL11.glEnable(GL11.GL_LIGHTING);
    	GL11.glTranslated(-x, -y, -z);
    	GL11.glPopMatrix();
    }
	
	protected ResourceLocation func_110775_a(Entity entity)
    {
		return null;
    }
	
}
