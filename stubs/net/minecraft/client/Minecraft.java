// Stand-in for Minecraft's client: the world and player, the screen, and the host's part of a frame: the
// tick, drawing each entity with its registered Render (a rider between RenderLivingEvent Pre and Post),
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
		field_71441_e.tick();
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
