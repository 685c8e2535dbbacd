/*
 * Item that spawns a ready-built biplane in front of the player, choosing the layout by a numeric
 * type fixed at construction. On use, it takes one item unless the player is in creative mode. It
 * then fills the new entity's structural grid (blockDat) and inner-part grid (inBlockDat) with a
 * fixed layout for type 0, 1 or 2. Next it calls every placed part's onPlaced hook, followed by a
 * single calcPlaneValues call. Finally it snaps the player's head yaw to a quarter turn, flips it
 * half a turn, offsets the spawn point by that heading, sets the player as owner and adds the
 * entity to the world.
 */
package stephen_789.biplanesMod.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneAileron;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneEngine;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneFTank;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneSeat;
import stephen_789.biplanesMod.planecomponents.tPlaneStructBlock;
import stephen_789.biplanesMod.planecomponents.tPlaneStructDummy;
import stephen_789.biplanesMod.planecomponents.tPlaneStructSlab;
import stephen_789.biplanesMod.planecomponents.tPlaneStructStabilizer;
import stephen_789.biplanesMod.planecomponents.tPlaneStructWing;

public class planeSpawner extends Item
{
    /**
     * Picks the layout built in the use handler and the tooltip line. Only 0, 1 and 2 have
     * layouts; any other value still spawns a plane, but this class places no parts in it and adds
     * no tooltip line.
     */
    public int planeType = 0;
    
    public planeSpawner(int type)
    {
        super();
        this.planeType = type;
    }
    
    /**
     * Runs when the item is used. The returned stack is the same object, already reduced by one
     * outside creative mode, and a plane is spawned on every call with no check of type or
     * surroundings.
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!player.field_71075_bZ.field_75098_d) {
            itemStack.field_77994_a--;
        }
        // The spawn point starts one block along the player's look direction from the player's
        // position, because the look vector is added to the position axis by axis.
        double x, y, z;
        x = player.func_70040_Z().field_72450_a + player.field_70165_t;
        y = player.func_70040_Z().field_72448_b + player.field_70163_u;
        z = player.func_70040_Z().field_72449_c + player.field_70161_v;
        // Built at the origin and moved only at the end, because the final offset depends on the
        // heading worked out below.
        entityBiplane biplane = new entityBiplane(world, 0, 0, 0);
        // The entity's engineMake is set to the same number as the layout type.
        biplane.engineMake = this.planeType;
        // Indices below are read as x, y, z (width, height, depth), matching the loop bounds
        // further down. Type 0 is one fuselage along z at x = 7: a dummy cell at z = 5 that holds
        // the engine, a steel block at 6 (fuel tank), oak at 7 (seat) and 8, and an oak slab at 9
        // as the tail.
        if (this.planeType == 0)
        {
            // The dummy structural cell exists so the engine placed at the same coordinates in
            // inBlockDat has a structural part under it.
            biplane.blockDat[7][0][5] = new tPlaneStructDummy();
            
            biplane.blockDat[7][0][6] = new tPlaneStructBlock("steel").setPlatingMaterial("steelPlating");
            
            biplane.blockDat[7][0][7] = new tPlaneStructBlock("oakWood").setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[7][0][8] = new tPlaneStructBlock("oakWood").setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[7][0][9] = new tPlaneStructSlab("oakWood").setPlatingMaterial("oakWoodPlating");
            // Tail: wing cells either side of the slab at x = 6 and 8, plus a stabilizer above it
            // at y = 1 with wing position 1; all three get ailerons in the inner grid.
            biplane.blockDat[6][0][9] = new tPlaneStructWing("oakWood").setWingPos(2).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[7][1][9] = new tPlaneStructStabilizer("oakWood").setWingPos(1).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[8][0][9] = new tPlaneStructWing("oakWood").setWingPos(2).setPlatingMaterial("oakWoodPlating");
            // The lower wing at z = 6 covers x = 5, 6, 8 and 9, leaving x = 7 to the fuselage, and
            // uses wing position 0. The upper wing at y = 1 covers all of x = 5..9 and uses
            // position 2, like the tail wings.
            biplane.blockDat[5][0][6] = new tPlaneStructWing("oakWood").setWingPos(0).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[6][0][6] = new tPlaneStructWing("oakWood").setWingPos(0).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[8][0][6] = new tPlaneStructWing("oakWood").setWingPos(0).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[9][0][6] = new tPlaneStructWing("oakWood").setWingPos(0).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[5][1][6] = new tPlaneStructWing("oakWood").setWingPos(2).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[6][1][6] = new tPlaneStructWing("oakWood").setWingPos(2).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[7][1][6] = new tPlaneStructWing("oakWood").setWingPos(2).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[8][1][6] = new tPlaneStructWing("oakWood").setWingPos(2).setPlatingMaterial("oakWoodPlating");
            biplane.blockDat[9][1][6] = new tPlaneStructWing("oakWood").setWingPos(2).setPlatingMaterial("oakWoodPlating");
            
            // Every inner part sits in a cell that already has a structural part above: the seat
            // in the oak block, the tank in the steel block and the engine in the dummy.
            biplane.inBlockDat[7][0][7] = new tPlaneSeat(biplanesMod.seatRender);
            biplane.inBlockDat[7][0][6] = new tPlaneFTank(biplanesMod.fTankRender);
            // The engine takes the rotor held by the itemRotorWood2 item and the cowling of the
            // first cowling item. Each cast throws ClassCastException if the registered item is
            // not of that class, so those registry fields must be filled before this runs.
            biplane.inBlockDat[7][0][5] = new tPlaneEngine(biplanesMod.engineRender).setRotor(((rotorItem)biplanesMod.itemRotorWood2).rotor).setCowling(((cowlingItem)biplanesMod.itemCowling[0]).cowling);
            // Ailerons go on the two tail wings, the stabilizer and the four outer wing-tip cells
            // (x = 5 and 9 on both rows).
            biplane.inBlockDat[6][0][9] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[7][1][9] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[8][0][9] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][1][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][1][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][0][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][0][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
        }
        // Type 1 keeps the type 0 fuselage cells in unplated steel but stacks three wing rows at z
        // = 6 (y = 0, 1 and 2). Rows 0 and 1 skip x = 7 while the top row fills x = 5..9, and
        // every main wing cell uses position 0.
        if (this.planeType == 1)
        {
            biplane.blockDat[7][0][5] = new tPlaneStructDummy();
            
            biplane.blockDat[7][0][6] = new tPlaneStructBlock("steel");
            
            biplane.blockDat[7][0][7] = new tPlaneStructBlock("steel");
            biplane.blockDat[7][0][8] = new tPlaneStructBlock("steel");
            biplane.blockDat[7][0][9] = new tPlaneStructSlab("steel");
            // These two tail wings are built without a position and set to 2 by the casts after
            // the wing rows.
            biplane.blockDat[6][0][9] = new tPlaneStructWing("steel");
            biplane.blockDat[7][1][9] = new tPlaneStructStabilizer("steel").setWingPos(1);
            biplane.blockDat[8][0][9] = new tPlaneStructWing("steel");
            biplane.blockDat[5][0][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[6][0][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[8][0][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[9][0][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[5][1][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[6][1][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[8][1][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[9][1][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[5][2][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[6][2][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[7][2][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[8][2][6] = new tPlaneStructWing("steel").setWingPos(0);
            biplane.blockDat[9][2][6] = new tPlaneStructWing("steel").setWingPos(0);
            ((tPlaneStructWing)biplane.blockDat[6][0][9]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[8][0][9]).setWingPos(2);
            
            // Seat and tank use the same cells as type 0. Ailerons cover the tail and the x = 5
            // and 9 tips of all three wing rows.
            biplane.inBlockDat[7][0][7] = new tPlaneSeat(biplanesMod.seatRender);
            biplane.inBlockDat[7][0][6] = new tPlaneFTank(biplanesMod.fTankRender);
            // The engine is whatever associatedBlock.newInstance() returns for the third engine
            // item, cast to tPlaneEngine, fitted with the second cowling. Indices 2 and 1 must
            // therefore exist in those arrays.
            biplane.inBlockDat[7][0][5] = ((tPlaneEngine)((engineItem)biplanesMod.itemEngine[2]).associatedBlock.newInstance()).setRotor(((rotorItem)biplanesMod.itemRotorWood2).rotor).setCowling(((cowlingItem)biplanesMod.itemCowling[1]).cowling);
            biplane.inBlockDat[6][0][9] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[7][1][9] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[8][0][9] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][2][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][2][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][1][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][1][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][0][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][0][6] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
        }
        // Type 2 has two parallel fuselages at x = 6 and x = 8. Each runs from a dummy engine cell
        // at z = 4 through a steel block, two oak blocks and an oak slab at z = 8, so each carries
        // its own engine, tank and seat.
        if (this.planeType == 2)
        {
            biplane.blockDat[6][0][4] = new tPlaneStructDummy();
            
            biplane.blockDat[6][0][5] = new tPlaneStructBlock("steel");
            biplane.blockDat[6][0][6] = new tPlaneStructBlock("oakWood");
            biplane.blockDat[6][0][7] = new tPlaneStructBlock("oakWood");
            biplane.blockDat[6][0][8] = new tPlaneStructSlab("oakWood");
            biplane.blockDat[8][0][4] = new tPlaneStructDummy();
            
            biplane.blockDat[8][0][5] = new tPlaneStructBlock("steel");
            biplane.blockDat[8][0][6] = new tPlaneStructBlock("oakWood");
            biplane.blockDat[8][0][7] = new tPlaneStructBlock("oakWood");
            biplane.blockDat[8][0][8] = new tPlaneStructSlab("oakWood");
            // The tail row at z = 8 fills x = 4, 5, 7, 9 and 10 around the two slabs with wings,
            // and puts a stabilizer above each slab at y = 1. Those wing cells get position 2 in
            // the cast block below.
            biplane.blockDat[4][0][8] = new tPlaneStructWing("oakWood");
            biplane.blockDat[5][0][8] = new tPlaneStructWing("oakWood");
            biplane.blockDat[6][1][8] = new tPlaneStructStabilizer("oakWood").setWingPos(1);
            biplane.blockDat[7][0][8] = new tPlaneStructWing("oakWood");
            biplane.blockDat[8][1][8] = new tPlaneStructStabilizer("oakWood").setWingPos(1);
            biplane.blockDat[9][0][8] = new tPlaneStructWing("oakWood");
            biplane.blockDat[10][0][8] = new tPlaneStructWing("oakWood");
            // The lower main wing at z = 5 uses position 0 and skips x = 6 and 8, where the
            // fuselages are. The upper row at y = 1 spans x = 4..10 and is switched to position 2
            // afterwards.
            biplane.blockDat[4][0][5] = new tPlaneStructWing("oakWood").setWingPos(0);
            biplane.blockDat[5][0][5] = new tPlaneStructWing("oakWood").setWingPos(0);
            biplane.blockDat[7][0][5] = new tPlaneStructWing("oakWood").setWingPos(0);
            biplane.blockDat[9][0][5] = new tPlaneStructWing("oakWood").setWingPos(0);
            biplane.blockDat[10][0][5] = new tPlaneStructWing("oakWood").setWingPos(0);
            biplane.blockDat[4][1][5] = new tPlaneStructWing("oakWood");
            biplane.blockDat[5][1][5] = new tPlaneStructWing("oakWood");
            biplane.blockDat[6][1][5] = new tPlaneStructWing("oakWood");
            biplane.blockDat[7][1][5] = new tPlaneStructWing("oakWood");
            biplane.blockDat[8][1][5] = new tPlaneStructWing("oakWood");
            biplane.blockDat[9][1][5] = new tPlaneStructWing("oakWood");
            biplane.blockDat[10][1][5] = new tPlaneStructWing("oakWood");
            ((tPlaneStructWing)biplane.blockDat[4][1][5]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[5][1][5]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[6][1][5]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[7][1][5]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[8][1][5]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[9][1][5]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[10][1][5]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[4][0][8]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[5][0][8]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[7][0][8]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[9][0][8]).setWingPos(2);
            ((tPlaneStructWing)biplane.blockDat[10][0][8]).setWingPos(2);

            // Seat, tank and engine are repeated for the second fuselage. Each engine is a
            // separate newInstance() from the first engine item, fitted with the itemRotorSteel4
            // rotor and the first cowling.
            biplane.inBlockDat[6][0][6] = new tPlaneSeat(biplanesMod.seatRender);
            biplane.inBlockDat[6][0][5] = new tPlaneFTank(biplanesMod.fTankRender);
            biplane.inBlockDat[6][0][4] = ((tPlaneEngine)((engineItem)biplanesMod.itemEngine[0]).associatedBlock.newInstance()).setRotor(((rotorItem)biplanesMod.itemRotorSteel4).rotor).setCowling(((cowlingItem)biplanesMod.itemCowling[0]).cowling);
            biplane.inBlockDat[8][0][6] = new tPlaneSeat(biplanesMod.seatRender);
            biplane.inBlockDat[8][0][5] = new tPlaneFTank(biplanesMod.fTankRender);
            biplane.inBlockDat[8][0][4] = ((tPlaneEngine)((engineItem)biplanesMod.itemEngine[0]).associatedBlock.newInstance()).setRotor(((rotorItem)biplanesMod.itemRotorSteel4).rotor).setCowling(((cowlingItem)biplanesMod.itemCowling[0]).cowling);
            // Ailerons go on every tail wing, both stabilizers, and the cells x = 4, 5, 9 and 10
            // of both main wing rows; x = 6..8 of the upper row get none.
            biplane.inBlockDat[4][0][8] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][0][8] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[6][1][8] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[7][0][8] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[8][1][8] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][0][8] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[10][0][8] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[4][1][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][1][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][1][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[10][1][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[4][0][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[5][0][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[9][0][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
            biplane.inBlockDat[10][0][5] = new tPlaneAileron(biplanesMod.aileronRender, "steel");
        }
        // Walks every cell of the grid only after the whole layout is set. It calls onPlaced first
        // for the structural part, then for the inner part, at its own coordinates.
        // calcPlaneValues follows once, after every hook has run.
        for (int zx = 0; zx < biplane.maxWidth; zx++)
        {
            for (int zy = 0; zy < biplane.maxHeight; zy++)
            {
                for (int zz = 0; zz < biplane.maxDepth; zz++)
                {
                    if (biplane.getPart(zx, zy, zz) != null)
                    {
                        biplane.getPart(zx, zy, zz).onPlaced(biplane, zx, zy, zz);
                    }
                    if (biplane.getInPart(zx, zy, zz) != null)
                    {
                        biplane.getInPart(zx, zy, zz).onPlaced(biplane, zx, zy, zz);
                    }
                }
            }
        }
        
        biplane.calcPlaneValues();
        
        // Snaps the head yaw to the nearest multiple of 90, then adds 180. Example: a yaw of 100
        // gives 100 / 90 = 1.11, which rounds to 1, so 90 + 180 = 270. A yaw of 200 gives 2, so
        // 360, which the loop below turns into 0.
        float yaw = (Math.round(player.field_70759_as / 90) * 90) + 180;
        // These two loops bring the value into the range 0 (inclusive) to 360 (exclusive), so for
        // ordinary yaw values it ends as 0, 90, 180 or 270 for the branches below.
        while (yaw >= 360)
        {
            yaw -= 360;
        }
        while (yaw < 0)
        {
            yaw += 360;
        }
        biplane.yaw = yaw;
        
        // Each heading rounds the spawn point to whole coordinates, lowers it by one in y, and
        // shifts it by half or one block horizontally. Example: at yaw 0, a point (10.3, 65.2,
        // 20.6) becomes (10.5, 64, 20).
        if (biplane.yaw == 0)
        {
            biplane.func_70107_b(Math.round(x) + 0.5, Math.round(y) - 1, Math.round(z) - 1);
        }
        else if (biplane.yaw == 90)
        {
            biplane.func_70107_b(Math.round(x) + 1, Math.round(y) - 1, Math.round(z) - 0.5);
        }
        else if (biplane.yaw == 180)
        {
            biplane.func_70107_b(Math.round(x) + 0.5, Math.round(y) - 1, Math.round(z) + 1);
        }
        else if (biplane.yaw == 270)
        {
            biplane.func_70107_b(Math.round(x) - 1, Math.round(y) - 1, Math.round(z) - 0.5);
        }
        biplane.owner = player;
        world.func_72838_d(biplane);
        return itemStack;
    }
    
    /**
     * Adds one tooltip line naming the preset for types 0, 1 and 2; other types add nothing.
     */
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced)
    {
        switch (this.planeType)
        {
            case 0:
                tooltip.add("Sopwith Camel");
                break;
            case 1:
                tooltip.add("Fokker Dr1");
                break;
            case 2:
                tooltip.add("Fictif Du-frame");
                break;
        }
    }
}
