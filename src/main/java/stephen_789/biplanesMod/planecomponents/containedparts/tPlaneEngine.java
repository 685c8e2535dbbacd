/*
 * An engine part whose horsepower picks its drop item and scales rotor speed; it may also carry a
 * rotor and a cowling. regularUpdate moves the throttle one step per call toward the plane's
 * throttle and recomputes rotorSpeed. writeToNBT and readFromNBT store this state under keys
 * prefixed with the coordinates. Placed on a normal block, the engine relabels that block. Placed
 * on a dummy, it trims the dummy's collision box and, at the centre, surrounds it with four
 * non-colliding dummies, which onDestroyed clears again.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.items.cowlingItem;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructDummy;
import stephen_789.biplanesMod.render.renderInPart;

public class tPlaneEngine extends tPlaneStructSpecial
{
	public float rotorAngle=0;
	public float prevRotorAngle;
	public float rotorSpeed=0;
	
	public boolean inverted=false;
	/**
	 * Selects which half of the unit cube initCollisionBox cuts away; the default 2 keeps z from 0
	 * to 0.5.
	 */
	public int side=2;
	
	private tTexture imageEngineSide = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructSide.png"),16,16,0,0,16,16);
	private tTexture imageEngineFront = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructFront.png"),16,16,0,0,16,16);
	private tTexture imageEngineBSideL = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBSideL.png"),16,16,0,0,16,16);
	private tTexture imageEngineBSideR = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBSideR.png"),16,16,0,0,16,16);
	private tTexture imageEngineBSideB = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBSideB.png"),16,16,0,0,16,16);
	private tTexture imageEngineBFront = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructBFront.png"),16,16,0,0,16,16);

	private tTexture imageEngineCombustion = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureEngineCombustion.png"),4,5,0,0,4,5);
	private tTexture imageEngineCombustionTop = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureEngineCombustionTop.png"),4,6,0,0,4,6);
	private tTexture imageEngineCombustionCore = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureEngineCombustionCore.png"),6,8,0,0,6,8);
	private tTexture imageEngineCombustionCoreFB = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureEngineCombustionCoreFB.png"),6,6,0,0,6,6);

	private ResourceLocation imageCover = new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/rotorAngles/rotorSteelCover.png");
	private tTexture tTextureCover = new tTexture(imageCover,32,32,0,0,32,32);

	public tCubeTexture textureEngine = new tCubeTexture(imageEngineSide,imageEngineSide,imageEngineFront,imageEngineFront,imageEngineSide,imageEngineSide);
	public tCubeTexture textureEngineCombustion =new tCubeTexture(imageEngineCombustionTop,imageEngineCombustionTop,imageEngineCombustion,imageEngineCombustion,imageEngineCombustion,imageEngineCombustion);
	public tCubeTexture textureEngineCombustionCore =new tCubeTexture(imageEngineCombustionCore,imageEngineCombustionCore,imageEngineCombustionCoreFB,imageEngineCombustionCoreFB,imageEngineCombustionCore,imageEngineCombustionCore);
	public tCubeTexture textureCover = new tCubeTexture(tTextureCover,tTextureCover,tTextureCover,tTextureCover,tTextureCover,tTextureCover);

	public boolean isStarted=false;
	/**
	 * Follows the plane's throttle by one unit per regularUpdate while the engine runs, and is
	 * forced to 0 while it is stopped.
	 */
	public float throttlePercent = 0;
	
	private int horsepower = 130;
	private int cylinderCount = 8;
	
	public tRotor rotor = null;
	public tCowling cowling = null;
	
	public tPlaneEngine(renderInPart inRend)
	{
		super(inRend);
		// Sets the drop item for the default 130 hp, itemEngine[3].
		setHorsepower(horsepower);
        allowPlating = false;
	}
    public void updateTexture(){
       // Only the rotor's texture is refreshed; the engine's own cube textures are fixed when it
       // is constructed.
       if(rotor != null){rotor.updateTexture();}
    }

	public tPlaneStructSpecial newInstance()
	{
		// The copy keeps the renderer, horsepower and cylinder count, but starts with no rotor or
		// cowling, stopped and at zero throttle.
		return new tPlaneEngine(this.renderer).setHorsepower(horsepower).setCylinderCount(cylinderCount);
	}
	
	/**
	 * The index is the ceiling of horsepower*4/170, minus one. At 130 hp, 520/170 rounds up to 4,
	 * giving itemEngine[3]; at 171 hp it rounds up to 5, giving itemEngine[4]. Horsepower must be
	 * at least 1 and small enough to keep the index inside itemEngine, or the array lookup throws.
	 */
	public tPlaneEngine setHorsepower(int newHorsepower){
		this.horsepower = newHorsepower;
		// The engine item whose horsepower (i+1)*170/4 this is: 42 hp gives itemEngine[0].
		dropItem = biplanesMod.itemEngine[(horsepower * 4 + 169) / 170 - 1];
		return this;
	}
	
	public int getHorsepower(){
		return horsepower;
	}
	
	public tPlaneEngine setCylinderCount(int newCylinderCount){
		this.cylinderCount = newCylinderCount;
		return this;
	}
	
	public int getCylinderCount(){
		return cylinderCount;
	}
	
	public tPlaneEngine setRotor(tRotor newRotor){
		this.rotor = newRotor;
		return this;
	}
	
	public tPlaneEngine setCowling(tCowling newCowling){
		this.cowling = newCowling;
		return this;
	}
	
	@Override
	public void readFromNBT(NBTTagCompound toRead, int i, int j, int k)
	{
		// Goes through setHorsepower so that dropItem is recomputed from the saved value.
		this.setHorsepower(toRead.func_74762_e(i+"/"+j+"/"+k+"/INBLOCKDAT/HPOWER"));
		this.setCylinderCount(toRead.func_74762_e(i+"/"+j+"/"+k+"/INBLOCKDAT/CCOUNT"));
		this.isStarted = toRead.func_74767_n(i+"/"+j+"/"+k+"/INBLOCKDAT/STARTED");
		this.rotorSpeed = toRead.func_74760_g(i+"/"+j+"/"+k+"/INBLOCKDAT/RSPEED");
		this.throttlePercent = toRead.func_74760_g(i+"/"+j+"/"+k+"/INBLOCKDAT/THROTTLE");
		String rotorName = toRead.func_74779_i(i+"/"+j+"/"+k+"/INBLOCKDAT/ROTOR");
		// Looks the rotor up by the name writeToNBT stores (renderType plus material) and sets it
		// only when materialHandler returns an object for that name; the object is cast to tRotor.
		if(rotorName != "NULL" && materialHandler.getObject(rotorName) != null){
			this.setRotor((tRotor)materialHandler.getObject(rotorName));
		}
		// The stored value is an index into itemCowling; that item is cast to cowlingItem and its
		// cowling object is shared with the engine.
		if(toRead.func_74764_b(i+"/"+j+"/"+k+"/INBLOCKDAT/COWLING")){
			this.setCowling(((cowlingItem)biplanesMod.itemCowling[toRead.func_74762_e(i+"/"+j+"/"+k+"/INBLOCKDAT/COWLING")]).cowling);
		}
	}
	
	public void writeToNBT(NBTTagCompound toSend, int i, int j, int k)
	{
	    toSend.func_74778_a(i+"/"+j+"/"+k+"/INBLOCKDAT","ENGINE");
	    toSend.func_74768_a(i+"/"+j+"/"+k+"/INBLOCKDAT/HPOWER",this.getHorsepower());
	    toSend.func_74768_a(i+"/"+j+"/"+k+"/INBLOCKDAT/CCOUNT",this.getCylinderCount());
	    toSend.func_74757_a(i+"/"+j+"/"+k+"/INBLOCKDAT/STARTED",isStarted);
	    toSend.func_74776_a(i+"/"+j+"/"+k+"/INBLOCKDAT/RSPEED",this.rotorSpeed);
	    toSend.func_74776_a(i+"/"+j+"/"+k+"/INBLOCKDAT/THROTTLE",this.throttlePercent);
	    // With no rotor the literal "NULL" is written; otherwise the name is the upper-cased
	    // renderType followed by the material.
	    if(rotor != null){toSend.func_74778_a(i+"/"+j+"/"+k+"/INBLOCKDAT/ROTOR", rotor.renderType.toUpperCase()+rotor.material);}else{toSend.func_74778_a(i+"/"+j+"/"+k+"/INBLOCKDAT/ROTOR","NULL");}
	    // The cowling key is the index of the cowling's item in itemCowling; none is written for no
	    // cowling.
	    for(int n = 0; n < biplanesMod.itemCowling.length; n++){
	    	// Matching is by reference, so a cowling that does not come from an itemCowling entry
	    	// writes no key.
	    	if(cowling != null && biplanesMod.itemCowling[n] != null && ((cowlingItem)biplanesMod.itemCowling[n]).cowling == cowling){toSend.func_74768_a(i+"/"+j+"/"+k+"/INBLOCKDAT/COWLING", n);}
	    }
	}
	
	@Override
	public void regularUpdate(entityBiplane ent, int i, int j, int k)
	{
		if(isStarted){
			// Moves one unit per call toward the plane's value, so rising from 0 to 100 takes 100
			// updates.
			if(throttlePercent < ent.throttlePercent){
				throttlePercent+=1;
			}else if(throttlePercent > ent.throttlePercent){
				throttlePercent-=1;
			}
		}else{
			throttlePercent = 0;
		}
		
		// A running engine adds an idle term of 15: at 130 hp and throttle 50, speed is 130*65/170
		// ≈ 49.7. A stopped engine has throttle 0 and so speed 0.
		rotorSpeed = this.horsepower*((isStarted?1:0)*15F+throttlePercent)/170;
		
	}
	public void onPlaced(entityBiplane ent ,int x, int y, int z){
		if(ent.getPart(x, y, z) != null) {
		    if(ent.getPart(x, y, z) instanceof tPlaneStructBlock){ //Our spot is normal, lets define it as the engine block
		    	ent.getPart(x,y,z).renderType = "EngineBlock";
		    	// Moving c1.z from -0.5 to 0 halves the block along z; onDestroyed restores -0.5.
		    	ent.getPart(x,y,z).c1.z = 0;
		    }else if(ent.getPart(x, y, z) instanceof tPlaneStructDummy){ //Looks like this one is a dummy block, lets put dummies nearby
		    	initCollisionBox(ent,new tCoord(x,y,z));
		    	// The spot counts as the centre whenever the part above it is not a dummy, and an
		    	// empty spot counts too.
		    	boolean isOnCenter = false;
		    	if(ent.getPart(x,y+1,z) == null){isOnCenter=true;}
		    	if(!(ent.getPart(x,y+1,z) instanceof tPlaneStructDummy)){isOnCenter=true;}
		    	if(isOnCenter){
			    	// A single dummy instance with collision off goes to all four neighbours along
			    	// x and y, so any change to it shows at every one of them.
			    	tPlaneStructDummy structToAdd = new tPlaneStructDummy();
			    	structToAdd.doCollide=false;
			    	ent.setPart(structToAdd, x+1, y, z);
			    	ent.setPart(structToAdd, x-1, y, z);
			    	ent.setPart(structToAdd, x, y+1, z);
			    	ent.setPart(structToAdd, x, y-1, z);
		    	}
		    }
			
		}
	}
	public void initCollisionBox(entityBiplane ent,tCoord partLocation){
		// Starts with both bound pairs covering -0.5 to 0.5 on every axis, then the switch sets
		// one bound to 0; side values outside 0 to 5 leave the full cube.
		ent.getPart(partLocation).bbMin = new tCoord(-0.5,-0.5,-0.5);
		ent.getPart(partLocation).bbMax = new tCoord(0.5,0.5,0.5);
		ent.getPart(partLocation).c1 = new tCoord(-0.5,-0.5,-0.5);
		ent.getPart(partLocation).c2 = new tCoord(0.5,0.5,0.5);
		switch(side){
		  case 0: ent.getPart(partLocation).bbMin.y = 0; ent.getPart(partLocation).c1.y = 0; break;
		  case 1: ent.getPart(partLocation).bbMax.y = 0; ent.getPart(partLocation).c2.y = 0; break;
		  case 2: ent.getPart(partLocation).bbMin.z = 0; ent.getPart(partLocation).c1.z = 0; break;
		  case 3: ent.getPart(partLocation).bbMax.z = 0; ent.getPart(partLocation).c2.z = 0; break;
		  case 4: ent.getPart(partLocation).bbMin.x = 0; ent.getPart(partLocation).c1.x = 0; break;
		  case 5: ent.getPart(partLocation).bbMax.x = 0; ent.getPart(partLocation).c2.x = 0; break;
		}
	}
	
	public void onDestroyed(entityBiplane ent, int x, int y, int z){
		if(ent.getPart(x, y, z) != null) {
		    if(ent.getPart(x, y, z) instanceof tPlaneStructBlock){ //Reset our block
		    	ent.getPart(x,y,z).renderType = "Block";
		    	ent.getPart(x,y,z).c1.z = -0.5;
		    }else if(ent.getPart(x, y, z) instanceof tPlaneStructDummy){
		    	// Clears the spot and its four x and y neighbours whatever they hold, matching the
		    	// ring onPlaced adds.
		    	ent.setPart(null, x, y, z);
		    	ent.setPart(null, x+1, y, z);
		    	ent.setPart(null, x-1, y, z);
		    	ent.setPart(null, x, y+1, z);
		    	ent.setPart(null, x, y-1, z);
		    }
		}
	}
}
