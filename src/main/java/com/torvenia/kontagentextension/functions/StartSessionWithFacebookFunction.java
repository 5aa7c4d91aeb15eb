/*
 * Starts a Kontagent session linked to a Facebook app ID. It reads an API key, the app ID and a
 * production flag from ActionScript, and returns the sender ID, or null if that lookup fails.
 */
package com.torvenia.kontagentextension.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.kontagent.Kontagent;

public class StartSessionWithFacebookFunction implements FREFunction 
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Context kontagentContext = context.getActivity();
		String apiKey = "";
		String fbAppId = "";
		Boolean prodMode = false;
		
		// All three arguments are read in one try block, so a failure leaves that argument and
		// every later one at its default. For example, with only two arguments prodMode stays
		// false and the session starts in test mode.
		try {
			apiKey = args[0].getAsString();
			fbAppId = args[1].getAsString();
			prodMode = args[2].getAsBool();
			context.dispatchStatusEventAsync("received prodMode", prodMode.toString());
		}catch (Exception e)
		{
			context.dispatchStatusEventAsync("error", e.toString());
			e.printStackTrace();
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
			// Only the key, mode and app ID come from the caller; the true and null arguments are
			// fixed here.
			Kontagent.startSession(apiKey, kontagentContext, mode, true, null, fbAppId);
		}catch (Exception e)
		{
			context.dispatchStatusEventAsync("error", e.toString());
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
