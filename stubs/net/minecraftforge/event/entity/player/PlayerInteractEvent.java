// Stand-in for Forge's event posted when a player clicks in the air or on a block.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class PlayerInteractEvent extends PlayerEvent {
	public enum Action {
		RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
	}

	public final Action action;
	public final int x, y, z, face;

	public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z, int face) {
		super(player);
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.face = face;
	}
}
