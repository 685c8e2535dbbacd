// Stand-in for FML's mod loader: finds the @Mod classes in the class path's folders, creates each one, sets its
// @Mod.Instance and @SidedProxy fields (client side) and calls its @Mod.EventHandler methods, pre-init first.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class Loader {
	public static final List<Object> mods = new ArrayList<Object>();

	public static void loadMods() throws Exception {
		List<Class<?>> found = new ArrayList<Class<?>>();
		Enumeration<URL> roots = Loader.class.getClassLoader().getResources("");
		while (roots.hasMoreElements()) {
			URL root = roots.nextElement();
			// Only folders on the class path are scanned and jars are skipped; FML also finds mods
			// inside jars.
			if (root.getProtocol().equals("file")) {
				scan(new File(root.toURI()), "", found);
			}
		}
		for (Class<?> c : found) {
			Object mod = c.getDeclaredConstructor().newInstance();
			for (Field f : c.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class)) {
					f.set(null, mod);
				}
				if (f.isAnnotationPresent(SidedProxy.class)) {
					// This always uses the client class; FML picks the class for the side it runs
					// on.
					f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
				}
			}
			mods.add(mod);
		}
		fire(new FMLPreInitializationEvent());
		// No FMLInitializationEvent is fired between these two, unlike FML.
		fire(new FMLPostInitializationEvent());
	}

	private static void fire(Object event) throws Exception {
		for (Object mod : mods) {
			for (Method m : mod.getClass().getMethods()) {
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
					m.invoke(mod, event);
				}
			}
		}
	}

	private static void scan(File dir, String pkg, List<Class<?>> found) throws ClassNotFoundException {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				scan(f, pkg + f.getName() + ".", found);
			} else if (f.getName().endsWith(".class") && !f.getName().contains("$")) {
				Class<?> c = Class.forName(pkg + f.getName().substring(0, f.getName().length() - 6), false, Loader.class.getClassLoader());
				if (c.isAnnotationPresent(Mod.class)) {
					found.add(c);
				}
			}
		}
	}
}
