// Stand-in for the Adobe AIR runtime's Java API (not served by any registry; see README).
package com.adobe.fre;

import java.util.Arrays;

/** An ActionScript Array. */
public class FREArray extends FREObject {
	private final FREObject[] elements;

	private FREArray(FREObject[] elements) {
		super(Arrays.asList(elements));
		this.elements = elements;
	}

	/** The host's side: an Array of these elements. */
	public static FREArray newArray(FREObject... elements) {
		return new FREArray(elements);
	}

	public long getLength() throws FREWrongThreadException {
		return elements.length;
	}

	public FREObject getObjectAt(long index) throws FREWrongThreadException {
		return elements[(int) index];
	}
}
