// Stand-in for FML's event bus: register finds @SubscribeEvent methods, post calls each whose parameter
// type fits the event and returns whether the event was cancelled.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class)) {
				handlers.add(new Object[] { target, m });
			}
		}
	}

	public boolean post(Event event) {
		// Unlike FML, priority is ignored and cancelled events still reach later handlers.
		for (Object[] h : handlers) {
			Method m = (Method)h[1];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(h[0], event);
				} catch (Exception e) {
					throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
				}
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
