/*
 * Lazily builds one context into a static field on the first createContext call, then returns that
 * same instance on every later call, whatever type is asked.
 */
package com.synetix.ane.androidutilsextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {
	public static ExtensionContext context = null;
	
	@Override
	public FREContext createContext(String contextType) {
		if (this.context == null) {
			this.context = new ExtensionContext();
		}
		return this.context;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {

	}
	
}
