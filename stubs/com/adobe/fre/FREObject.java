// Stand-in for the Adobe AIR runtime's Java API (not served by any registry; see README).
package com.adobe.fre;

/** An ActionScript value. It reads back only as the type it was made with, as in AIR. */
public class FREObject {
	private final Object value;

	FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public String getAsString() throws FREWrongThreadException {
		return as(String.class);
	}

	public boolean getAsBool() throws FREWrongThreadException {
		return as(Boolean.class);
	}

	public int getAsInt() throws FREWrongThreadException {
		return as(Integer.class);
	}

	private <T> T as(Class<T> type) {
		if (value != null && !type.isInstance(value)) {
			throw new IllegalStateException("type mismatch: " + this + " is not a " + type.getSimpleName());
		}
		return type.cast(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
