/*
 * Forge event handlers that cancel player interactions and block highlights when a biplane sits in
 * the way, and that counter a biplane's rotation while a rider is rendered. Each interaction
 * handler scans the shared biplanesMod.biplaneList for biplanes whose canPlayerInteract accepts
 * the player. It then picks the one whose ifPlayerInteract point is nearest the player and cancels
 * the event if that point is at most a small margin farther than the target. The two render
 * handlers work as a pair: Post undoes exactly what Pre applied. The world-unload handler empties
 * the shared list.
 */
package stephen_789.biplanesMod.interfaces;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.lwjgl.opengl.GL11;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.entities.entityBiplane;
import stephen_789.biplanesMod.entities.entityBlock;
import stephen_789.biplanesMod.infotypes.tCoord;
import stephen_789.biplanesMod.items.blockItem;
import stephen_789.biplanesMod.libraries.mathTools;

public class getPlayerInteractions {
    @SubscribeEvent
    public void Unload(WorldEvent.Unload event){
        // A fresh empty list means biplanes from the unloaded world are no longer scanned by the
        // interaction handlers below.
        biplanesMod.biplaneList = new ArrayList<>();
    }
    //undoes the biplane's rotation on a riding entity before rendering
    @SubscribeEvent
    public void RenderLivingEventPre (RenderLivingEvent.Pre event) {
        // Applies only when the entity's field_70154_o holds an entityBiplane; the rotations are
        // negated here and reapplied in the opposite order in Post, so the GL matrix returns to
        // its prior state.
        if (event.entity.field_70154_o instanceof entityBiplane) {
            GL11.glRotatef(-((entityBiplane)event.entity.field_70154_o).renderYaw, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-((entityBiplane)event.entity.field_70154_o).renderPitch, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-((entityBiplane)event.entity.field_70154_o).renderRoll, 0.0F, 0.0F, 1.0F);
            // The yaw taken off these two fields is added back in Post, so their values after
            // rendering match those before.
            event.entity.field_70759_as -= ((entityBiplane)event.entity.field_70154_o).renderYaw;
            event.entity.field_70758_at -= ((entityBiplane) event.entity.field_70154_o).renderYaw;
            // These two fields are set to 180 for the render, and Post does not change them back.
            event.entity.field_70761_aq = 180;
            event.entity.field_70760_ar = 180;
        }
    }
    //restores the rotation after rendering
    @SubscribeEvent
    public void RenderLivingEventPost (RenderLivingEvent.Post event) {
        // Rotations run roll, pitch, yaw with positive angles, the reverse of Pre's negated yaw,
        // pitch, roll, which cancels them exactly.
        if (event.entity.field_70154_o instanceof entityBiplane) {
            GL11.glRotatef(((entityBiplane)event.entity.field_70154_o).renderRoll, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(((entityBiplane)event.entity.field_70154_o).renderPitch, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(((entityBiplane)event.entity.field_70154_o).renderYaw, 0.0F, 1.0F, 0.0F);
            event.entity.field_70759_as += ((entityBiplane)event.entity.field_70154_o).renderYaw;
            event.entity.field_70758_at += ((entityBiplane)event.entity.field_70154_o).renderYaw;
        }
    }
    //hides the block highlight when a biplane is closer than the targeted block
    @SubscribeEvent
    public void DrawBlockHighlightEvent (DrawBlockHighlightEvent event) {
        // Only biplanes that accept this player take part in the nearest-point search.
        List<entityBiplane> playerInteractable =
                Collections.synchronizedList(new ArrayList<entityBiplane>());
        for (int i = 0; i < biplanesMod.biplaneList.size(); i++){
            if (((entityBiplane) biplanesMod.biplaneList.get(i)).canPlayerInteract(event.player)){
                playerInteractable.add((entityBiplane) biplanesMod.biplaneList.get(i));
            }
        }
//find the closest interactable biplane
        double minDist = 99999;
        // The player's feet position is the reference point for both distances compared below.
        tCoord playerPos = new tCoord (event.player.field_70165_t, event.player.field_70163_u, event.player.field_70161_v);
        entityBiplane closest = null;
        for (int i = 0; i < playerInteractable.size(); i++){
            entityBiplane current = playerInteractable.get(i);
            // The squared test avoids a square root per candidate; minDist then stores the true
            // distance, so the next test squares it again. Example: points at 3 and 5 blocks give
            // 9 < 99999² (minDist becomes 3), then 25 < 9 fails, so the 3-block biplane stays
            // closest.
            if (mathTools.pointDist3DSquared(current.ifPlayerInteract(event.player), playerPos) < minDist * minDist){
                minDist =
                        mathTools.pointDist3D(current.ifPlayerInteract(event.player),playerPos);
                closest = current;
            }
        }
        // With no interactable biplane, closest stays null and the highlight is drawn as usual.
        if (closest != null){
            // The highlight is hidden when the biplane point is no more than one block farther
            // than the targeted block. Example: block 4 away and biplane point 4.8 away gives 4.8
            // ≤ 5, so the event is cancelled.
            if (minDist <=  1 + mathTools.pointDist3D(
                    new tCoord (event.target.field_72311_b,event.target.field_72312_c,event.target.field_72309_d), playerPos)) {
                if (event.isCancelable()) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }
    /**
     * Cancels right-clicks on an entity when a biplane point is within one block of the entity's
     * distance, then lets a held blockItem place onto an entityBlock target.
     */
    @SubscribeEvent
    public void EntityInteractEvent (EntityInteractEvent event) {
        List<entityBiplane> playerInteractable =
                Collections.synchronizedList(new ArrayList<entityBiplane>());
        for (int i = 0; i < biplanesMod.biplaneList.size(); i++){
            if (((entityBiplane) biplanesMod.biplaneList.get(i)).canPlayerInteract(event.entityPlayer)){
                playerInteractable.add((entityBiplane) biplanesMod.biplaneList.get(i));
            }
        }
        double minDist = 99999;
        tCoord playerPos = new tCoord (event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v);
        entityBiplane closest = null;
        for (int i = 0; i < playerInteractable.size(); i++){
            entityBiplane current = playerInteractable.get(i);
            // Same squared-distance search as in the highlight handler, seeded with 99999 so any
            // reachable point qualifies.
            if (mathTools.pointDist3DSquared(current.ifPlayerInteract(event.entityPlayer), playerPos) < minDist * minDist){
                minDist =
                        mathTools.pointDist3D(current.ifPlayerInteract(event.entityPlayer),playerPos);
                closest = current;
            }
        }
        if (closest != null){
            // The target entity's position is used here, with the same one-block margin.
            if (minDist <= 1 + mathTools.pointDist3D(
                    new tCoord (event.target.field_70165_t,event.target.field_70163_u,event.target.field_70161_v), playerPos)) {
                if (event.isCancelable()) {
                    event.setCanceled(true);
                }
            }
        }
        for (int i = 0; i < playerInteractable.size(); i++){
            playerInteractable.remove(i);
        }
//place blocks on entity blocks
        if (event.target instanceof entityBlock) {
            // The held item is checked for null before func_77973_b is called on it; this
            // placement step runs whether or not the event was cancelled above.
            if ((event.entityPlayer.func_70694_bm() != null)) {
                if (event.entityPlayer.func_70694_bm().func_77973_b() instanceof blockItem) {
                    ((entityBlock) (event.target)).activate(event.entityPlayer.field_70170_p, event.entityPlayer,
                            ((blockItem) (event.entityPlayer.func_70694_bm().func_77973_b())).placeBlock.newInstance());
                }
            }
        }
    }
    /**
     * Handles clicks on blocks and in the air, with a wider margin and a 50-block search limit.
     */
    @SubscribeEvent
    public void PlayerInteractEvent (PlayerInteractEvent event) {
        //collect the biplanes the player can interact with
        List<entityBiplane> playerInteractable =
                Collections.synchronizedList(new ArrayList<entityBiplane>());
        for (int i = 0; i < biplanesMod.biplaneList.size(); i++){
            if (((entityBiplane) biplanesMod.biplaneList.get(i)).canPlayerInteract(event.entityPlayer)){
                playerInteractable.add((entityBiplane) biplanesMod.biplaneList.get(i));
            }
        }
//find the closest interactable biplane
        double minDist = 50;
        tCoord playerPos = new tCoord (event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v);
        entityBiplane closest = null;
        // Because minDist starts at 50 rather than 99999, only biplane points closer than 50
        // blocks can become closest.
        for (int i = 0; i < playerInteractable.size(); i++){
            entityBiplane current = playerInteractable.get(i);
            if (mathTools.pointDist3DSquared(current.ifPlayerInteract(event.entityPlayer), playerPos) < minDist * minDist){
                minDist =
                        mathTools.pointDist3D(current.ifPlayerInteract(event.entityPlayer),playerPos);
                closest = current;
            }
        }
        //cancel when the biplane is near enough, or for any action other than clicking a block
        if (closest != null){
            // The margin here is 1.5 blocks from the clicked block position. Example: block 3 away
            // and biplane point 4.4 away gives 4.4 ≤ 4.5, so the click is cancelled; a click in
            // the air is cancelled whenever any biplane qualified in the search.
            if (minDist <= 1.5 + mathTools.pointDist3D(
                    new tCoord (event.x,event.y,event.z), playerPos) ||
                    (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK &&
                    event.action != PlayerInteractEvent.Action.LEFT_CLICK_BLOCK)) {
                if (event.isCancelable()) {
                    event.setCanceled(true);
                }
            }
        }
        for (int i = 0; i < playerInteractable.size(); i++){
            playerInteractable.remove(i);
        }
    }
    /**
     * Cancels attacks on an entity when a biplane point is within one block of the target's
     * distance from the player.
     */
    @SubscribeEvent
    public void AttackEntityEvent (AttackEntityEvent event) {
        List<entityBiplane> playerInteractable =
                Collections.synchronizedList(new ArrayList<entityBiplane>());
        for (int i = 0; i < biplanesMod.biplaneList.size(); i++){
            if (((entityBiplane) biplanesMod.biplaneList.get(i)).canPlayerInteract(event.entityPlayer)){
                playerInteractable.add((entityBiplane) biplanesMod.biplaneList.get(i));
            }
        }
        double minDist = 99999;
        tCoord playerPos = new tCoord (event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v);
        entityBiplane closest = null;
        for (int i = 0; i < playerInteractable.size(); i++){
            entityBiplane current = playerInteractable.get(i);
            // This search compares plain distances instead of squared ones, which picks the same
            // closest biplane.
            if (mathTools.pointDist3D(current.ifPlayerInteract(event.entityPlayer), playerPos) < minDist){
                minDist =
                        mathTools.pointDist3D(current.ifPlayerInteract(event.entityPlayer),playerPos);
                closest = current;
            }
        }
        if (closest != null){
            // Uses the attacked entity's position with a one-block margin.
            if (minDist <= 1 + mathTools.pointDist3D(
                    new tCoord (event.target.field_70165_t,event.target.field_70163_u,event.target.field_70161_v), playerPos)) {
                if (event.isCancelable()) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
        for (int i = 0; i < playerInteractable.size(); i++){
            playerInteractable.remove(i);
        }
    }
}
