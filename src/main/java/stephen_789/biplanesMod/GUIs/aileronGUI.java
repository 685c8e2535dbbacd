/*
 * A screen for an aileron part: each frame it runs the inherited func_146276_q_ step, then prints
 * a line to standard output only once focus is set.
 */
package stephen_789.biplanesMod.GUIs;

import net.minecraft.client.gui.GuiScreen;

import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;

public class aileronGUI extends GuiScreen{

	public static final int GUI_ID = 57;
	/**
	 * Stays null until a caller assigns it; while null, each frame stops after the inherited step.
	 */
	public tPlaneAileron focus = null;
	
	public aileronGUI(){
		
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        
        if(focus != null){
        	System.out.printf("Drawin'\n");
        }
        
    }
	
	
}
