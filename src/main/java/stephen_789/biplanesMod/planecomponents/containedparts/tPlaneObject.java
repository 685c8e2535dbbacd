/*
 * Base for plane sub-objects: a cube texture plus an updateTexture hook that does nothing.
 */
package stephen_789.biplanesMod.planecomponents.containedparts;

import stephen_789.biplanesMod.infotypes.tCubeTexture;

public class tPlaneObject {
public tCubeTexture texture;

public void updateTexture(){
    
}
}
