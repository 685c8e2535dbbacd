/*
 * Models a player-built aircraft as an entity whose structure lives in two 15×15×15 grids:
 * blockDat holds structural parts and inBlockDat holds special parts sitting in the same cells.
 * Every setter tells the old occupant it was destroyed and the new one it was placed, and the
 * scanning methods rebuild counts, span, length, thrust and seat position from the grids, all
 * refreshed together by calcPlaneValues. Each tick, func_70030_z polls keyboard and mouse, updates
 * components, hands motion to biplanesMod.BiplaneMover, handles riders and owner lookup, and on
 * the client routes the local player's clicks through ray tests against the grid. Saving and
 * loading walk every cell, storing empty ones as "NULL".
 */
package stephen_789.biplanesMod.entities;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import stephen_789.biplanesMod.GUIs.biplaneChestGUI;
import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.infotypes.tAngle;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.infotypes.tForce;
import stephen_789.biplanesMod.infotypes.tVector;
import stephen_789.biplanesMod.items.BiplaneAugmentItem;
import stephen_789.biplanesMod.items.cowlingItem;
import stephen_789.biplanesMod.items.mechanicWrench;
import stephen_789.biplanesMod.libraries.materialHandler;
import stephen_789.biplanesMod.libraries.mathTools;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneChest;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneSeat;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

public class entityBiplane extends Entity {
   /**
    * Computed once per instance from fixed constants and mathTools.cToKelvin(15d); nothing in this
    * class assigns it again.
    */
   public double airDensity = 1.225d / (287.05d * mathTools.cToKelvin(15d));
   public double lift;

   public tForce massAndCG;

   public int identIndex;
   
   /**
    * The grids below are sized from these values when the entity is built, while every bounds
    * check reads them on each call, so they must not grow after construction. Integer halves (15/2
    * = 7) centre the grid on the entity.
    */
   public int maxWidth = 15, maxHeight = 15, maxDepth = 15;
   
   /**
    * Indexed [x][y][z]; a special part in inBlockDat shares its cell with the structural part at
    * the same indices in blockDat, and several scans require both to be present.
    */
   public tPlaneStructPart[][][] blockDat = new tPlaneStructPart[maxWidth][maxHeight][maxDepth];
   public tPlaneStructSpecial[][][] inBlockDat = new tPlaneStructSpecial[maxWidth][maxHeight][maxDepth];

   /**
    * Current orientation; the prev copies are taken at the start of each tick, before components
    * update and the mover runs, so interaction tests and calcBounds use the orientation from the
    * start of the tick.
    */
   public float yaw, pitch, roll;
   public float prevYaw = 0, prevPitch = 0, prevRoll = 0;
   public float animStep = 0;

   public double dX = 0, dY = 0, dZ = 0;
   public float dYaw = 0, dPitch = 0, dRoll = 0;

   public float renderDYaw = 0, renderDPitch = 0, renderDRoll = 0;

   public double rotorSpeed = 0;
   public double throttlePercent = 0;
   public double prevThrottlePercent = 0;
   public int engineMake = 0;
   public boolean autoStableTurn = false, autoStableLift = false;
   /**
    * func_70030_z plays the rotor start sound on a false-to-true change between these two, then
    * copies engineStarted into prevEngineStarted so the sound plays once per start.
    */
   public boolean engineStarted = false, prevEngineStarted = false;
   
   /**
    * These counts and forces are derived from the grids and are only valid after calcPlaneValues
    * has run since the last grid change.
    */
   public int aileronCount = 0;
   public double aileronForce = 0;

   public int elevatorCount = 0;
   public int rudderCount = 0;

   public int wingArea = 0;
   public int wingSpan = 0;
   public int craftLength = 0;

   public int engineCount = 0;
   public double thrust = 0;

   /**
    * Remembers who was seated, so that once the rider link is cleared the next tick can move that
    * entity off the plane and then forget it.
    */
   public Entity prevRiddenByEntity;
   /**
    * ownerID is the persisted UUID string; owner is re-found each tick by matching it against
    * online players, and when only owner is known the ID is derived from it.
    */
   public EntityPlayer owner; public String ownerID;

   /**
    * Refreshed from the entity position at the start of every tick.
    */
   public tCoord tPos = new tCoord(field_70165_t, field_70163_u, field_70161_v);
   public tCoord seatPos = new tCoord(0, 0, 0); // Offset from the entity: X - maxWidth/2, Y + 1.5, Z + 2.5 - maxDepth/2
   public int lastSeven = 0;

   public float prevRenderYaw = 0;
   public float renderYaw = 0;
   public float prevRenderPitch = 0;
   public float renderPitch = 0;
   public float prevRenderRoll = 0;
   public float renderRoll = 0;

   public boolean firstTime = true;

   public int FPR = 1;
   public int lastFPR = 1;
   public float lastAnimStep = 0;

   public EntityItem[] itemQueue = new EntityItem[10];

   /**
    * Adds itself to biplanesMod.biplaneList on either side, unlike the one-argument constructor,
    * which does so only when field_70170_p.field_72995_K is true.
    */
   public entityBiplane(World world, float y, float p, float r) {
	  super(world);
	  biplanesMod.biplaneList.ensureCapacity(biplanesMod.biplaneList.size() + 1);
	  biplanesMod.biplaneList.add(this);
	  this.yaw = y; this.pitch = p; this.roll = r;
	  func_70105_a(3.0F, 3.0F);
	  field_70158_ak = true;
	  field_70178_ae = true;
   }

   public entityBiplane(World world) {
	  super(world);
	  if (field_70170_p.field_72995_K) {
		 biplanesMod.biplaneList.ensureCapacity(biplanesMod.biplaneList.size() + 1);
		 biplanesMod.biplaneList.add(this);
	  }
	  func_70105_a(3.0F, 3.0F);
	  field_70158_ak = true;
	  field_70178_ae = true;
   }

   /**
    * Order matters: the stats are recomputed first, then the seat offset, then the empty check,
    * and textures last. The readCount gate means a plane that was never loaded from NBT survives
    * with no parts and can still be built up, while one that has been read and has neither
    * colliding structural parts nor special parts is removed. blockCount counts only parts with
    * doCollide set, so a loaded plane left with only non-colliding structure and no special parts
    * is also removed.
    */
   public void calcPlaneValues() {
	  aileronCount = calcAileronArea(true);
	  elevatorCount = calcAileronArea(false);
	  rudderCount = calcRudderArea(false);
	  wingArea = calcWingArea();
	  wingSpan = calcMaxWingspan();
	  craftLength = calcCraftLength();
	  engineCount = engineCount();
	  thrust = calcThrust();
	  aileronForce = calcAileronForce();
	  
	  seatPos = cockpitPos();
	  
	  if (this.blockCount() == 0 && this.inBlockCount() == 0 && readCount != 0) {
		 System.out.printf("[BiplanesMod] Deleting empty biplane entity\n");
		 func_70076_C();
		 
		 // A loaded biplane with no parts left is removed.
	  }
	  
	  updateTextureRun();
   }

   public boolean func_70067_L() { return false; }

   /**
    * Slots 2 to 7 carry the last part removal made by dropItem: 2–4 the cell, 5 a string, 6 the
    * removal kind (1 to 4), and 7 a bit that flips on each removal so the value changes even when
    * the same cell is hit twice in a row.
    */
   protected void func_70088_a() {
	  field_70180_af.func_75682_a(2, 0);
	  field_70180_af.func_75682_a(3, 0);
	  field_70180_af.func_75682_a(4, 0);
	  field_70180_af.func_75682_a(5, "hola");
	  field_70180_af.func_75682_a(6, 0);
	  field_70180_af.func_75682_a(7, 0);
   }
   
   /**
    * Returns false and runs no hooks for a cell outside the grid. The old occupant gets
    * onDestroyed before it is replaced, and the new part gets onPlaced only after it is stored, so
    * its hook already finds itself in the grid. Passing null clears the cell, and passing the part
    * already there runs both hooks on it.
    */
   public boolean setPart(tPlaneStructPart value, int x, int y, int z) {
	  if ((x >= 0 && x < maxWidth) && (y >= 0 && y < maxHeight) && (z >= 0 && z < maxDepth)) {
		 if (blockDat[x][y][z] != null) {
			blockDat[x][y][z].onDestroyed(this, x, y, z);
		 }
		 blockDat[x][y][z] = value;
		 if (value != null) {
			value.onPlaced(this, x, y, z);
		 }
		 return true;
	  }
	  return false;
   }
   
   /**
    * Runs exactly the same steps as setPart(value, x, y, z).
    */
   public boolean setPartReceive(tPlaneStructPart value, int x, int y, int z) {
	  if ((x >= 0 && x < maxWidth) && (y >= 0 && y < maxHeight) && (z >= 0 && z < maxDepth)) {
		 if (blockDat[x][y][z] != null) {
			blockDat[x][y][z].onDestroyed(this, x, y, z);
		 }
		 blockDat[x][y][z] = value;
		 if (value != null) {
			value.onPlaced(this, x, y, z);
		 }
		 return true;
	  }
	  return false;
   }

   public tPlaneStructPart getPart(int x, int y, int z) {
	  if ((x >= 0 && x < maxWidth) && (y >= 0 && y < maxHeight) && (z >= 0 && z < maxDepth)) {
		 return blockDat[x][y][z];
	  }
	  return null;
   }

   /**
    * Bounds are tested on the double coordinates before truncation, so x = 14.9 passes and maps to
    * cell 14, while x = -0.5 fails because it is below 0 even though (int) would round it to 0. A
    * null coordinate returns false.
    */
   public boolean setPart(tPlaneStructPart value, tCoord c1) {
	  if (c1 == null) { return false; }
	  if (!(c1.x < 0) && !(c1.x >= maxWidth) && !(c1.y < 0 ) && !(c1.y >= maxHeight) && !(c1.z < 0 ) && !(c1.z >= maxDepth)) {
		 if (blockDat[(int)c1.x][(int)c1.y][(int)c1.z] != null) {
			blockDat[(int)c1.x][(int)c1.y][(int)c1.z].onDestroyed(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 blockDat[(int)c1.x][(int)c1.y][(int)c1.z] = value;
		 if (value != null) {
			value.onPlaced(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 return true;
	  }
	  return false;
   }
   
   public boolean setPartReceive(tPlaneStructPart value, tCoord c1) {
	  if (c1 == null) { return false; }
	  if (!(c1.x < 0) && !(c1.x >= maxWidth) && !(c1.y < 0 ) && !(c1.y >= maxHeight) && !(c1.z < 0 ) && !(c1.z >= maxDepth)) {
		 if (blockDat[(int)c1.x][(int)c1.y][(int)c1.z] != null) {
			blockDat[(int)c1.x][(int)c1.y][(int)c1.z].onDestroyed(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 blockDat[(int)c1.x][(int)c1.y][(int)c1.z] = value;
		 if (value != null) {
			value.onPlaced(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 return true;
	  }
	  return false;
   }

   /**
    * Both a null coordinate and an out-of-range one return null, just like an empty cell, so
    * callers cannot tell the three cases apart.
    */
   public tPlaneStructPart getPart(tCoord c1) {
	  if (c1 == null) { return null; }
	  if (!(c1.x < 0 ) && !(c1.x >= maxWidth) && !(c1.y < 0) && !(c1.y >= maxHeight) && !(c1.z < 0) && !(c1.z >= maxDepth)) {
		 return blockDat[(int)c1.x][(int)c1.y][(int)c1.z];
	  }
	  return null;
   }
   
   /**
    * Same replace-then-notify steps as setPart, applied to the special-part grid.
    */
   public boolean setInPart(tPlaneStructSpecial value, int x, int y, int z) {
	  if ((x >= 0 && x < maxWidth) && (y >= 0 && y < maxHeight) && (z >= 0 && z < maxDepth)) {
		 if (inBlockDat[x][y][z] != null) {
			inBlockDat[x][y][z].onDestroyed(this, x, y, z);
		 }
		 inBlockDat[x][y][z] = value;
		 if (value != null) {
			value.onPlaced(this, x, y, z);
		 }
		 return true;
	  }
	  return false;
   }
   
   /**
    * Runs exactly the same steps as setInPart(value, x, y, z).
    */
   public boolean setInPartReceive(tPlaneStructSpecial value, int x, int y, int z) {
	  if ((x >= 0 && x < maxWidth) && (y >= 0 && y < maxHeight) && (z >= 0 && z < maxDepth)) {
		 if (inBlockDat[x][y][z] != null) {
			inBlockDat[x][y][z].onDestroyed(this, x, y, z);
		 }
		 inBlockDat[x][y][z] = value;
		 if (value != null) {
			value.onPlaced(this, x, y, z);
		 }
		 return true;
	  }
	  return false;
   }

   public tPlaneStructSpecial getInPart(int x, int y, int z) {
	  if ((x >= 0 && x < maxWidth) && (y >= 0 && y < maxHeight) && (z >= 0 && z < maxDepth)) {
		 return inBlockDat[x][y][z];
	  }
	  return null;
   }

   /**
    * Same double-before-truncation bounds rule as setPart(value, tCoord).
    */
   public boolean setInPart(tPlaneStructSpecial value, tCoord c1) {
	  if (c1 == null) { return false; }
	  if (!(c1.x < 0 ) && !(c1.x >= maxWidth) && !(c1.y < 0) && !(c1.y >= maxHeight) && !(c1.z < 0) && !(c1.z >= maxDepth)) {
		 if (inBlockDat[(int)c1.x][(int)c1.y][(int)c1.z] != null) {
			inBlockDat[(int)c1.x][(int)c1.y][(int)c1.z].onDestroyed(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 inBlockDat[(int)c1.x][(int)c1.y][(int)c1.z] = value;
		 if (value != null) {
			value.onPlaced(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 return true;
	  }
	  return false;
   }
   
   /**
    * Runs exactly the same steps as setInPart(value, tCoord).
    */
   public boolean setInPartReceive(tPlaneStructSpecial value, tCoord c1) {
	  if (c1 == null) { return false; }
	  if (!(c1.x < 0 ) && !(c1.x >= maxWidth) && !(c1.y < 0) && !(c1.y >= maxHeight) && !(c1.z < 0) && !(c1.z >= maxDepth)) {
		 if (inBlockDat[(int)c1.x][(int)c1.y][(int)c1.z] != null) {
			inBlockDat[(int)c1.x][(int)c1.y][(int)c1.z].onDestroyed(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 inBlockDat[(int)c1.x][(int)c1.y][(int)c1.z] = value;
		 if (value != null) {
			value.onPlaced(this, (int)c1.x, (int)c1.y, (int)c1.z);
		 }
		 return true;
	  }
	  return false;
   }

   public tPlaneStructSpecial getInPart(tCoord c1) {
	  if (c1 == null) { return null; }
	  if (!(c1.x < 0) && !(c1.x >= maxWidth) && !(c1.y < 0) && !(c1.y >= maxHeight) && !(c1.z < 0) && !(c1.z >= maxDepth)) {
		 return inBlockDat[(int)c1.x][(int)c1.y][(int)c1.z];
	  }
	  return null;
   }

   /**
    * Holds field_70122_E as it stood right after the mover ran this tick.
    */
   public boolean prevOnGround = false;
   
   /**
    * Per-tick order: register on the client if missing, read input, snapshot the previous
    * orientation and throttle, update components, move, then handle riders, sound, interactions
    * and ownership.
    */
   @Override
   public void func_70030_z() {
	  super.func_70030_z();
	  // A client-side instance that is not yet in the shared list is added here, since the
	  // one-argument constructor does not always add it.
	  if (biplanesMod.biplaneList.indexOf(this) == -1 && field_70170_p.field_72995_K) {
		 biplanesMod.registerBiplane(this);
	  }
	  cycle = true;
	  tPos.x = field_70165_t;
	  tPos.y = field_70163_u;
	  tPos.z = field_70161_v;
	  
	  // Input must be polled before anything below reads key_ or mouse_ fields, because the prev
	  // fields become last tick's state only here.
	  getKeyPresses();
	  
	  animStep += 1;
	  
	  prevYaw = yaw;
	  prevPitch = pitch;
	  prevRoll = roll;
	  prevThrottlePercent = throttlePercent;

	  updateComponents();

	  biplanesMod.BiplaneMover.moveBiplane(this);
   
	  prevOnGround = field_70122_E;
	  
	  // Holding the right mouse button with left control clears both sides of the rider link.
	  if (this.field_70153_n != null && Mouse.isButtonDown(1) && key_lctrl) {
		 this.field_70153_n.field_70154_o = null;
		 this.field_70153_n = null;
	  }
	  // When the rider link has gone but a rider was recorded, that entity is placed at local
	  // offset (0, 1.5, 1.5), rotated by the start-of-tick orientation, and the record is cleared
	  // so this runs only once.
	  if (this.field_70153_n == null && this.prevRiddenByEntity != null) {
		 this.prevRiddenByEntity.func_70107_b(field_70165_t + mathTools.findRelativePointX(new tCoord(0.0f, 1.5f, 1.5f), new tAngle(prevYaw, prevPitch, prevRoll)), field_70163_u + mathTools.findRelativePointY(new tCoord(0.0f, 1.5f, 1.5f), new tAngle(prevYaw, prevPitch, prevRoll)), field_70161_v + mathTools.findRelativePointZ(new tCoord(0.0f, 1.5f, 1.5f), new tAngle(prevYaw, prevPitch, prevRoll)));
		 this.prevRiddenByEntity = null;
	  }
	  
	  if (this.prevEngineStarted == false && this.engineStarted == true) {
		 field_70170_p.func_72956_a(this, (biplanesMod.MOD_ID.toLowerCase()+":sounds.soundrotorstart"), 1.0F, 1.0F);
	  }
	  
	  this.prevThrottlePercent = this.throttlePercent;
	  this.prevEngineStarted = this.engineStarted;
	  
	  if (field_70170_p.field_72995_K) {
		 // A client of a remote server has no integrated server to list players from.
		 if (MinecraftServer.func_71276_C() != null) {
			List<EntityPlayerMP> allPlayers = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
			for (EntityPlayerMP mp : allPlayers) {
			}
		 }
		 
		 // Only the local player is tested on this side, against this plane.
		 checkForInteractions(Minecraft.func_71410_x().field_71439_g);
	  }
	  
	  // Only the owner may stay mounted. Any other rider is dismounted every tick.
	  if (field_70153_n != null && field_70153_n != owner) {
		 field_70153_n.field_70154_o = null;
		 field_70153_n = null;
	  }
	  
	  // Matches each online player's func_110124_au() string against ownerID; if several matched,
	  // the last would win.
	  if (owner == null && ownerID != null) {
		 List<EntityPlayerMP> allPlayers = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
		 for (EntityPlayerMP player : allPlayers) {
			if (player.func_110124_au().toString().equals(ownerID)) {
			   owner = player;
			}
		 }
	  } else if (owner != null && ownerID == null) {
		 ownerID = owner.func_110124_au().toString();
	  }
   }
   
   /**
    * Gives every special part one regularUpdate per tick, scanning y, then z, then x.
    */
   private void updateComponents() {
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getInPart(zx, zy, zz) != null) {
				  getInPart(zx, zy, zz).regularUpdate(this, zx, zy, zz);
			   }
			}
		 }
	  }
   }

   /**
    * Keeps the rider only while seatPos points back to a seat cell. The offset is undone with x +
    * 7, y - 1.5 and z - 2.5 + 7, so seatPos (0, 3.5, 0.5) maps back to cell (7, 2, 5).
    */
   @Override
   public void func_70043_V() {
	  super.func_70043_V();
	  
	  if (seatPos == null) {
		 field_70153_n.func_70078_a(null);
	  } else if (!(getInPart((int)(seatPos.x + maxWidth/2), (int)(seatPos.y - 1.5), (int)(seatPos.z - 2.5 + maxDepth/2)) instanceof tPlaneSeat)) {
		 field_70153_n.func_70078_a(null);
	  }
	  
	  if (field_70153_n != null && seatPos != null) {
		 field_70153_n.func_70107_b(field_70165_t + mathTools.findRelativePointX(seatPos, new tAngle(yaw, pitch, roll)), field_70163_u + mathTools.findRelativePointY(seatPos, new tAngle(yaw, pitch, roll)), field_70161_v + mathTools.findRelativePointZ(seatPos, new tAngle(yaw, pitch, roll)));
		 // The rider's pitch follows this tick's change in plane pitch, rounded to a whole number.
		 field_70153_n.field_70125_A = Math.round(field_70153_n.field_70125_A + pitch - prevPitch);
	  }
   }
   
   /**
    * Acts only if this plane is the nearest thing the player is looking at. Distances are squared,
    * and another plane must be closer by more than 0.1 to win: with this plane at 9.0, one at 8.95
    * does not take over, while one at 8.8 makes this return false. The loop also meets this plane
    * itself, but its own distance is never below thisDist - 0.1, so it never excludes itself.
    */
   public boolean checkForInteractions(EntityPlayer player) {
	  if (canPlayerInteract(player)) {
		 double thisDist = mathTools.pointDist3DSquared(ifPlayerInteract(player), new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v));
		 for (int i = 0; i < biplanesMod.biplaneList.size(); i++) {
			if (biplanesMod.biplaneList.get(i) != null && ((entityBiplane)biplanesMod.biplaneList.get(i)).canPlayerInteract(player)) {
			   entityBiplane current = (entityBiplane)biplanesMod.biplaneList.get(i);
			   double currentDist = mathTools.pointDist3DSquared(current.ifPlayerInteract(player), new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v));
			   if (currentDist < thisDist - 0.10d) {
				  return false;
			   }
			}
		 }
		 // A vanilla ray trace of reach 5 is checked as well; a block hit, measured from its
		 // integer corner, or an entity hit, measured from its position, that is closer by the
		 // same margin takes priority.
		 MovingObjectPosition alternatives = player.func_70614_a(5.0D, 0.0F);
		 if (alternatives != null) {
			if (alternatives.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY) {
			   if (alternatives.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				  if (mathTools.pointDist3DSquared(new tCoord(alternatives.field_72311_b, alternatives.field_72312_c, alternatives.field_72309_d), new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v)) < thisDist - 0.10d) { return false; }
			   }
			} else {
			   if (mathTools.pointDist3DSquared(new tCoord(alternatives.field_72308_g.field_70165_t, alternatives.field_72308_g.field_70163_u, alternatives.field_72308_g.field_70161_v), new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v)) < thisDist - 0.10d) { return false; }
			}
		 }
		 return playerInteract(player);
	  }
	  return false;
   }

   /**
    * Casts a vector of length 5 from the player's position along field_70759_as and field_70125_A
    * through BiplaneCollider, and also requires the player to be in the same dimension field as
    * this plane.
    */
   public boolean canPlayerInteract(EntityPlayer player) {
	  tCoord lookingAt = biplanesMod.BiplaneCollider.vectorCollide(this, new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v), new tVector(5.0f, new tAngle(player.field_70759_as, player.field_70125_A, 0)), false);
	  if (lookingAt != null && player.field_71093_bK == field_71093_bK) {
		 return true;
	  }
	  return false;
   }

   /**
    * Turns the grid cell hit by the cast into a world point: local offset (x - 7, y - 0.5, z + 2.5
    * - 7), rotated by the start-of-tick orientation and added to the entity position. For example,
    * cell (7, 0, 7) becomes local (0, -0.5, 2.5).
    */
   public tCoord ifPlayerInteract(EntityPlayer player) {
	  tCoord lookingAt = biplanesMod.BiplaneCollider.vectorCollide(this, new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v), new tVector(5.0f, new tAngle(player.field_70759_as, player.field_70125_A, 0)), false);
	  if (lookingAt != null) {
		 double x = field_70165_t + mathTools.findRelativePointX(new tCoord(lookingAt.x - maxWidth/2, lookingAt.y - 0.5f, lookingAt.z + 2.5f - maxDepth/2), new tAngle(prevYaw, prevPitch, prevRoll));
		 double y = field_70163_u + mathTools.findRelativePointY(new tCoord(lookingAt.x - maxWidth/2, lookingAt.y - 0.5f, lookingAt.z + 2.5f - maxDepth/2), new tAngle(prevYaw, prevPitch, prevRoll));
		 double z = field_70161_v + mathTools.findRelativePointZ(new tCoord(lookingAt.x - maxWidth/2, lookingAt.y - 0.5f, lookingAt.z + 2.5f - maxDepth/2), new tAngle(prevYaw, prevPitch, prevRoll));
		 return new tCoord(x, y, z);
	  }
	  return null;
   }

   /**
    * The first cast returns the cell being looked at and the second, with true, the cell where
    * something would be placed.
    */
   public boolean playerInteract(EntityPlayer player) {
	  tCoord lookingAt = biplanesMod.BiplaneCollider.vectorCollide(this, new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v), new tVector(5.0f, new tAngle(player.field_70759_as, player.field_70125_A, 0)), false);
	  tCoord placingAt = biplanesMod.BiplaneCollider.vectorCollide(this, new tCoord(player.field_70165_t, player.field_70163_u, player.field_70161_v), new tVector(5.0f, new tAngle(player.field_70759_as, player.field_70125_A, 0)), true);
	  if (lookingAt != null) {
		 if (placingAt != null) {
			// These two snaps leave placingAt differing from lookingAt along one axis at most. For
			// example, placing (4, 3, 6) against looking (5, 2, 7) becomes (5, 3, 7), one cell
			// above; a placement differing only in x, y or z is kept.
			if (placingAt.x != lookingAt.x) {
			   if (!(placingAt.y == lookingAt.y && placingAt.z == lookingAt.z)) {
				  placingAt.x = lookingAt.x;
			   }
			}
			if (placingAt.z != lookingAt.z) {
			   if (placingAt.y != lookingAt.y) {
				  placingAt.z = lookingAt.z;
			   }
			}
		 }
		 if (getPart(lookingAt) != null) {
			if (Mouse.isButtonDown(1)) {
			   // getKeyPresses copied last tick's button state into prevmouse_right, so false here
			   // means a fresh press. Setting it to true stops a second action for the same press
			   // within this tick.
			   if (prevmouse_right == false) {
				  prevmouse_right = true;
				  // A plain right click on a seat mounts the player by setting both link fields
				  // directly. The first rider of an unowned plane becomes its owner, and seatPos
				  // is taken from the clicked cell.
				  if (getInPart(lookingAt) instanceof tPlaneSeat && !key_lshift && !key_lctrl) {
					 player.field_70154_o = this;
					 field_70153_n = player;
					 prevRiddenByEntity = player;
					 if (ownerID == null) {
						owner = player;
						ownerID = player.getPersistentID().toString();
					 }
					 seatPos = new tCoord(lookingAt.x - maxWidth/2, lookingAt.y + 1.5f, lookingAt.z + 2.5f - maxDepth/2);
					 return true;
				  } else if (field_70153_n == player && key_lctrl) {
					 field_70153_n.field_70154_o = null;
					 field_70153_n = null;
					 return true;
				  } else if (getInPart(lookingAt) instanceof tPlaneChest && !key_lshift) {
					 // The entity id from func_145782_y() is passed as the first coordinate
					 // argument of openGui, so the chest GUI can find this plane.
					 func_85030_a("random.chestopen", 0.5f, field_70170_p.field_73012_v.nextFloat() * 0.1f + 0.9f);
					 
					 player.openGui(biplanesMod.instance, biplaneChestGUI.GUI_ID, player.field_70170_p, func_145782_y(), 0, 0);
					 
					 System.out.printf("[BiplanesMod] Tried to open biplane chest");
				  }
				  // Held tools are tried only by a player who is not riding and has no screen
				  // open. The augment item goes first, then the wrench, and whichever reports
				  // success consumes the click.
				  if (player != this.field_70153_n && Minecraft.func_71410_x().field_71462_r == null) {
					 if (player.func_70694_bm() != null) {
						if (player.func_70694_bm().func_77973_b() instanceof BiplaneAugmentItem) {
						   if (((BiplaneAugmentItem)player.func_70694_bm().func_77973_b()).usedOnBiplane(player.func_70694_bm(), this, player, lookingAt, placingAt)) {
							  return true;
						   }
						}
						if (player.func_70694_bm().func_77973_b() instanceof mechanicWrench) {
						   if (((mechanicWrench)player.func_70694_bm().func_77973_b()).usedOnBiplane(player.func_70694_bm(), this, player, lookingAt, placingAt, true)) {
							  return true;
						   }
						}
						if (player.func_70694_bm().func_77973_b() == null && (getInPart(lookingAt) instanceof tPlaneAileron)) {
						}
					 }
				  }
				  // Hand-cranking: an engine with a rotor, clicked with an empty hand and without
				  // shift. Math.round(f * 2) == 0 only for f < 0.25, and Math.round(f * 4) == 0
				  // only for f < 0.125. So the chance is 25% when func_72896_J() is false, 12.5%
				  // with a cowling when it is true, and 34.375% with both chances open. With
				  // neither, the engine never starts. An engine that is already started just
				  // consumes the click.
				  if (getInPart(lookingAt) instanceof tPlaneEngine && player.func_70694_bm() == null && ((tPlaneEngine)getInPart(lookingAt)).rotor != null) {
					 if (((tPlaneEngine)getInPart(lookingAt)).isStarted == false && !key_lshift) {
						if (!field_70170_p.func_72896_J() && Math.round(this.field_70146_Z.nextFloat() * 2.0F) == 0 || ((tPlaneEngine)getInPart(lookingAt)).cowling != null && Math.round(this.field_70146_Z.nextFloat() * 4.0F) == 0) {
						   ((tPlaneEngine)getInPart(lookingAt)).isStarted = true;
						   this.engineStarted = true;
						   return true;
						}
					 } else if (((tPlaneEngine)getInPart(lookingAt)).isStarted) { System.out.printf("[BiplanesMod] GAAAh!!!\n"); return true; }
				  }
			   }
			} else {
			   if (player != this.field_70153_n) {
				  // Removal works on the integrated server's world for this dimension when one
				  // exists, and otherwise on this entity's own world.
				  World serverWorld = MinecraftServer.func_71276_C() != null ? MinecraftServer.func_71276_C().func_71218_a(field_71093_bK) : field_70170_p;
				  if (Mouse.isButtonDown(0) && this.prevmouse_left == false) {
					 if (Minecraft.func_71410_x().field_71462_r == null && lookingAt != null) {
						if (getPart(lookingAt).platingMaterial == "" && getInPart(lookingAt) == null) {
						   // Items drop only when the player's field_71075_bZ.field_75098_d is
						   // false; otherwise the layer is removed with nothing spawned.
						   if (dropItem(serverWorld, lookingAt, !(player.field_71075_bZ.field_75098_d))) {
							  return true;
						   }
						}
					 }
				  }
			   }
			}
		 }
		 return false;
	  }
	  return false;
   }

   /**
    * Counts NBT reads; calcPlaneValues deletes an empty plane only once this is non-zero.
    */
   private int readCount = 0;
   
   /**
    * Each cell's stored name is trimmed and looked up in materialHandler. For a known name, a
    * fresh part is placed (running onPlaced), then reads its own state and updates its texture.
    * Cells whose name is not recognised keep whatever they already held. The final calcPlaneValues
    * resets seatPos from the grid and may delete the plane if no parts were read.
    */
   public void func_70037_a(NBTTagCompound NBT) {
	  readCount++;
	  // A plane saved with no owner has no "owner" key and stays ownerless.
	  ownerID = NBT.func_74764_b("owner") ? NBT.func_74779_i("owner") : null;
	  pitch = NBT.func_74760_g("pitch"); 
	  yaw = NBT.func_74760_g("yaw");
	  roll = NBT.func_74760_g("roll");
	  
	  rotorSpeed = NBT.func_74769_h("rotorSpeed");
	  
	  seatPos.x = NBT.func_74769_h("seatPosX");
	  seatPos.y = NBT.func_74769_h("seatPosY");
	  seatPos.z = NBT.func_74769_h("seatPosZ");
	  
	  for (int zx = 0; zx < maxWidth; zx++) {
		 for (int zy = 0; zy < maxHeight; zy++) {
			for (int zz = 0; zz < maxDepth; zz++) {
			   String blockHere = NBT.func_74779_i(zx+"/"+zy+"/"+zz+"/BLOCKDAT");
			   blockHere = blockHere.trim();
			   if (materialHandler.getPart(blockHere) != null) {
				  if (blockHere.contains("NULL") == false) {
					 System.out.printf(blockHere+"\n");
				  }
				  setPart(materialHandler.getPart(blockHere).newInstance(), zx, zy, zz);
				  getPart(zx, zy, zz).readFromNBT(NBT, zx, zy, zz);
				  getPart(zx, zy, zz).updateTexture();
			   }
			   String inBlockHere = NBT.func_74779_i(zx+"/"+zy+"/"+zz+"/INBLOCKDAT");
			   inBlockHere = inBlockHere.trim();
			   if (materialHandler.getInPart(inBlockHere) != null) {
				  if (inBlockHere.contains("NULL") == false) {
					 System.out.printf(inBlockHere+"\n");
				  }
				  setInPart(materialHandler.getInPart(inBlockHere).newInstance(), zx, zy, zz);
				  getInPart(zx, zy, zz).readFromNBT(NBT, zx, zy, zz);
				  getInPart(zx, zy, zz).updateTexture();
			   }
			}
		 }
	  }
	  calcPlaneValues();
   }

   /**
    * Occupied cells delegate to each part's writeToNBT with its coordinates, so a part must store
    * its name under the same "x/y/z/BLOCKDAT" or "INBLOCKDAT" key that func_70037_a reads back, or
    * it will not reload.
    */
   public void func_70014_b(NBTTagCompound NBT) {
	  if (ownerID != null) {
		 NBT.func_74778_a("owner", ownerID);
	  }
	  
	  NBT.func_74776_a("pitch", pitch);
	  NBT.func_74776_a("yaw", yaw);
	  NBT.func_74776_a("roll", roll);
	  
	  NBT.func_74780_a("rotorSpeed", rotorSpeed);
	  
	  // The saved seat keys are overwritten again when loading, because calcPlaneValues sets
	  // seatPos from the grid.
	  if (seatPos != null) {
		 NBT.func_74780_a("seatPosX", seatPos.x);
		 NBT.func_74780_a("seatPosY", seatPos.y);
		 NBT.func_74780_a("seatPosZ", seatPos.z);
	  }
	  
	  for (int zx = 0; zx < maxWidth; zx++) {
		 for (int zy = 0; zy < maxHeight; zy++) {
			for (int zz = 0; zz < maxDepth; zz++) {
			   if (getPart(zx, zy, zz) != null) {
				  getPart(zx, zy, zz).writeToNBT(NBT, zx, zy, zz);
			   } else {
				  NBT.func_74778_a(zx+"/"+zy+"/"+zz+"/BLOCKDAT", "NULL");
			   }
			   if (getInPart(zx, zy, zz) != null) {
				  getInPart(zx, zy, zz).writeToNBT(NBT, zx, zy, zz);
			   } else {
				  NBT.func_74778_a(zx+"/"+zy+"/"+zz+"/INBLOCKDAT", "NULL");
			   }
			}
		 }
	  }
   }

   public boolean func_142008_O() { return true; }
   public boolean canRiderInteract() { return true; }
   
   /**
    * Scans each (y, z) row along x and keeps the widest. Gaps count toward the span, so wings only
    * at x = 3 and x = 11 still give 9.
    */
   public int calcMaxWingspan() {
	  int span = 0;
	  int markFirst = -1;
	  int markLast = -1;
	  int currentMax = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			span = 0;
			markFirst = -1;
			markLast = -1;
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getPart(zx, zy, zz) instanceof tPlaneStructWing) {
				  if (markFirst == -1) { markFirst = zx - 1; }
				  markLast = zx;
			   }
			}
			// Each row's markFirst is its first wing cell, minus one, and markLast its last wing x.
			// A row with wings at x = 3..11 gives 11 - 2 = 9, the number of cells. With no wings
			// the result stays 0.
			span = (markLast - markFirst);
			if (span > currentMax) { currentMax = span; }
		 }
	  }
	  return currentMax;
   }
   
   /**
    * Counts every wing cell in the grid, with no regard to position.
    */
   public int calcWingArea() {
	  int area = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getPart(zx, zy, zz) instanceof tPlaneStructWing) {
				  area += 1;
			   }
			}
		 }
	  }
	  return area;
   }

   /**
    * fb picks half the depth: true scans z = 0 to 6, false scans z = 7 to 13, and z = 14 falls in
    * neither half. A cell counts only when a wing structure holds an aileron. calcPlaneValues uses
    * true for ailerons and false for elevators.
    */
   public int calcAileronArea(boolean fb) {
	  int area = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = (fb ? 0 : 1)*maxDepth/2; zz < maxDepth/2 + (fb ? 0 : 1)*maxDepth/2; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getPart(zx, zy, zz) instanceof tPlaneStructWing) {
				  if (getInPart(zx, zy, zz) instanceof tPlaneAileron) {
					 area += 1;
				  }
			   }
			}
		 }
	  }
	  return area;
   }
   
   /**
    * Uses the front half, z = 0 to 6, and weights each aileron on a wing by 1.5 times tCos of an
    * angle that grows by 3 per column away from x = 6, capped at 90. An aileron at x = 6 uses
    * angle 0, and one at x = 0 or x = 12 uses 18.
    */
   public double calcAileronForce() {
	  double area = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth/2; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getPart(zx, zy, zz) instanceof tPlaneStructWing) {
				  if (getInPart(zx, zy, zz) instanceof tPlaneAileron) {
					 area += 1.5d * mathTools.tCos(Math.min(Math.abs(zx - (maxWidth/2 - 1)) * 3, 90));
				  }
			   }
			}
		 }
	  }
	  return area;
   }

   /**
    * Same half-depth split as calcAileronArea, but it requires a stabilizer structure under the
    * aileron. calcPlaneValues passes false, which scans z = 7 to 13.
    */
   public int calcRudderArea(boolean fb) {
	  int area = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = (fb ? 0 : 1)*maxDepth/2; zz < maxDepth/2 + (fb ? 0 : 1)*maxDepth/2; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getPart(zx, zy, zz) instanceof tPlaneStructStabilizer) {
				  if (getInPart(zx, zy, zz) instanceof tPlaneAileron) {
					 area += 1;
				  }
			   }
			}
		 }
	  }
	  return area;
   }

   /**
    * Covers any structural part, colliding or not. markFirst is the lowest z minus one, so parts
    * spanning z = 2 to 9 give 9 - 1 = 8 cells. With no parts the result is -1 - 15 = -16.
    */
   public int calcCraftLength() {
	  int markFirst = maxDepth;
	  int markLast = -1;
	  for (int zx = 0; zx < maxWidth; zx++) {
		 for (int zy = 0; zy < maxHeight; zy++) {
			for (int zz = 0; zz < maxDepth; zz++) {
			   if (getPart(zx, zy, zz) != null) {
				  if (zz-1 < markFirst) { markFirst = zz-1; }
				  if (zz > markLast) { markLast = zz; }
			   }
			}
		 }
	  }
	  return markLast - markFirst;
   }

   /**
    * Counts every engine, with or without a rotor.
    */
   public int engineCount() {
	  int count = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getInPart(zx, zy, zz) instanceof tPlaneEngine) {
				  count += 1;
			   }
			}
		 }
	  }
	  return count;
   }
   
   /**
    * Only engines with a rotor add thrust, using 2 arms, or 4 for render type "Rotor4". Each term
    * is (inverted ? 1 : -1) × (side == 1 ? 1 : -1) × arms × horsepower / 170 / 2 × throttle / 100.
    * A 2-arm, 170-horsepower engine at 50% throttle, not inverted, on side 1, gives -1 × 1 × 1 ×
    * 0.5 = -0.5. Opposite signs can cancel out.
    */
   public double calcThrust() {
	  double count = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getInPart(zx, zy, zz) instanceof tPlaneEngine) {
				  double rotorArmCount = 0d;
				  if (((tPlaneEngine)getInPart(zx, zy, zz)).rotor != null) {
					 rotorArmCount = 2d;
					 if (((tPlaneEngine)getInPart(zx, zy, zz)).rotor.renderType == "Rotor4") {
						rotorArmCount = 4d;
					 }
					 count += (((tPlaneEngine)getInPart(zx, zy, zz)).inverted ? 1 : -1) * (((tPlaneEngine)getInPart(zx, zy, zz)).side == 1 ? 1 : -1) * (rotorArmCount * ((tPlaneEngine)getInPart(zx, zy, zz)).getHorsepower() / 170d / 2d) * (((tPlaneEngine)getInPart(zx, zy, zz)).throttlePercent / 100f);
				  }
			   }
			}
		 }
	  }
	  return count;
   }
   
   /**
    * Only each engine's own isStarted flag changes; the plane's engineStarted field is left as it
    * is.
    */
   public void engineShutoff() {
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getInPart(zx, zy, zz) instanceof tPlaneEngine) {
				  ((tPlaneEngine)getInPart(zx, zy, zz)).isStarted = false;
			   }
			}
		 }
	  }
   }
   
   /**
    * Returns the first seat in y, z, x scan order as an entity-local offset, so a seat at cell (7,
    * 2, 5) gives (0, 3.5, 0.5). With no seat it returns null, and func_70043_V then unseats any
    * rider.
    */
   public tCoord cockpitPos() {
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getInPart(zx, zy, zz) instanceof tPlaneSeat) {
				  return new tCoord(zx - maxWidth/2, zy + 1.5d, zz + 2.5d - maxDepth/2);
			   }
			}
		 }
	  }
	  return null;
   }

   /**
    * Counts only structural parts with doCollide set, not every occupied cell.
    */
   public int blockCount() {
	  int c = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if ((getPart(zx, zy, zz) != null) && getPart(zx, zy, zz).doCollide) {
				  c += 1;
			   }
			}
		 }
	  }
	  return c;
   }
   
   /**
    * Counts every occupied special-part cell.
    */
   public int inBlockCount() {
	  int c = 0;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getInPart(zx, zy, zz) != null) {
				  c += 1;
			   }
			}
		 }
	  }
	  return c;
   }
   
   public tForce calcMassAndCG() {
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getInPart(zx, zy, zz) != null) {
				  return null;
			   }
			}
		 }
	  }
	  return null;
   }
   
   /**
    * The grid extents start at the centre column (x = 7, y = 0, z = 7), so the box always covers
    * that point even when every part lies to one side. For example, a single colliding part at
    * (10, 3, 9) gives x 7 to 10, y 0 to 3 and z 7 to 9. These are shifted to local offsets, and
    * the eight corners are rotated by the start-of-tick orientation.
    */
   public void calcBounds() {
	  double xmin = maxWidth/2;
	  double xmax = maxWidth/2;
	  double ymin = 0;
	  double ymax = 0;
	  double zmin = maxDepth/2;
	  double zmax = maxDepth/2;
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if ((getPart(zx, zy, zz) != null) && getPart(zx, zy, zz).doCollide) {
				  if (zx < xmin) { xmin = zx; }
				  if (zx > xmax) { xmax = zx; }
				  if (zy < ymin) { ymin = zy; }
				  if (zy > ymax) { ymax = zy; }
				  if (zz < zmin) { zmin = zz; }
				  if (zz > zmax) { zmax = zz; }
			   }
			}
		 }
	  }
	  xmin -= maxWidth/2;
	  xmax -= maxWidth/2;
	  ymin += 1.5d;                        
	  ymax += 1.5d;                        
	  zmin += (2.5d - maxDepth/2);   
	  zmax += (2.5d - maxDepth/2);   
	  
	  tCoord[] xyz = new tCoord[8];
	  xyz[0] = new tCoord(xmin, ymin, zmin);
	  xyz[1] = new tCoord(xmin, ymin, zmax);
	  xyz[2] = new tCoord(xmin, ymax, zmin);
	  xyz[3] = new tCoord(xmin, ymax, zmax);
	  xyz[4] = new tCoord(xmax, ymin, zmin);
	  xyz[5] = new tCoord(xmax, ymin, zmax);
	  xyz[6] = new tCoord(xmax, ymax, zmin);
	  xyz[7] = new tCoord(xmax, ymax, zmax);
	  
	  // The rotated extents also start at 0, so the result always spans the entity origin.
	  double cxmin = 0;
	  double cxmax = 0;
	  double cymin = 0;
	  double cymax = 0;
	  double czmin = 0;
	  double czmax = 0;
	  
	  tAngle angle = new tAngle(prevYaw, prevPitch, prevRoll);
	  for (int i = 0; i < 8; i++) {
		 double testx = mathTools.findRelativePointX(xyz[i], angle);
		 double testy = mathTools.findRelativePointY(xyz[i], angle);
		 double testz = mathTools.findRelativePointZ(xyz[i], angle);
		 if (testx < cxmin) { cxmin = testx; }
		 if (testx > cxmax) { cxmax = testx; }
		 if (testy < cymin) { cymin = testy; }
		 if (testy > cymax) { cymax = testy; }
		 if (testz < czmin) { czmin = testz; }
		 if (testz > czmax) { czmax = testz; }
	  }
	  
	  field_70121_D.field_72340_a = cxmin;
	  field_70121_D.field_72336_d = cxmax;
	  field_70121_D.field_72338_b = cymin;
	  field_70121_D.field_72337_e = cymax;
	  field_70121_D.field_72339_c = czmin;
	  field_70121_D.field_72334_f = czmax;
   }
   
   /**
    * Strips one layer per call, in this order: special-part plating (kind 4), structural plating
    * (kind 3), the special part itself (kind 2), then the structural part (kind 1). Returns false
    * when the cell has none of these. posHere turns the cell into a local offset, which is rotated
    * into the world spawn point for items.
    */
   public boolean dropItem(World world, tCoord pos, boolean drop) {
	  EntityItem item = null;
	  tCoord posHere = new tCoord(pos.x - maxWidth/2, pos.y + 1.5d, pos.z + 2.5d - maxDepth/2);

	  boolean nothingRemoved = true;
	  int removedKind = 0;
	  
	  if (getInPart(pos) != null && !"".equals(getInPart(pos).platingMaterial)) {
		 
		 if (drop && (materialHandler.getMaterial(getInPart(pos).platingMaterial).getItem(((tPlaneStructSpecial)getInPart(pos)).renderType) != null)) {
			item = new EntityItem(world, field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(yaw, pitch, roll)), field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(yaw, pitch, roll)), field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(yaw, pitch, roll)), new ItemStack(materialHandler.getMaterial(getInPart(pos).platingMaterial).getItem(((tPlaneStructSpecial)getInPart(pos)).renderType), 1));
		 }
		 
		 getInPart(pos).platingMaterial = "";
		 getInPart(pos).updateTexture();
		 
		 nothingRemoved = false;
		 removedKind = 4;
	  }
	  
	  if (nothingRemoved && getPart(pos) != null && !"".equals(getPart(pos).platingMaterial)) {
		 
		 if (drop && (materialHandler.getMaterial(getPart(pos).platingMaterial).getItem(getPart(pos).renderType) != null)) {
			item = new EntityItem(world, field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(yaw, pitch, roll)), field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(yaw, pitch, roll)), field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(yaw, pitch, roll)), new ItemStack(materialHandler.getMaterial(getPart(pos).platingMaterial).getItem(getPart(pos).renderType), 1));
		 }
		 
		 getPart(pos).platingMaterial = "";
		 getPart(pos).updateTexture();
		 
		 nothingRemoved = false;
		 removedKind = 3;
	  }
	  
	  // Removing an engine also spawns its rotor and its cowling item at once, when drop is true.
	  // The cowling item is found by matching the same cowling object among
	  // biplanesMod.itemCowling.
	  if (nothingRemoved && getInPart(pos) != null && getInPart(pos).dropItem != null) {
		 if (getInPart(pos) instanceof tPlaneEngine) {
			if (((tPlaneEngine)getInPart(pos)).rotor != null) {
			   if ((materialHandler.getMaterial(((tPlaneEngine)getInPart(pos)).rotor.material).getItem(((tPlaneEngine)getInPart(pos)).rotor.renderType)) != null) {
				  EntityItem item2 = new EntityItem(world, field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(yaw, pitch, roll)), field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(yaw, pitch, roll)), field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(yaw, pitch, roll)), new ItemStack(materialHandler.getMaterial(((tPlaneEngine)getInPart(pos)).rotor.material).getItem(((tPlaneEngine)getInPart(pos)).rotor.renderType), 1));
				  if (item2 != null && drop) {
					 world.func_72838_d(item2);
				  }
			   } else {
				  System.out.printf("[BiplanesMod] No material found for \""+((tPlaneEngine)getInPart(pos)).rotor.renderType+"\" of material \""+((tPlaneEngine)inBlockDat[(int)pos.x][(int)pos.y][(int)pos.z]).rotor.material+"\"\n");
			   }
			}
			if (((tPlaneEngine)getInPart(pos)).cowling != null) {
			   int i = 0;
			   while (i < biplanesMod.itemCowling.length && (biplanesMod.itemCowling[i] == null || ((cowlingItem)biplanesMod.itemCowling[i]).cowling != ((tPlaneEngine)getInPart(pos)).cowling)) { i++; }
			   if (i < biplanesMod.itemCowling.length) {
				  EntityItem item2 = new EntityItem(world, field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(yaw, pitch, roll)), field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(yaw, pitch, roll)), field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(yaw, pitch, roll)), new ItemStack(biplanesMod.itemCowling[i], 1));
				  if (item2 != null && drop) {
					 world.func_72838_d(item2);
				  }
			   }
			}
		 }
		 
		 // Part removals always create the item, even when drop is false, but it is spawned below
		 // only when drop is true.
		 item = new EntityItem(world, field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(yaw, pitch, roll)), field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(yaw, pitch, roll)), field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(yaw, pitch, roll)), new ItemStack(getInPart(pos).dropItem, 1));
		 setInPart(null, pos);
		 item.field_145804_b = 10;
		 item.field_98038_p = true;
		 
		 nothingRemoved = false;
		 removedKind = 2;
	  }
	  
	  if (nothingRemoved && getPart(pos) != null && getPart(pos).dropItem != null) {
		 item = new EntityItem(world, field_70165_t + mathTools.findRelativePointX(posHere, new tAngle(yaw, pitch, roll)), field_70163_u + mathTools.findRelativePointY(posHere, new tAngle(yaw, pitch, roll)), field_70161_v + mathTools.findRelativePointZ(posHere, new tAngle(yaw, pitch, roll)), new ItemStack(getPart(pos).dropItem, 1));
		 setPart(null, pos);
		 item.field_145804_b = 10;
		 item.field_98038_p = true;
		 
		 nothingRemoved = false;
		 removedKind = 1;
	  }
	  
	  // The watcher slots are updated only when an item was created, so a plating removal with
	  // drop false changes the grid but publishes nothing.
	  if (nothingRemoved) { return false; }
	  
	  if (item != null && drop) {
		 world.func_72838_d(item);
	  }
	  
	  if (item != null) {
		 if (removedKind != 0) {
			field_70180_af.func_75692_b(2, (int)pos.x);
			field_70180_af.func_75692_b(3, (int)pos.y);
			field_70180_af.func_75692_b(4, (int)pos.z);
			field_70180_af.func_75692_b(5, "");
			field_70180_af.func_75692_b(6, removedKind);
			field_70180_af.func_75692_b(7, field_70180_af.func_75679_c(7) == 1 ? 0 : 1);
		 }
	  }
	  // Textures are refreshed before the stats, and calcPlaneValues may delete a loaded plane
	  // whose last part has just gone.
	  updateTextureRun();
	  calcPlaneValues();
	  return true;
   }	
   
   /**
    * Structural parts re-check their surroundings through checkContents with this plane, while
    * special parts only refresh their own texture.
    */
   public void updateTextureRun() {
	  for (int zy = 0; zy < maxHeight; zy++) {
		 for (int zz = 0; zz < maxDepth; zz++) {
			for (int zx = 0; zx < maxWidth; zx++) {
			   if (getPart(zx, zy, zz) != null) {
				  getPart(zx, zy, zz).checkContents(zx, zy, zz, this);
			   }
			   if (getInPart(zx, zy, zz) != null) {
				  getInPart(zx, zy, zz).updateTexture();
			   }
			}
		 }
	  }
   }
   
   public double stability = 1.2;
   
   /**
    * Raw LWJGL states for fixed keys W, S, A, D, left control, left shift and space, plus the two
    * mouse buttons; the matching prev fields hold the previous tick's values for edge tests.
    */
   public boolean key_up      = false;
   public boolean key_down    = false;
   public boolean key_left    = false;
   public boolean key_right   = false;
   public boolean key_lctrl   = false;
   public boolean key_lshift  = false;
   public boolean key_space   = false;
   public boolean mouse_left  = false;
   public boolean mouse_right = false;

   public boolean prevkey_up      = false;
   public boolean prevkey_down    = false;
   public boolean prevkey_left    = false;
   public boolean prevkey_right   = false;
   public boolean prevkey_lctrl   = false;
   public boolean prevkey_lshift  = false;
   public boolean prevkey_space   = false;
   public boolean prevmouse_left  = false;
   public boolean prevmouse_right = false;
   
   public boolean cycle = false;

   /**
    * The previous state must be copied before polling; reversing the order would make every prev
    * field equal its current one and hide every press.
    */
   public void getKeyPresses() {
	  prevkey_up = key_up;
	  prevkey_down = key_down;
	  prevkey_left = key_left;
	  prevkey_right = key_right;
	  prevkey_lctrl = key_lctrl;
	  prevkey_lshift = key_lshift;
	  prevkey_space = key_space;
	  prevmouse_left = mouse_left;
	  prevmouse_right = mouse_right;
	  
	  key_up = Keyboard.isKeyDown(Keyboard.KEY_W);
	  key_down = Keyboard.isKeyDown(Keyboard.KEY_S);
	  key_left = Keyboard.isKeyDown(Keyboard.KEY_A);
	  key_right = Keyboard.isKeyDown(Keyboard.KEY_D);
	  key_lctrl = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL);
	  key_lshift = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT);
	  key_space = Keyboard.isKeyDown(Keyboard.KEY_SPACE);
	  mouse_left = Mouse.isButtonDown(0);
	  mouse_right = Mouse.isButtonDown(1);
   }
}
