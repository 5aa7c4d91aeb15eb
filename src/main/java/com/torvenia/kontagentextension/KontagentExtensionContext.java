/*
 * Publishes the native functions that ActionScript can call by name. Each getFunctions call builds
 * a fresh map from call names to function objects. Those objects drive Kontagent sessions and
 * events, report the package version code, or return a test string. The functions report problems
 * back as status events on the context they are given.
 */
package com.torvenia.kontagentextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.torvenia.kontagentextension.functions.GetSenderIDFunction;
import com.torvenia.kontagentextension.functions.GetVersionCode;
import com.torvenia.kontagentextension.functions.SendDeviceInfoFunction;
import com.torvenia.kontagentextension.functions.StartSessionFunction;
import com.torvenia.kontagentextension.functions.StartSessionWithFacebookFunction;
import com.torvenia.kontagentextension.functions.StopSessionFunction;
import com.torvenia.kontagentextension.functions.TestFunction;
import com.torvenia.kontagentextension.functions.TrackCustomEventFunction;
import com.torvenia.kontagentextension.functions.TrackRevenueFunction;

import java.util.HashMap;
import java.util.Map;

public class KontagentExtensionContext extends FREContext
{

	@Override
	public void dispose() 
	{

	}

	/**
	 * The keys are the exact names that ActionScript uses when it calls these functions. Renaming
	 * a key breaks those calls, but the Java classes can be renamed without affecting them.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		 
		functions.put("test", new TestFunction());
		functions.put("startSession", new StartSessionFunction());
		// The call name startSessionFromFacebook does not match its class name,
		// StartSessionWithFacebookFunction, so keep the key as it is.
		functions.put("startSessionFromFacebook", new StartSessionWithFacebookFunction());
		functions.put("stopSession", new StopSessionFunction());
		functions.put("trackCustomEvent", new TrackCustomEventFunction());
		functions.put("trackRevenue", new TrackRevenueFunction());
		functions.put("deviceInfo", new SendDeviceInfoFunction());
		functions.put("getSenderID", new GetSenderIDFunction());
		// This is the GetVersionCode from the functions package imported above, not the one in
		// air.com.torvenia.skazbuka.
		functions.put("getVersionCode", new GetVersionCode());
		// ApplicationAddedFunction lives in the extension's own package rather than the functions
		// package, so it needs no import here.
		functions.put("applicationAdded", new ApplicationAddedFunction());
		return functions;
	}

}
