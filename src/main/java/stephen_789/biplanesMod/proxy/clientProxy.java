/*
 * Client-side setup that connects the mod's entities, items and plane components to their
 * renderers. registerProxies links the biplane and block entity classes to renderBiplane and
 * renderBlockEntity. initRenderers gives the seat, wing, stabilizer, block, slab and cowling items
 * their item renderers. preRegisterProxies fills the static component renderer fields on
 * biplanesMod that part objects read. Each of the three only registers or assigns and returns
 * nothing.
 */
package stephen_789.biplanesMod.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.client.MinecraftForgeClient;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.render.components.renderAileron;
import stephen_789.biplanesMod.render.components.renderChest;
import stephen_789.biplanesMod.render.components.renderCowling;
import stephen_789.biplanesMod.render.components.renderEngine;
import stephen_789.biplanesMod.render.components.renderFTank;
import stephen_789.biplanesMod.render.components.renderRotor;
import stephen_789.biplanesMod.render.components.renderSeat;
import stephen_789.biplanesMod.render.items.renderBlockItem;
import stephen_789.biplanesMod.render.items.renderCowlingItem;
import stephen_789.biplanesMod.render.items.renderSeatItem;
import stephen_789.biplanesMod.render.items.renderSlabItem;
import stephen_789.biplanesMod.render.items.renderStabilizerItem;
import stephen_789.biplanesMod.render.items.renderWingItem;
import stephen_789.biplanesMod.render.parts.renderBlock;
import stephen_789.biplanesMod.render.parts.renderStabilizer;
import stephen_789.biplanesMod.render.parts.renderWing;
import stephen_789.biplanesMod.render.renderBiplane;
import stephen_789.biplanesMod.render.renderBlockEntity;

public class clientProxy extends commonProxy {

    /**
     * Registers through the Forge rendering registry, which maps each entity class to one renderer
     * instance that serves every entity of that class.
     */
    public void registerProxies() {
        RenderingRegistry.registerEntityRenderingHandler(
                entityBiplane.class, new renderBiplane());
        // entityBlock gets its own renderer, which draws a single part with no biplane around it.
        RenderingRegistry.registerEntityRenderingHandler(
        		entityBlock.class, new renderBlockEntity());
        
    }
    
    /**
     * Static, so it needs no proxy instance; it reads each item field on biplanesMod at the moment
     * it is called, so it only means something once those fields are assigned.
     */
    public static void initRenderers(){
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSeat, new renderSeatItem());
    	// Each material variant gets its own new renderer instance; the wing, stabilizer, block
    	// and slab groups each cover the same nine materials.
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingOakWood, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingBirchWood, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingSpruceWood, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingJungleWood, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingBigOakWood, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingAcaciaWood, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingAlum, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingSteel, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemWingCarbon, new renderWingItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabOakWood, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabBirchWood, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabSpruceWood, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabJungleWood, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabBigOakWood, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabAcaciaWood, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabAlum, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabSteel, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemStabCarbon, new renderStabilizerItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructOakWood, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructBirchWood, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructSpruceWood, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructJungleWood, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructBigOakWood, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructAcaciaWood, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructAlum, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructSteel, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemBlockAeroStructCarbon, new renderBlockItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructOakWood, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructBirchWood, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructSpruceWood, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructJungleWood, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructBigOakWood, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructAcaciaWood, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructAlum, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructSteel, new renderSlabItem());
    	MinecraftForgeClient.registerItemRenderer(biplanesMod.itemSlabAeroStructCarbon, new renderSlabItem());
    	// Walks itemCowling until the first null entry, so the array needs a null after its last
    	// cowling; a completely filled array would run past its end and throw
    	// ArrayIndexOutOfBoundsException, and a null first slot registers nothing.
    	for(int i = 0; biplanesMod.itemCowling[i] != null; i++){
    		MinecraftForgeClient.registerItemRenderer(biplanesMod.itemCowling[i], new renderCowlingItem());
    	}
    }
    
    /**
     * Creates a new renderer for each component kind and stores it in a static field on
     * biplanesMod; calling it again replaces every instance.
     */
    public static void preRegisterProxies(){
    	biplanesMod.rotorRender = new renderRotor();
    	biplanesMod.cowlingRender = new renderCowling();
    	biplanesMod.engineRender = new renderEngine();
    	biplanesMod.fTankRender = new renderFTank();
    	biplanesMod.seatRender = new renderSeat();
    	biplanesMod.aileronRender = new renderAileron();
    	biplanesMod.chestRender = new renderChest();
    	biplanesMod.blockRender = new renderBlock();
    	// Blocks and slabs use the same renderer class but get separate instances.
    	biplanesMod.slabRender = new renderBlock();
    	biplanesMod.wingRender = new renderWing();
    	biplanesMod.stabilizerRender = new renderStabilizer();
    }
}
