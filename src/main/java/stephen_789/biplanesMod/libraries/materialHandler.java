/*
 * Keeps static registries of materials, parts, inner parts and plane objects, each as a list of
 * objects paired with a list of names stored at the same index. Every add method appends the
 * object, stores the name at the object's index, logs the addition and returns an index. Lookups
 * take the first index whose name matches and read the object at that index, returning null when
 * the name is absent. The struct registry keeps names only.
 */
package stephen_789.biplanesMod.libraries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stephen_789.biplanesMod.infotypes.tMaterial;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneObject;
import stephen_789.biplanesMod.planecomponents.containedparts.tPlaneStructSpecial;
import stephen_789.biplanesMod.planecomponents.tPlaneStructPart;

public class materialHandler {

	/**
	 * Each object list and the name list after it must stay the same length, because lookups read
	 * the object at the index where the name was found.
	 */
	public static List materialArray = Collections.synchronizedList(new ArrayList());
	public static List materialNameArray = Collections.synchronizedList(new ArrayList());
	public static List aeroStructArray = Collections.synchronizedList(new ArrayList());
	public static List partArray = Collections.synchronizedList(new ArrayList());
	public static List partNameArray = Collections.synchronizedList(new ArrayList());
	public static List inPartArray = Collections.synchronizedList(new ArrayList());
	public static List inPartNameArray = Collections.synchronizedList(new ArrayList());

	public static List objectArray = Collections.synchronizedList(new ArrayList());
	public static List objectNameArray = Collections.synchronizedList(new ArrayList());
	
	public static int addMaterial(tMaterial material, String name) {

		materialArray.add(material);

		// The object was just appended, so lastIndexOf gives the last index and the name lands at
		// that same slot in the name list.
		materialNameArray.add(materialArray.lastIndexOf(material), name);

		System.out.printf("[BiplanesMod] added material \"" + name + "\" successfully\n");

		// indexOf returns the first occurrence, so an object registered twice yields its earlier
		// index, not the slot just filled.
		return materialArray.indexOf(material);
	}

	public static tMaterial getMaterial(String name) {

		// With duplicate names, indexOf finds the earliest one, so a later registration under the
		// same name is never returned.
		if (materialNameArray.indexOf(name) != -1) {
			return (tMaterial) materialArray.get(materialNameArray.indexOf(name));
		}

		return null;
	}

	public static int getMaterialIndex(String name) {
		return materialNameArray.indexOf(name);
	}

	public static int addStruct(String name) {

		aeroStructArray.add(name);

		System.out.printf("[BiplanesMod] added struct \"" + name + "\" successfully\n");

		return aeroStructArray.indexOf(name);
	}

	public static int getStructIndex(String name) {
		return aeroStructArray.indexOf(name);
	}

	public static int addPart(tPlaneStructPart part, String name) {

		partArray.add(part);

		partNameArray.add(partArray.lastIndexOf(part), name);

		System.out.printf("[BiplanesMod] added part \"" + name + "\" successfully\n");

		return partArray.indexOf(part);
	}

	public static tPlaneStructPart getPart(String name) {

		if (partNameArray.indexOf(name) != -1) {
			return (tPlaneStructPart) partArray.get(partNameArray.indexOf(name));
		}

		return null;
	}

	public static int addInPart(tPlaneStructSpecial part, String name) {

		inPartArray.add(part);

		inPartNameArray.add(inPartArray.lastIndexOf(part), name);

		System.out.printf("[BiplanesMod] added inPart \"" + name + "\" successfully\n");

		return inPartArray.indexOf(part);
	}

	public static tPlaneStructSpecial getInPart(String name) {

		if (inPartNameArray.indexOf(name) != -1) {
			return (tPlaneStructSpecial) inPartArray.get(inPartNameArray.indexOf(name));
		}

		return null;
	}

	public static int addObject(tPlaneObject part, String name) {

		objectArray.add(part);

		objectNameArray.add(objectArray.lastIndexOf(part), name);

		System.out.printf("[BiplanesMod] added object \"" + name + "\" successfully\n");

		return objectArray.indexOf(part);
	}

	public static tPlaneObject getObject(String name) {

		if (objectNameArray.indexOf(name) != -1) {
			return (tPlaneObject) objectArray.get(objectNameArray.indexOf(name));
		}

		return null;
	}
	
}
