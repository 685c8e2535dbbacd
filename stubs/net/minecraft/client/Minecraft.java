// Stand-in for Minecraft's client: the world and player, the screen, the player's clicks (posting Forge's
// events first), and the host's part of a frame: the tick, drawing each entity with its registered Render (a rider between RenderLivingEvent Pre and Post),
// each item stack with its IItemRenderer, and the HUD by posting RenderGameOverlayEvent for each element.
package net.minecraft.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.lwjgl.input.Keyboard;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public EntityPlayerMP field_71439_g;
	public World field_71441_e;
	public TextureManager field_71446_o = new TextureManager();
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public static boolean func_71375_t() {
		return true;
	}

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
	}

	public void runTick() {
		// The client's movement input: the player sneaks while the sneak key (left shift) is down.
		field_71439_g.func_70095_a(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT));
		field_71441_e.tick();
	}

	/** Right-click with the held item in the air, as the game does: the Forge event first. */
	public void rightClickAir() {
		ItemStack held = field_71439_g.func_70694_bm();
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1)) && held != null) {
			field_71439_g.field_71071_by.field_70462_a[field_71439_g.field_71071_by.field_70461_c] = held.func_77973_b().func_77659_a(held, field_71441_e, field_71439_g);
		}
	}

	/** Uses the held item on a face of a block, the Forge event first. */
	public boolean useItemOnBlock(int x, int y, int z, int side) {
		ItemStack held = field_71439_g.func_70694_bm();
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(field_71439_g, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side)) || held == null) {
			return false;
		}
		// The hit offsets are fixed at the face centre, unlike the game, which passes the point
		// the ray hit.
		return held.func_77973_b().func_77648_a(held, field_71439_g, field_71441_e, x, y, z, side, 0.5F, 0.5F, 0.5F);
	}

	/** Right-clicks an entity: EntityInteractEvent first, then the entity's own interaction. */
	public boolean interactWithEntity(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(field_71439_g, target))) {
			return false;
		}
		return target.func_130002_c(field_71439_g);
	}

	/** Attacks an entity; false when the AttackEntityEvent is cancelled. */
	public boolean attackEntity(Entity target) {
		// Unlike the game, no damage is dealt; only the event is posted.
		return !MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(field_71439_g, target));
	}

	/** Draws every entity of the world, as seen from the player. */
	public void renderWorld() {
		for (Entity e : field_71441_e.field_72996_f) {
			renderEntity(e);
		}
	}

	public void renderEntity(Entity e) {
		double x = e.field_70165_t - field_71439_g.field_70165_t, y = e.field_70163_u - field_71439_g.field_70163_u, z = e.field_70161_v - field_71439_g.field_70161_v;
		if (e instanceof EntityLivingBase) {
			// Living entities only get the Pre and Post events; the game also draws them with
			// their Render.
			if (!MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre((EntityLivingBase)e, x, y, z))) {
				MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post((EntityLivingBase)e, x, y, z));
			}
			return;
		}
		Render render = null;
		for (Class c = e.getClass(); render == null && c != null; c = c.getSuperclass()) {
			render = RenderingRegistry.entityRenderers.get(c);
		}
		if (render != null) {
			render.func_76986_a(e, x, y, z, 0F, 0F);
		}
	}

	/** Draws a stack in the given view with its item's renderer; false when none handles that view. */
	public boolean renderItem(ItemStack stack, IItemRenderer.ItemRenderType type) {
		IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, type);
		if (renderer == null) {
			return false;
		}
		renderer.renderItem(type, stack);
		return true;
	}

	/** Posts the HUD's overlay events, Pre then Post, for each element. */
	public void renderHUD() {
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
			if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type))) {
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(type));
			}
		}
	}
}
