package stephen_789.biplanesMod.infotypes;

/**
 * General class for Vectors with angles and focus points.
 *
 */
public class tForce {
	
	public tAngle angle;
	public tCoord focus;
	public float mass;
	
	
	
	public tForce(float iMass, tCoord fPoint, tAngle oA){
		mass = iMass;
		focus = new tCoord(fPoint.x, fPoint.y, fPoint.z);
		
		
		angle = new tAngle(oA.yaw, oA.pitch, oA.roll);
	}
	
	
}
