/*
 * Asks the Kontagent SDK to send device information, passing null, and then returns a fixed
 * confirmation string. Only the creation of that string is guarded; an exception from the SDK call
 * propagates.
 */
package com.torvenia.kontagentextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.kontagent.Kontagent;

public class SendDeviceInfoFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Kontagent.sendDeviceInformation(null);
		FREObject returnValue = null;
		try 
		{
			returnValue = FREObject.newObject("Send device info OK");
		} catch (Exception e) 
		{
			context.dispatchStatusEventAsync("error", e.toString());
		}
		return returnValue;
	}

}
