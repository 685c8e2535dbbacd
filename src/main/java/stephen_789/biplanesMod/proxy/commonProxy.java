package stephen_789.biplanesMod.proxy;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import stephen_789.biplanesMod.GUIs.aileronGUI;
import stephen_789.biplanesMod.GUIs.biplaneChestGUI;
import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tVector;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneChest;

/**
 * Server-side proxy, and the mod's GUI handler on both sides.
 */
public class commonProxy implements IGuiHandler {

	/**
	 * The server side has no renderers to register.
	 */
	public void registerProxies() {
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// The server side never builds a screen; both screens are made only in
		// getClientGuiElement.
		return null;
	}

	/**
	 * For the chest screen, x is the entity id of the biplane, and the chest is the part that the
	 * player is looking at, found the way entityBiplane aims.
	 */
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == biplaneChestGUI.GUI_ID) {
			for (int i = 0; i < biplanesMod.biplaneList.size(); i++) {
				entityBiplane biplane = (entityBiplane)biplanesMod.biplaneList.get(i);
				// For the chest screen x carries the biplane's entity id; y and z are not read.
				if (biplane.func_145782_y() == x) {
					// A ray of length 5 from the player's position, along its head yaw and pitch,
					// with roll 0.
					tCoord lookingAt = biplanesMod.BiplaneCollider.vectorCollide(biplane, new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v), new tVector(5.0f, new tAngle(player.field_70759_as, player.field_70125_A, 0)), false);
					if (biplane.getInPart(lookingAt) instanceof tPlaneChest) {
						return new biplaneChestGUI(player.field_71071_by, ((tPlaneChest)biplane.getInPart(lookingAt)).getInventory());
					}
				}
			}
		} else if (ID == aileronGUI.GUI_ID) {
			return new aileronGUI();
		}
		// Reached for an unknown ID, when no biplane has that id, or when the aimed part holds no
		// chest; no screen opens.
		return null;
	}
}
