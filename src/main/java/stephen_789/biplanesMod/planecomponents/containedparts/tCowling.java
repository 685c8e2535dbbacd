/*
 * Holds a render object and a six-face cube texture for a cowling; updateTexture swaps whatever
 * texture the constructor stored for a fixed cube built from two images.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import net.minecraft.util.ResourceLocation;

import stephen_789.biplanesMod.biplanesMod;
import stephen_789.biplanesMod.infotypes.tCubeTexture;
import stephen_789.biplanesMod.infotypes.tTexture;
import stephen_789.biplanesMod.render.renderObject;

public class tCowling extends tPlaneObject {
public renderObject renderer;

public tCowling(renderObject render, tCubeTexture newTexture){
    renderer = render;
    texture = newTexture;
}

@Override
public void updateTexture() {
    // Builds the cube from two fixed images and drops the constructor's texture; the third and
    // fourth faces get the front image, the other four the side image.
    tTexture cowlingSide = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructSide.png"),16,16,0,0,16,16);
    tTexture cowlingFront = new tTexture(new ResourceLocation(biplanesMod.RESOURCE_DOMAIN + "textures/blocks/textureRotorStructFront.png"),16,16,0,0,16,16);
    this.texture = new tCubeTexture(cowlingSide,cowlingSide,cowlingFront,cowlingFront,cowlingSide,cowlingSide);
}


}
