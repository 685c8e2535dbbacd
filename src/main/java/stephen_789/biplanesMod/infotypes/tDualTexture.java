/*
 * Pairs main and side textures by reference; the fields hide tTile's same-named ones.
 */
package stephen_789.biplanesMod.infotypes;

public class tDualTexture extends tTile{
	public tTexture mainTexture, sideTexture;
	
	public tDualTexture(tTexture iMainTexture, tTexture iSideTexture){
		this.mainTexture = iMainTexture;
		this.sideTexture = iSideTexture;
	}
}
