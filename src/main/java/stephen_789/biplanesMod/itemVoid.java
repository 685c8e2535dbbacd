/*
 * Holds the mod's shared state as public static fields: blocks, items, the fuel fluid, entities,
 * renderers, helper libraries, materials, structure parts, key bindings, the biplane list and the
 * network channel. biplanesMod extends this class, so its lifecycle handlers and static methods
 * read and assign these fields without qualification. Most fields stay null until initialization
 * fills them, and code must not read them earlier; the materials, for example, are assigned in
 * biplanesMod.preInit. Only the three arrays, the mover, the collider and the channel are created
 * when the class itself is initialized.
 */
package stephen_789.biplanesMod;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraftforge.fluids.Fluid;

import stephen_789.biplanesMod.infotypes.materials.materialAlum;
import stephen_789.biplanesMod.infotypes.materials.materialCarbon;
import stephen_789.biplanesMod.infotypes.materials.materialSteel;
import stephen_789.biplanesMod.infotypes.materials.materialWood;
import stephen_789.biplanesMod.infotypes.tMaterial;
import stephen_789.biplanesMod.libraries.biplaneCollider;
import stephen_789.biplanesMod.libraries.biplaneMover;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.render.renderInPart;
import stephen_789.biplanesMod.render.renderObject;
import stephen_789.biplanesMod.render.renderPart;

public class itemVoid 
{
	//---------------------------------------------------------------------------------------------------------------
	//BLOCKS
	//---------------------------------------------------------------------------------------------------------------

	public static Block blockAeroStructOakWood; //Block
	public static Block slabAeroStructOakWood; //Top slab
	public static Block blockAeroStructBirchWood; //Block
	public static Block slabAeroStructBirchWood; //Top slab
	public static Block blockAeroStructSpruceWood; //Block
	public static Block slabAeroStructSpruceWood; //Top slab
	public static Block blockAeroStructJungleWood; //Block
	public static Block slabAeroStructJungleWood; //Top slab
	public static Block blockAeroStructBigOakWood; //Block
	public static Block slabAeroStructBigOakWood; //Top slab
	public static Block blockAeroStructAcaciaWood; //Block
	public static Block slabAeroStructAcaciaWood; //Top slab
	public static Block blockAeroStructAlum; //Block
	public static Block slabAeroStructAlum; //Top slab
	public static Block blockAeroStructSteel; //Block
	public static Block slabAeroStructSteel; //Top slab
	public static Block blockAeroStructCarbon; //Full block
	public static Block slabAeroStructCarbon; //Top slab
	//---------------------------------------------------------------------------------------------------------------
	//ITEMS
	//---------------------------------------------------------------------------------------------------------------
	//BLOCK-ITEM COUNTERPARTS
	//---------------------------------------------------------------------------------------------------------------
	
	public static Item itemBlockAeroStructOakWood; //Block
	public static Item itemSlabAeroStructOakWood; //Slab
	public static Item itemBlockAeroStructBirchWood; //Block
	public static Item itemSlabAeroStructBirchWood; //Slab
	public static Item itemBlockAeroStructSpruceWood; //Block
	public static Item itemSlabAeroStructSpruceWood; //Top slab
	public static Item itemBlockAeroStructJungleWood; //Block
	public static Item itemSlabAeroStructJungleWood; //Top slab
	public static Item itemBlockAeroStructBigOakWood; //Block
	public static Item itemSlabAeroStructBigOakWood; //Top slab
	public static Item itemBlockAeroStructAcaciaWood; //Block
	public static Item itemSlabAeroStructAcaciaWood; //Top slab
	public static Item itemBlockAeroStructAlum; //Block
	public static Item itemSlabAeroStructAlum; //Top slab
	public static Item itemBlockAeroStructSteel; //Block
	public static Item itemSlabAeroStructSteel; //Top slab
	public static Item itemBlockAeroStructCarbon; //Full block
	public static Item itemSlabAeroStructCarbon; //Top slab
	
	//---------------------------------------------------------------------------------------------------------------
	//MISC
	//---------------------------------------------------------------------------------------------------------------
	public static Item itemMechanicWrench;
	
	//Spawners and engines
	public static Item[] itemPlaneSpawner = new Item[8];
	public static Item[] itemEngine = new Item[5];
	/**
	 * The fuel tank and the seat are single items, not one per material.
	 */
	public static Item itemFuelTank;
	public static Item itemSeat;
	
	//Plating
	public static Item itemOakWoodPlating;
	public static Item itemBirchWoodPlating;
	public static Item itemSpruceWoodPlating;
	public static Item itemJungleWoodPlating;
	public static Item itemBigOakWoodPlating;
	public static Item itemAcaciaWoodPlating;
	public static Item itemSteelPlating;
	public static Item itemAlumPlating;
	//Control surfaces
	public static Item itemAileronOakWood;
	public static Item itemAileronBirchWood;
	public static Item itemAileronSpruceWood;
	public static Item itemAileronJungleWood;
	public static Item itemAileronBigOakWood;
	public static Item itemAileronAcaciaWood;
	public static Item itemAileronAlum;
	public static Item itemAileronSteel;
	public static Item itemAileronCarbon;
	//Rotors and cowlings
	public static Item itemRotorWood2;
	public static Item itemRotorSteel2;
	public static Item itemRotorAlum2;
	public static Item itemRotorWood4;
	public static Item itemRotorSteel4;
	public static Item itemRotorAlum4;
	/**
	 * Eight slots, each null until filled.
	 */
	public static Item[] itemCowling = new Item[8];
	//Wings
	public static Item itemWingOakWood;
	public static Item itemWingBirchWood;
	public static Item itemWingSpruceWood;
	public static Item itemWingJungleWood;
	public static Item itemWingBigOakWood;
	public static Item itemWingAcaciaWood;
	public static Item itemWingAlum;
	public static Item itemWingSteel;
	public static Item itemWingCarbon;
	//Plain ol' stabilizer
	public static Item itemStabOakWood;
	public static Item itemStabBirchWood;
	public static Item itemStabSpruceWood;
	public static Item itemStabJungleWood;
	public static Item itemStabBigOakWood;
	public static Item itemStabAcaciaWood;
	public static Item itemStabAlum;
	public static Item itemStabSteel;
	public static Item itemStabCarbon;
	
	//Engine parts
	
	public static Item itemCombustionCylinder;
	public static Item itemDriveShaft;
	public static Item itemMagneto;
	public static Item itemSparkPlug;
	
	//Metals
	public static Item ingotSteel;
	public static Item nuggetSteel;
	
	//---------------------------------------------------------------------------------------------------------------
	//FLUIDS
	//---------------------------------------------------------------------------------------------------------------
	
	public static Fluid fluidFuel;
	public static Block fluidBlockFuel;
	public static Item itemFuelBucket;
	
	//---------------------------------------------------------------------------------------------------------------
	//ENTITIES
	//---------------------------------------------------------------------------------------------------------------
	
	public static Entity entityBiplane;
	public static Entity entitySeat;
	
	//---------------------------------------------------------------------------------------------------------------
	//RENDERERS
	//---------------------------------------------------------------------------------------------------------------
	
	public static renderObject rotorRender;
	public static renderObject cowlingRender;
	public static renderInPart engineRender;
	public static renderInPart fTankRender;
	public static renderInPart seatRender;
	public static renderInPart aileronRender;
	
	public static renderInPart chestRender;
	
	public static renderPart blockRender;
	public static renderPart slabRender;
	public static renderPart wingRender;
	public static renderPart stabilizerRender;
	
	//---------------------------------------------------------------------------------------------------------------
	//LIBRARIES
	//---------------------------------------------------------------------------------------------------------------
	
	public static biplaneMover BiplaneMover = new biplaneMover();
	public static biplaneCollider BiplaneCollider = new biplaneCollider();
	
	//---------------------------------------------------------------------------------------------------------------
	//MATERIALS 
	//---------------------------------------------------------------------------------------------------------------
	
	public static materialWood oakMaterial;
	public static materialWood birchMaterial;
	public static materialWood spruceMaterial;
	public static materialWood jungleMaterial;
	public static materialWood bigOakMaterial;
	public static materialWood acaciaMaterial;
	public static materialAlum alumMaterial;
	public static materialSteel steelMaterial;
	public static materialCarbon carbonMaterial;
	
	/**
	 * Plating materials use the base tMaterial type, unlike the wood, aluminum, steel and carbon
	 * subclasses above.
	 */
	public static tMaterial oakPlatingMaterial;
	public static tMaterial birchPlatingMaterial;
	public static tMaterial sprucePlatingMaterial;
	public static tMaterial junglePlatingMaterial;
	public static tMaterial bigOakPlatingMaterial;
	public static tMaterial acaciaPlatingMaterial;
	public static tMaterial steelPlatingMaterial;
	public static tMaterial alumPlatingMaterial;
	
	//---------------------------------------------------------------------------------------------------------------
	//STRUCTURES
	//---------------------------------------------------------------------------------------------------------------
	
	public static tPlaneStructPart blockPart;
	public static tPlaneStructPart topSlabPart;
	public static tPlaneStructPart bottomSlabPart;
	public static tPlaneStructPart wingTopPart;
	public static tPlaneStructPart wingMiddlePart;
	public static tPlaneStructPart wingBottomPart;
	public static tPlaneStructPart cockpitPart;
	
	//---------------------------------------------------------------------------------------------------------------
	//KEY BINDINGS
	//---------------------------------------------------------------------------------------------------------------
	
	public static KeyBinding key_up;
	public static KeyBinding key_down;
	public static KeyBinding key_left;
	public static KeyBinding key_right;
	public static KeyBinding key_lctrl;
	public static KeyBinding key_lshift;
	public static KeyBinding key_space;
	
	//---------------------------------------------------------------------------------------------------------------
	//OTHER LISTS
	//---------------------------------------------------------------------------------------------------------------
	
	//Biplane list
	public static ArrayList biplaneList;
	public static ArrayList biplaneArrayList;
	
	//Packet handling System
	public static SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("biplaneDat");
}
