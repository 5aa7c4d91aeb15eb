/*
 * Stops the current Kontagent session and returns null. It sends debug status events before and
 * after the stop, and an error event if the SDK throws; the closing debug event is still sent
 * after a failure.
 */
package com.torvenia.kontagentextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.kontagent.Kontagent;

public class StopSessionFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		context.dispatchStatusEventAsync("debug", "stopping session");
		try 
		{
			Kontagent.stopSession();
		} catch (Exception e)
		{
			context.dispatchStatusEventAsync("error", e.toString());
		}
		context.dispatchStatusEventAsync("debug", "session stopped");
		return null;
	}

}
