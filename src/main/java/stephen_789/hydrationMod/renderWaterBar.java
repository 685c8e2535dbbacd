/*
 * Forge overlay handler for the water bar. On each non-cancelable overlay event for the FOOD
 * element, it resets GL colour and lighting, loads the texture from the hydrationMod resource
 * domain, works out imageStart from WATER_STATUS, and calls func_73729_b with zero offsets and a
 * WATER_ICON_SIZE square.
 */
package stephen_789.hydrationMod;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class renderWaterBar extends Gui {
	
	private Minecraft mc = Minecraft.func_71410_x();
	
	//Selects which row of the bar texture is used
	public static int WATER_STATUS = 0;
	private static int WATER_CAP = 20;
	private static double WATER_CONVERSION = 0.5;
	
	private static final int WATER_ICON_SIZE = 9;
	private static final int WATER_ICON_SPACING = 11;
	
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void eventHandler(RenderGameOverlayEvent event) {
    	if (!event.isCancelable() && event.type == RenderGameOverlayEvent.ElementType.FOOD) {
            // An opaque white colour and disabled lighting stop GL state left by earlier drawing
            // from tinting or shading the texture.
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glDisable(GL11.GL_LIGHTING);

	        mc.field_71446_o.func_110577_a(new ResourceLocation(hydrationMod.RESOURCE_DOMAIN + "textures/gui/textureWaterBar.png"));
	        
	        int imageStart = 0;
	        
	        // WATER_STATUS values 0, 1 and 2 give imageStart 9, 27 and 45, which are steps of 18.
	        // Any other value leaves imageStart at 0.
	        switch (WATER_STATUS) {
	        case 0:
	        	imageStart = 9;
	        	break;
	        case 1:
	        	imageStart = 27;
	        	break;
	        case 2:
	        	imageStart = 45;
	        }
	        func_73729_b(0, 0, 0, 0, WATER_ICON_SIZE, WATER_ICON_SIZE);
    	}
    }
}
