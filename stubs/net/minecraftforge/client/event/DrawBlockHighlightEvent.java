// Stand-in for Forge's block highlight event.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;

@Cancelable
public class DrawBlockHighlightEvent extends Event {
	public final EntityPlayer player;
	public final MovingObjectPosition target;

	/**
	 * Lacks Forge's render context, held item and partial ticks.
	 */
	public DrawBlockHighlightEvent(EntityPlayer player, MovingObjectPosition target) {
		this.player = player;
		this.target = target;
	}
}
