/*
 * Returns the device's Android ID, read from secure settings, as a string object, and reports any
 * failure as a log status event.
 */
package com.synetix.saltextension.functions;

import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetSaltFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FREObject returnObject = null;
		String android_id = "";
		try {
			android_id = Settings.Secure.getString(context.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			context.dispatchStatusEventAsync("log", e.toString());
		}
		
		// If the lookup failed, the empty string is wrapped instead; if wrapping fails, the caller
		// receives null.
		try {
			returnObject = FREObject.newObject(android_id);
		} catch (Exception e) {
			context.dispatchStatusEventAsync("log", e.toString());
		}
		
		return returnObject;
	}

}
