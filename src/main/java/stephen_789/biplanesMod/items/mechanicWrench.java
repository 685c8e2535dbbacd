/*
 * Turns a straight row of the mod's aero structure blocks into a biplane entity, and edits
 * existing biplanes. func_77648_a starts from a clicked steel structure block and picks the first
 * horizontal neighbour holding an aero part. It then copies the blocks along that axis into the
 * plane's part grid through findAeropartEquivalent, clears them from the world and spawns the
 * plane. usedOnBiplane acts on the grid cell the player looks at. With player.func_70093_af() true
 * it removes rotor, cowling, engine or part; otherwise it flips rotor direction, cycles wing or
 * stabilizer position across matching neighbours, or toggles a slab's half.
 */
package stephen_789.biplanesMod.items;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.blocks.aeroSlab;
import stephen_789.biplanesMod.blocks.aeroStruct;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.libraries.mathTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.planecomponents.tPlaneStructSlab;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

public class mechanicWrench extends Item{

	public mechanicWrench()
	{
		field_77777_bU = 1;
	}

	/**
	 * Acts only when the clicked block is the steel structure block. The neighbours are tried in a
	 * fixed order, +z, -z, +x and -x, and only the first that holds an aero part is used, so a
	 * steel block with parts on two sides builds along one axis only. The steel block always
	 * becomes grid cell (maxWidth / 2, 0, 5), with later blocks at depth 5 + ez.
	 */
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float px, float py, float pz)
	{

		if (world.func_147439_a(x, y, z) == biplanesMod.blockAeroStructSteel)
		{
			// The part object built for this test is discarded; the loop below builds its own.
			if (findAeropartEquivalent(world.func_147439_a(x, y, z + 1)) != null)
			{
				entityBiplane biplane;


				// The second constructor argument differs per branch: 0 here, then 180, 270 and 90
				// for the -z, +x and -x branches.
				biplane = new entityBiplane(world, 0, 0, 0);
				// The plane is placed centred on the steel block's face that points away from the
				// row, here the low-z face at z; the -z branch uses z + 1.
				biplane.func_70107_b(x + 0.5, y, z);


				biplane.engineStarted = false;

				biplane.setPart(new tPlaneStructBlock("steel"), biplane.maxWidth / 2, 0, 5);
				// The steel block is removed only after its part is stored in the grid.
				world.func_147449_b(x, y, z, Blocks.field_150350_a);

				tPlaneStructPart Convert = null;
				// The scan stops at the first block that is not an aero part or where the cells end,
				// at depth maxDepth-1. Every converted block is replaced with air, so the world
				// blocks are consumed.
				for (int ez = 1; 5 + ez < biplane.maxDepth; ez++)
				{
					// The loop starts at ez = 1, so this first reads the same neighbour the branch
					// test checked.
					Convert = findAeropartEquivalent(world.func_147439_a(x, y, z + ez));
					if (Convert == null) break;
					// The cast to aeroSlab holds because findAeropartEquivalent returns a
					// tPlaneStructSlab only for aeroSlab blocks. The half is read from the world
					// block before that block is cleared below.
					if (Convert instanceof tPlaneStructSlab) 
					{
						((tPlaneStructSlab)Convert).setTopBottom(((aeroSlab)world.func_147439_a(x, y, z + ez)).getTopBottom());
					}
					biplane.setPart(Convert, biplane.maxWidth / 2, 0, 5 + ez);
					world.func_147449_b(x, y, z + ez, Blocks.field_150350_a);
				}

				// Runs once, after every part is in the grid and before the entity is spawned.
				biplane.calcPlaneValues();

				biplane.owner = player;
				world.func_72838_d(biplane);

				return true;
			}
			// Mirrors the +z branch while walking toward -z. Parts still go to increasing depth 5
			// + ez, so grid depth grows away from the steel block in every world direction.
			if (findAeropartEquivalent(world.func_147439_a(x, y, z - 1)) != null)
			{
				entityBiplane biplane;

				biplane = new entityBiplane(world, 180, 0, 0);
				biplane.func_70107_b(x + 0.5, y, z + 1);


				biplane.engineStarted = false;

				biplane.setPart(new tPlaneStructBlock("steel"), biplane.maxWidth / 2, 0, 5);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);

				tPlaneStructPart Convert = null;
				for (int ez = 1; 5 + ez < biplane.maxDepth; ez++)
				{
					Convert = findAeropartEquivalent(world.func_147439_a(x, y, z - ez));
					if (Convert == null) break;
					if (Convert instanceof tPlaneStructSlab) 
					{
						((tPlaneStructSlab)Convert).setTopBottom(((aeroSlab)world.func_147439_a(x, y, z - ez)).getTopBottom());
					}
					biplane.setPart(Convert, biplane.maxWidth / 2, 0, 5 + ez);
					world.func_147449_b(x, y, z - ez, Blocks.field_150350_a);
				}

				biplane.calcPlaneValues();

				biplane.owner = player;
				world.func_72838_d(biplane);

				return true;
			}
			// The two x branches use the same grid layout; only the scan axis, the position
			// offsets and the constructor argument change.
			if (findAeropartEquivalent(world.func_147439_a(x + 1, y, z)) != null)
			{
				entityBiplane biplane;

				biplane = new entityBiplane(world, 270, 0, 0);
				biplane.func_70107_b(x, y, z + 0.5);


				biplane.engineStarted = false;

				biplane.setPart(new tPlaneStructBlock("steel"), biplane.maxWidth / 2, 0, 5);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);

				tPlaneStructPart Convert = null;
				for (int ez = 1; 5 + ez < biplane.maxDepth; ez++)
				{
					Convert = findAeropartEquivalent(world.func_147439_a(x + ez, y, z));
					if (Convert == null) break;
					if (Convert instanceof tPlaneStructSlab) 
					{
						((tPlaneStructSlab)Convert).setTopBottom(((aeroSlab)world.func_147439_a(x + ez, y, z)).getTopBottom());
					}
					biplane.setPart(Convert, biplane.maxWidth / 2, 0, 5 + ez);
					world.func_147449_b(x + ez, y, z, Blocks.field_150350_a);
				}

				biplane.calcPlaneValues();

				biplane.owner = player;
				world.func_72838_d(biplane);

				return true;
			}
			if (findAeropartEquivalent(world.func_147439_a(x - 1, y, z)) != null)
			{
				entityBiplane biplane;

				biplane = new entityBiplane(world, 90, 0, 0);
				biplane.func_70107_b(x + 1, y, z + 0.5);


				biplane.engineStarted = false;

				biplane.setPart(new tPlaneStructBlock("steel"), biplane.maxWidth / 2, 0, 5);
				world.func_147449_b(x, y, z, Blocks.field_150350_a);

				tPlaneStructPart Convert = null;
				for (int ez = 1; 5 + ez < biplane.maxDepth; ez++)
				{
					Convert = findAeropartEquivalent(world.func_147439_a(x - ez, y, z));
					if (Convert == null) break;
					if (Convert instanceof tPlaneStructSlab) 
					{
						((tPlaneStructSlab)Convert).setTopBottom(((aeroSlab)world.func_147439_a(x - ez, y, z)).getTopBottom());
					}
					biplane.setPart(Convert, biplane.maxWidth / 2, 0, 5 + ez);
					world.func_147449_b(x - ez, y, z, Blocks.field_150350_a);
				}

				biplane.calcPlaneValues();

				biplane.owner = player;
				world.func_72838_d(biplane);

				return true;
			}

		}
		// Returns true even when the block is not steel or no neighbour converts, so nothing is
		// built in those cases.
		return true; 
	}

	/**
	 * Returns a new part on each call, with the material name matching the block. Structure blocks
	 * map to tPlaneStructBlock and slabs to tPlaneStructSlab. Any other block, including an
	 * aeroStruct or aeroSlab not listed here, gives null, which the assembly loops treat as the
	 * end of the row.
	 */
	public tPlaneStructPart findAeropartEquivalent(Block block)
	{

		if (block instanceof aeroStruct)
		{
			if (block == biplanesMod.blockAeroStructOakWood)
			{
				return new tPlaneStructBlock("oakWood");
			}
			if (block == biplanesMod.blockAeroStructBirchWood)
			{
				return new tPlaneStructBlock("birchWood");
			}
			if (block == biplanesMod.blockAeroStructSpruceWood)
			{
				return new tPlaneStructBlock("spruceWood");
			}
			if (block == biplanesMod.blockAeroStructJungleWood)
			{
				return new tPlaneStructBlock("jungleWood");
			}
			if (block == biplanesMod.blockAeroStructBigOakWood)
			{
				return new tPlaneStructBlock("bigOakWood");
			}
			if (block == biplanesMod.blockAeroStructAcaciaWood)
			{
				return new tPlaneStructBlock("acaciaWood");
			}
			if (block == biplanesMod.blockAeroStructAlum)
			{
				return new tPlaneStructBlock("aluminum");
			}
			if (block == biplanesMod.blockAeroStructSteel)
			{
				return new tPlaneStructBlock("steel");
			}
			if (block == biplanesMod.blockAeroStructCarbon)
			{
				return new tPlaneStructBlock("carbon");
			}
		} else {

			// Slabs are checked only when the block is not an aeroStruct.
			if (block instanceof aeroSlab)
			{
				if (block == biplanesMod.slabAeroStructOakWood)
				{
					return new tPlaneStructSlab("oakWood");
				}
				if (block == biplanesMod.slabAeroStructBirchWood)
				{
					return new tPlaneStructSlab("birchWood");
				}
				if (block == biplanesMod.slabAeroStructSpruceWood)
				{
					return new tPlaneStructSlab("spruceWood");
				}
				if (block == biplanesMod.slabAeroStructJungleWood)
				{
					return new tPlaneStructSlab("jungleWood");
				}
				if (block == biplanesMod.slabAeroStructBigOakWood)
				{
					return new tPlaneStructSlab("bigOakWood");
				}
				if (block == biplanesMod.slabAeroStructAcaciaWood)
				{
					return new tPlaneStructSlab("acaciaWood");
				}
				if (block == biplanesMod.slabAeroStructAlum)
				{
					return new tPlaneStructSlab("aluminum");
				}
				if (block == biplanesMod.slabAeroStructSteel)
				{
					return new tPlaneStructSlab("steel");
				}
				if (block == biplanesMod.slabAeroStructCarbon)
				{
					return new tPlaneStructSlab("carbon");
				}
			}
		}
		return null;
	}

	/**
	 * Does nothing and returns false unless leftRight is true and lookingAt is set. It also
	 * returns false when no branch below acts on the cell.
	 */
	public boolean usedOnBiplane(ItemStack itemStack, entityBiplane biplane, EntityPlayer player, tCoord lookingAt, tCoord placingAt, boolean leftRight)
	{
		if (leftRight && lookingAt != null)
		{
			if (player.func_70093_af())
			{
				// A client of a remote server has no integrated server; the plane's own world is used.
				World world = MinecraftServer.func_71276_C() != null ? MinecraftServer.func_71276_C().func_71218_a(biplane.field_71093_bK) : biplane.field_70170_p;

				// Engine contents come off one layer per use: rotor first, then cowling, then the
				// engine itself.
				if (biplane.getInPart(lookingAt) instanceof tPlaneEngine)
				{
					if (((tPlaneEngine)biplane.getInPart(lookingAt)).rotor != null)
					{
						// Converts the grid cell to a point relative to the plane's centre, then
						// rotates it by yaw, pitch and roll and adds it to the plane's position.
						// With lookingAt (4, 0, 5), maxWidth 8 and maxDepth 10 the point is (0,
						// 1.5, 2.5).
						tCoord posHere = new tCoord(lookingAt.x - biplane.maxWidth / 2, lookingAt.y + 1.5, lookingAt.z + 2.5 - biplane.maxDepth / 2);
						EntityItem item = new EntityItem(world, 
                                biplane.field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(biplane.yaw, biplane.pitch, biplane.roll)), 
			    			    biplane.field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(biplane.yaw, biplane.pitch, biplane.roll)), 
			    			    biplane.field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(biplane.yaw, biplane.pitch, biplane.roll)),
			    			    new ItemStack(materialHandler.getMaterial(((tPlaneEngine)biplane.getInPart(lookingAt)).rotor.material)
			    			    		.getItem(((tPlaneEngine)biplane.getInPart(lookingAt)).rotor.renderType), 1));

			            // The item is spawned only when field_75098_d is false, but the rotor is
			            // removed either way.
			            if (!player.field_71075_bZ.field_75098_d) {
			            	world.func_72838_d(item);
			            }
						((tPlaneEngine)biplane.getInPart(lookingAt)).setRotor(null);
						return true;
					} else {
						if (((tPlaneEngine)biplane.getInPart(lookingAt)).cowling != null)
						{
							tCoord posHere = new tCoord(lookingAt.x - biplane.maxWidth / 2, lookingAt.y + 1.5 , lookingAt.z + 2.5 - biplane.maxDepth / 2 );
							
							// A linear search; the match compares cowling objects by reference,
							// not by value.
							int i = 0;
							// Scans itemCowling for the entry whose cowling matches the engine's,
							// passing empty entries; i ends at the length when none matches.
							while(i < biplanesMod.itemCowling.length && (biplanesMod.itemCowling[i] == null || ((cowlingItem)biplanesMod.itemCowling[i]).cowling != ((tPlaneEngine)biplane.getInPart(lookingAt)).cowling))
							{
								i++;
							}
									
									
								// When no entry matches, nothing is dropped, yet the cowling is
								// still cleared below.
								if (i < biplanesMod.itemCowling.length)
								{
					                  EntityItem item = new EntityItem(world, 
					                		  biplane.field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(biplane.yaw, biplane.pitch, biplane.roll)), 
							    			  biplane.field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(biplane.yaw, biplane.pitch, biplane.roll)), 
							    			  biplane.field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(biplane.yaw, biplane.pitch, biplane.roll)),
							    			  new ItemStack(biplanesMod.itemCowling[i], 1));

	
									if (!player.field_71075_bZ.field_75098_d) {
										world.func_72838_d(item);
									}
								}
						
							((tPlaneEngine)biplane.getInPart(lookingAt)).setCowling(null);
							return true;
						} else {
							// With neither rotor nor cowling, the engine itself is dropped, and
							// nothing else in the same click.
							biplane.dropItem(world, lookingAt, !player.field_71075_bZ.field_75098_d);
							return true;
											
						}
					}
				}

				// Reached only when the cell holds no engine, because every engine path above
				// returns.
				if (biplane.getPart(lookingAt) != null)
				{
					// A part is dropped only if it holds something or has plating.
					if (biplane.getInPart(lookingAt) != null || !"".equals(biplane.getPart(lookingAt).platingMaterial))
					{
						// When dropItem returns false, control falls through to the final return
						// false.
						if (biplane.dropItem(world, lookingAt, !player.field_71075_bZ.field_75098_d))
						{
							return true;
						}
					}
				}
			} else {

				// flip the rotor direction
				if (biplane.getInPart(lookingAt) instanceof tPlaneEngine && ((tPlaneEngine)biplane.getInPart(lookingAt)).rotor != null)
				{
					((tPlaneEngine)biplane.getInPart(lookingAt)).inverted = !((tPlaneEngine)biplane.getInPart(lookingAt)).inverted;
				}
				
				// cycle the wing position, carrying it along adjacent wings that share the old position
				if (biplane.getPart(lookingAt) instanceof tPlaneStructWing)
				{
					// sourcePos is kept from before the change, so neighbours are matched against
					// the old position. Positions cycle 0, 1, 2, 0: a wing at 2 becomes 0, and
					// adjacent wings also at 2 become 0.
					int sourcePos = ((tPlaneStructWing)biplane.getPart(lookingAt)).getWingPos();
					((tPlaneStructWing)biplane.getPart(lookingAt)).setWingPos((((tPlaneStructWing)biplane.getPart(lookingAt)).getWingPos() + 1) % 3);
					// The walk toward +x stops at the first cell that is not a wing, at a wing
					// whose position differs from sourcePos, or at the grid edge.
					int i = 1;
					boolean safety = true;
					// These bounds checks keep every x index passed to getPart within 0 to
					// maxWidth - 1.
					if (((int)lookingAt.x + i) < biplane.maxWidth)
					{
						while (safety && biplane.getPart((int)lookingAt.x + i, (int)lookingAt.y, (int)lookingAt.z) instanceof tPlaneStructWing)
						{
							if (((tPlaneStructWing)biplane.getPart((int)lookingAt.x + i, (int)lookingAt.y, (int)lookingAt.z)).getWingPos() == sourcePos)
							{
								((tPlaneStructWing)biplane.getPart((int)lookingAt.x + i, (int)lookingAt.y, (int)lookingAt.z)).setWingPos((((tPlaneStructWing)biplane.getPart((int)lookingAt.x + i, (int)lookingAt.y, (int)lookingAt.z)).getWingPos() + 1) % 3);
							} else {
								safety = false;
							}
							i++;
							if (((int)lookingAt.x + i) >= biplane.maxWidth)
							{
								safety = false;
							}
						}
					}

					// The same walk then goes toward -x, restarting one cell from the looked-at
					// wing.
					i = 1;
					safety = true;
					if (((int)lookingAt.x - i) >= 0)
					{
						while (safety && biplane.getPart((int)lookingAt.x - i, (int)lookingAt.y, (int)lookingAt.z) instanceof tPlaneStructWing)
						{
							if (((tPlaneStructWing)biplane.getPart((int)lookingAt.x - i, (int)lookingAt.y, (int)lookingAt.z)).getWingPos() == sourcePos)
							{
								((tPlaneStructWing)biplane.getPart((int)lookingAt.x - i, (int)lookingAt.y, (int)lookingAt.z)).setWingPos((((tPlaneStructWing)biplane.getPart((int)lookingAt.x - i, (int)lookingAt.y, (int)lookingAt.z)).getWingPos() + 1) % 3);
							} else {
								safety = false;
							}
							i++;
							if (((int)lookingAt.x - i) < 0)
							{
								safety = false;
							}
						}
					}
					
					// Recomputed after the whole row has moved, so the result reflects every
					// changed wing.
					biplane.calcPlaneValues();
					return true;
				}
				
				// cycle the stabilizer position, carrying it along adjacent stabilizers that share the old position
				if (biplane.getPart(lookingAt) instanceof tPlaneStructStabilizer)
				{
					// Like the wing case, but the walk runs along y, bounded by 0 and maxHeight -
					// 1, over stacked stabilizers.
					int sourcePos = ((tPlaneStructStabilizer)biplane.getPart(lookingAt)).getWingPos();
					((tPlaneStructStabilizer)biplane.getPart(lookingAt)).setWingPos((((tPlaneStructStabilizer)biplane.getPart(lookingAt)).getWingPos() + 1) % 3);
					int i = 1;
					boolean safety = true;
					if (((int)lookingAt.y + i) < biplane.maxHeight)
					{
						while (safety && biplane.getPart((int)lookingAt.x, (int)lookingAt.y + i, (int)lookingAt.z) instanceof tPlaneStructStabilizer)
						{
							if (((tPlaneStructStabilizer)biplane.getPart((int)lookingAt.x, (int)lookingAt.y + i, (int)lookingAt.z)).getWingPos() == sourcePos)
							{
								((tPlaneStructStabilizer)biplane.getPart((int)lookingAt.x, (int)lookingAt.y + i, (int)lookingAt.z)).setWingPos((((tPlaneStructStabilizer)biplane.getPart((int)lookingAt.x, (int)lookingAt.y + i, (int)lookingAt.z)).getWingPos() + 1) % 3);
							} else {
								safety = false;
							}
							i++;
							if (((int)lookingAt.y + i) >= biplane.maxHeight)
							{
								safety = false;
							}
						}
					}

					// The downward walk stops once y - i would go below zero.
					i = 1;
					safety = true;
					if (((int)lookingAt.y - i) >= 0)
					{
						while (safety && biplane.getPart((int)lookingAt.x, (int)lookingAt.y - i, (int)lookingAt.z) instanceof tPlaneStructStabilizer)
						{
							if (((tPlaneStructStabilizer)biplane.getPart((int)lookingAt.x, (int)lookingAt.y - i, (int)lookingAt.z)).getWingPos() == sourcePos)
							{
								((tPlaneStructStabilizer)biplane.getPart((int)lookingAt.x, (int)lookingAt.y - i, (int)lookingAt.z)).setWingPos((((tPlaneStructStabilizer)biplane.getPart((int)lookingAt.x, (int)lookingAt.y - i, (int)lookingAt.z)).getWingPos() + 1) % 3);
							} else {
								safety = false;
							}
							i++;
							if (((int)lookingAt.y - i) < 0)
							{
								safety = false;
							}
						}
					}
					
					biplane.calcPlaneValues();
					return true;
				}
				
				// Only toggles topBottom; unlike the wing and stabilizer paths, no calcPlaneValues
				// call follows.
				if (biplane.getPart(lookingAt) instanceof tPlaneStructSlab)
				{
					((tPlaneStructSlab)biplane.getPart(lookingAt)).setTopBottom(!((tPlaneStructSlab)biplane.getPart(lookingAt)).topBottom);
					return true;
				}
			}
		}
		// Reached when the checks at the top fail, when a drop does not happen, or when the cell
		// holds nothing this method handles.
		return false;
	}
}
