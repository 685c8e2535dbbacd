/*
 * Subclass of tMaterial that declares no members and inherits all its behaviour.
 */
package stephen_789.biplanesMod.infotypes.materials;

import stephen_789.biplanesMod.infotypes.tMaterial;

public class materialSteel extends tMaterial{
}
