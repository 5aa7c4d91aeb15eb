package com.adobe.fre;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the AIR runtime's part for the tests and the example: hands an Activity to an extension,
 * loads it as AIR does, calls its functions by key and keeps the status events they dispatch.
 */
public class AirHost {
	public final List<String> events = new ArrayList<String>();
	private final FREContext context;
	private final Map<String, FREFunction> functions;

	public AirHost(FREExtension extension, Activity activity) {
		FREContext.setHost(activity, (code, level) -> events.add(code + ": " + level));
		extension.initialize();
		context = extension.createContext("");
		functions = context.getFunctions();
	}

	/** Calls the function under this key with ActionScript values: String, Integer, Boolean or Object[] (an Array). */
	public FREObject call(String key, Object... args) throws FREWrongThreadException {
		FREFunction function = functions.get(key);
		if (function == null) {
			throw new IllegalArgumentException("no function under the key " + key);
		}
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = toFREObject(args[i]);
		}
		FREObject result = function.call(context, objects);
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	private static FREObject toFREObject(Object value) throws FREWrongThreadException {
		if (value instanceof Object[]) {
			Object[] values = (Object[]) value;
			FREObject[] elements = new FREObject[values.length];
			for (int i = 0; i < values.length; i++) {
				elements[i] = toFREObject(values[i]);
			}
			return FREArray.newArray(elements);
		}
		if (value instanceof Integer) {
			return FREObject.newObject((Integer) value);
		}
		if (value instanceof Boolean) {
			return FREObject.newObject((Boolean) value);
		}
		return FREObject.newObject((String) value);
	}
}
