/*
 * Exposes one native function, getSalt, to ActionScript through a new map on each getFunctions
 * call; the context keeps no state, so dispose does nothing.
 */
package com.synetix.saltextension;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.synetix.saltextension.functions.GetSaltFunction;

public class SaltExtensionContext extends FREContext {

	@Override
	public void dispose() {
	}

	/**
	 * Keys are the names ActionScript passes when calling.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("getSalt", new GetSaltFunction());
		return functions;
	}

}
