/*
 * Starts a Kontagent session from two ActionScript arguments: an API key and a production flag
 * that picks the SDK mode name. It reports the chosen mode as a status event, then returns the
 * sender ID, or null if that lookup fails.
 */
package com.torvenia.kontagentextension.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.kontagent.Kontagent;

public class StartSessionFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Context kontagentContext = context.getActivity();
		// The defaults stand when an argument is missing or unreadable. For example, with no
		// arguments the session starts with an empty key in test mode, and the read errors reach
		// only the stack trace.
		String apiKey = "";
		Boolean prodMode = false;
		try {
			apiKey = args[0].getAsString();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			prodMode = args[1].getAsBool();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String mode;
		if(prodMode)
		{
			mode = "production";
		}else
		{
			mode = "test";
		}
		context.dispatchStatusEventAsync("kontagent mode", mode);
		try 
		{
			
			Kontagent.startSession(apiKey, kontagentContext, mode);
		} catch(Exception e)
		{
			context.dispatchStatusEventAsync("log", e.toString());
		}
		FREObject returnValue = null;
		
		try {
			returnValue = FREObject.newObject(Kontagent.getSenderId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}

}
