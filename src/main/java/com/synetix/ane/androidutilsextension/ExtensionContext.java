/*
 * Registers the yes/no dialog function with the extension runtime under the key createYesNoDialog;
 * the context holds no state, so dispose has nothing to release.
 */
package com.synetix.ane.androidutilsextension;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.synetix.ane.androidutilsextension.functions.CreateYesNoDialogFunction;

public class ExtensionContext extends FREContext {

	@Override
	public void dispose() {
	}

	/**
	 * Keys are the names ActionScript passes when calling.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map is built on each call, and AirHost reads it once per context.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("createYesNoDialog", new CreateYesNoDialogFunction());
		return functions;
	}

}
