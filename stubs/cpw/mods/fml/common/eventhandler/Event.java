// Stand-in for FML's event base class: cancelable when its class carries @Cancelable.
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled = false;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new IllegalArgumentException("Attempted to cancel an uncancelable event");
		}
		canceled = cancel;
	}
}
