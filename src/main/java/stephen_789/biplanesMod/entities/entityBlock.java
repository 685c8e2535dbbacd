package stephen_789.biplanesMod.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.mathTools;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

/**
 * Loose plane block entity; using an item on it builds a new biplane from the block and that item.
 */
public class entityBlock extends Entity{
	public tPlaneStructBlock part;
	
	public entityBlock(World world){
		super(world);
		this.func_70105_a(1F, 1F);
	}
	
	public boolean func_70067_L() {      //INHERITED FROM ENTITY.
        return true;
    }
	
	/**
	 * part must not be null, because updateTexture is called on it right away.
	 */
	public entityBlock setPart(tPlaneStructBlock block){
		this.part = block;
		
		part.updateTexture();
		
		return this;
	}
	

	@Override
	protected void func_70088_a() {}
	

	@Override
	protected void func_70037_a(NBTTagCompound nbttags) {}

	@Override
	protected void func_70014_b(NBTTagCompound nbttags) {}
	
	
	public boolean activate(World world, EntityPlayer player, tPlaneStructPart usedItem){
		
		double x, y, z;
		x = this.field_70165_t;
		y = this.field_70163_u;
		z = this.field_70161_v;
		int side;
		tCoord pCoord, fCoord;
		
		pCoord = new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		// Point five blocks from the player along Minecraft's look direction, which is yaw+90 and
		// -pitch here, as vectorCollide aims; the hit test uses it as the far end of the line.
		fCoord = new tCoord(pCoord.x + 5 * mathTools.tCos(player.field_70759_as + 90) * mathTools.tCos(-player.field_70125_A), pCoord.y + 5 * mathTools.tSin(-player.field_70125_A), pCoord.z + 5 * mathTools.tSin(player.field_70759_as + 90) * mathTools.tCos(-player.field_70125_A));
		
		// Only sides 2 to 5 start a plane; any other side changes nothing yet still returns true.
		// The block stands from posY to posY+1, so the tested cube is centred half a block up.
		side = biplanesMod.BiplaneCollider.blockEntityHitSide(x, y + 0.5, z, pCoord, fCoord);
		
		// Each side spawns the plane with its own yaw (0, 180, 270 or 90) and its own offset, so
		// the plane lines up with the face that was hit.
		if(side == 3){
			
			entityBiplane biplane = new entityBiplane(player.field_70170_p, 0, 0, 0);
			biplane.func_70107_b(x + 0.5, y, z);      // can be moved
			biplane.engineStarted = false;
			// The block goes at column maxWidth/2, row 0, slot 5, and usedItem goes right behind
			// it at slot 6.
			biplane.setPart(part, biplane.maxWidth/2, 0, 5);
			biplane.setPart(usedItem, biplane.maxWidth/2, 0, 6);
			
			biplane.calcPlaneValues();
			biplane.owner = player;
			world.func_72838_d(biplane);		//Spawns the plane into the world.
			// part is cleared before this entity dies, so the block now belongs only to the new
			// plane.
			part = null;							//removes the part.
			func_70076_C();								//kills this.
		}else if(side == 2){
			
			entityBiplane biplane = new entityBiplane(player.field_70170_p, 180, 0, 0);
			biplane.func_70107_b(x + 0.5, y, z+ 1);      // can be moved
			biplane.engineStarted = false;
			biplane.setPart(part, biplane.maxWidth/2, 0, 5);
			biplane.setPart(usedItem, biplane.maxWidth/2, 0, 6);
			
			biplane.calcPlaneValues();
			biplane.owner = player;
			world.func_72838_d(biplane);		//Spawns the plane into the world.
			part = null;							//removes the part.
			func_70076_C();						//kills this.
		}else if(side == 5){
			
			entityBiplane biplane = new entityBiplane(player.field_70170_p, 270, 0, 0);
			biplane.func_70107_b(x, y, z + 0.5);      // can be moved
			biplane.engineStarted = false;
			biplane.setPart(part, biplane.maxWidth/2, 0, 5);
			biplane.setPart(usedItem, biplane.maxWidth/2, 0, 6);
			
			biplane.calcPlaneValues();
			biplane.owner = player;
			world.func_72838_d(biplane);		//Spawns the plane into the world.
			part = null;							//removes the part.
			func_70076_C();								//kills this.
		}else if(side == 4){
			
			entityBiplane biplane = new entityBiplane(player.field_70170_p, 90, 0, 0);
			biplane.func_70107_b(x + 1, y, z + 0.5);      // can be moved
			biplane.engineStarted = false;
			biplane.setPart(part, biplane.maxWidth/2, 0, 5);
			biplane.setPart(usedItem, biplane.maxWidth/2, 0, 6);
			
			biplane.calcPlaneValues();
			biplane.owner = player;
			world.func_72838_d(biplane);		//Spawns the plane into the world.
			part = null;							//removes the part.
			func_70076_C();								//kills this.
			
		}
		
		
		return true;
	}
	
	
}
