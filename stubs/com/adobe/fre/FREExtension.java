// Stand-in for the Adobe AIR runtime's Java API (not served by any registry; see README).
package com.adobe.fre;

/** An extension as the AIR runtime loads it: initialize, then createContext, then dispose. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
