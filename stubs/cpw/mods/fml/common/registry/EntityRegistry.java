// Stand-in for FML's entity registry: global ids (findGlobalUniqueEntityId gives the first free one without
// claiming it, registerGlobalEntityID claims it) and mod entities kept per mod under their id.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry {
	public static final Map<Integer, Class> globalIds = new HashMap<Integer, Class>();
	public static final Map<Object, Map<Integer, Class>> modEntities = new HashMap<Object, Map<Integer, Class>>();
	public static final Map<Class, String> names = new HashMap<Class, String>();

	public static int findGlobalUniqueEntityId() {
		int id = 1;
		while (globalIds.containsKey(id)) {
			id++;
		}
		return id;
	}

	public static void registerGlobalEntityID(Class entityClass, String name, int id) {
		globalIds.put(id, entityClass);
		names.put(entityClass, name);
	}

	/**
	 * Unlike FML, tracking range, update frequency and velocity flag are ignored.
	 */
	public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (!modEntities.containsKey(mod)) {
			modEntities.put(mod, new HashMap<Integer, Class>());
		}
		modEntities.get(mod).put(id, entityClass);
		names.put(entityClass, name);
	}
}
