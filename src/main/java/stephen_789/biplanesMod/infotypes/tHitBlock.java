package stephen_789.biplanesMod.infotypes;

/**
 * Holds a block hit: the block position, the point on the block and the side.
 *
 */
public class tHitBlock {
	
	public tCoord pointOnBlock;
	public tCoord blockPos;
	public int side;
	
	
	public tHitBlock(tCoord iBlockPos, tCoord iPoint, int iSide){
		this.blockPos = new tCoord(iBlockPos.x, iBlockPos.y, iBlockPos.z);
		this.pointOnBlock = new tCoord(iPoint.x, iPoint.y, iPoint.z);
		this.side = iSide;
	}
}
