// Stand-in for the Adobe AIR runtime's Java API (not served by any registry; see README).
package com.adobe.fre;

/** Thrown by the runtime when an FREObject is made off the thread that called the function. */
public class FREWrongThreadException extends Exception {
}
