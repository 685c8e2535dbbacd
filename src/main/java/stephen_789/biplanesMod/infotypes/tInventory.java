package stephen_789.biplanesMod.infotypes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Simple inventory customized for biplanes.
 *
 */
public class tInventory implements IInventory{
	public int slot_count = 0;
	public int stack_size = 0;
	public String name = "chest";
	protected String owner;
	protected ItemStack[] contents;
	public tInventory(int isize, int istackSize, EntityPlayer player){
		this.slot_count = isize;
		this.stack_size = istackSize;
		contents = new ItemStack[isize];
        if(player != null){
        	this.owner = player.func_110124_au().toString();
        }
	}
	
	public tInventory(EntityPlayer player){
		// 27 slots are reported, but 64 are allocated; only removal on close checks bounds against
		// the array.
		this.slot_count = 27;
		this.stack_size = 64;
		contents = new ItemStack[64];
        if(player != null){
        	this.owner = player.func_110124_au().toString();
        }
	}
	
	public void setInventoryName(String name){
		this.name = name;
	}
	
	@Override
	public int func_70302_i_() {
		return this.slot_count;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.contents[slot];
	}

	 /**
	  * Takes up to the given count; when the count covers the whole stack, the stack itself is
	  * returned and the slot emptied.
	  */
	 public ItemStack func_70298_a(int slot, int count)
	    {
	        if (this.contents[slot] != null)
	        {
	            ItemStack itemstack;

	            if (this.contents[slot].field_77994_a <= count)
	            {
	                itemstack = this.contents[slot];
	                this.contents[slot] = null;
	                return itemstack;
	            }
	            else
	            {
	                itemstack = this.contents[slot].func_77979_a(count);

	                if (this.contents[slot].field_77994_a == 0)
	                {
	                    this.contents[slot] = null;
	                }

	                return itemstack;
	            }
	        }
	        else
	        {
	            return null;
	        }
	    }
	
	            /**
	             * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
	             * like when you close a workbench GUI.
	             */
	    
	 public ItemStack func_70304_b(int slot)
	    {
		 	if(slot >=this.contents.length){
		 		return null;
		 	}
	        if (this.contents[slot] != null)
	        {
	            ItemStack itemstack = this.contents[slot];
	            this.contents[slot] = null;
	            return itemstack;
	        }
	        else
	        {
	            return null;
	        }
	    }

	 
	            /**
	             * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
	             */
	 public void func_70299_a(int slot, ItemStack stack)
	    {
	        this.contents[slot] = stack;

	        // Stacks larger than stack_size are cut down after storing; for example, 80 becomes
	        // 64.
	        if (stack != null && stack.field_77994_a > this.func_70297_j_())
	        {
	            stack.field_77994_a = this.func_70297_j_();
	        }
	    }


	@Override
	public String func_145825_b() {
		return this.name;
	}

	@Override
	public boolean func_145818_k_() {
		// Compares the text, so a "chest" string built at run time is the default name too.
		return !"chest".equals(this.name);
	}

	@Override
	public int func_70297_j_() {
		return this.stack_size;
	}

	@Override
	public void func_70296_d() {}
	

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Calls into the player before the owner check, so the player must not be null even when
		// owner is null.
		return player.func_110124_au().toString().equals(this.owner) || this.owner == null;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}


	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}


	
	
	
}
