/*
 * Holds a six-face texture set. The constructor stores a new tTexture for each face, so later
 * changes to the caller's texture objects don't reach this cube. These fields hide tTile's
 * same-named fields.
 */
package stephen_789.biplanesMod.infotypes;

public class tCubeTexture extends tTile{
	public tTexture topTexture, bottomTexture;
	public tTexture northTexture, southTexture, eastTexture, westTexture;
	
	
	
	public tCubeTexture(tTexture itopTexture, tTexture ibottomTexture, tTexture inorthTexture, tTexture isouthTexture, tTexture ieastTexture, tTexture iwestTexture){
		this.topTexture = this.duplicate(itopTexture);
		this.bottomTexture = this.duplicate(ibottomTexture);
		this.northTexture = this.duplicate(inorthTexture);
		this.southTexture = this.duplicate(isouthTexture);
		this.eastTexture = this.duplicate(ieastTexture);
		this.westTexture = this.duplicate(iwestTexture);
		
	}
	
	/**
	 * Copies each field of the tTexture, but shares the same ResourceLocation. A null argument
	 * throws a NullPointerException when its fields are read.
	 */
	private tTexture duplicate(tTexture old){
		return new tTexture(old.image, old.width, old.height, old.minX, old.minY, old.maxX, old.maxY);
	}
	
	
	
}
