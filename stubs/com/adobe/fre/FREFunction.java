// Stand-in for the Adobe AIR runtime's Java API (not served by any registry; see README).
package com.adobe.fre;

/** A native function, called under its key from ActionScript. */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
