package stephen_789.biplanesMod.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Seat entity that moves with a biplane and puts a player on it when used.
 */
public class entitySeat extends Entity{
	
	/**
	 * The biplane this seat belongs to; each seat has its own.
	 */
	public entityBiplane host;
	
	public entitySeat(World world, entityBiplane host){
		super(world);
		this.func_70105_a(1F, 1F);
		
		// fireproof.
        this.field_70178_ae = true;
        this.host = host;
	}
	
	public boolean func_70067_L() {      //INHERITED FROM ENTITY.
        return true;
    }
	
	
	
	
	
	@Override
	protected void func_70088_a() {}
	

	@Override
	protected void func_70037_a(NBTTagCompound nbttags) {}

	@Override
	protected void func_70014_b(NBTTagCompound nbttags) {}
	
	
	@Override
	public void func_70030_z(){
		//Updates the position in the world.
		this.func_70107_b(host.field_70165_t, (host.field_70163_u +1 ), host.field_70161_v);
			
	}
	

	@Override   
	public void func_70043_V(){}         //no rider position update.
	
	public boolean func_130002_c(EntityPlayer player){
		// Mounts only when nobody rides the host; the seat then removes itself.
		if(this.host.field_70153_n == null){ //seat is empty
			player.func_70078_a(this.host);
			this.func_70076_C();
			return true;
		}
		return false;
	}
	
	
}
