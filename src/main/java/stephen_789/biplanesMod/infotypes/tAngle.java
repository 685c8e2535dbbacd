/*
 * Holds a yaw, pitch and roll triple in public, mutable fields, with no range checks.
 */
package stephen_789.biplanesMod.infotypes;

/**
 * General angle class
 *
 */
public class tAngle {
	
	public float yaw;
	public float pitch;
	public float roll;
	
	
	public tAngle(float iyaw, float ipitch, float iroll){
		yaw = iyaw;
		pitch = ipitch;
		roll = iroll;
	}
	
}
