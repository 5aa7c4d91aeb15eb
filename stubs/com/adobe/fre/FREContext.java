// Stand-in for the Adobe AIR runtime's Java API (not served by any registry; see README).
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/** An extension context: its functions by key, the host's Activity, and status events to ActionScript. */
public abstract class FREContext {
	private static Activity activity;
	private static BiConsumer<String, String> statusEvents;

	/** The host's side: the Activity AIR runs in, and where status events go, in the order dispatched. */
	public static void setHost(Activity hostActivity, BiConsumer<String, String> hostStatusEvents) {
		activity = hostActivity;
		statusEvents = hostStatusEvents;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		if (statusEvents != null) {
			statusEvents.accept(code, level);
		}
	}
}
