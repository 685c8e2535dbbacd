// Stand-in for FML's GUI handler interface.
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);

	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
