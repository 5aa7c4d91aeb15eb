/*
 * Reports an application-added event to the Kontagent SDK from ActionScript. It sends debug status
 * events before and after the SDK call, and an err event if the call throws. It always returns
 * null.
 */
package com.torvenia.kontagentextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.kontagent.Kontagent;

public class ApplicationAddedFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		context.dispatchStatusEventAsync("debug", "try application added");
		try
		{
			Kontagent.applicationAdded();
		} catch(Exception e)
		{
			context.dispatchStatusEventAsync("err", e.toString());
		}
		
		context.dispatchStatusEventAsync("debug", "application added sent");
		return null;
	}

}
