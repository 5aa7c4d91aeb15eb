package com.torvenia.kontagentextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.kontagent.Kontagent;

public class TrackRevenueFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		int v = 0;
		FREObject returnValue = null;
		try
		{
			// Revenue is read as an int. If reading fails, the error is sent and nothing is tracked.
			v = args[0].getAsInt();
		}catch(Exception e)
		{
			context.dispatchStatusEventAsync("error", e.toString());
			return null;
		}
		Kontagent.revenueTracking(v, null);
		try {
			returnValue = FREObject.newObject("Revenue tracking OK");
		} catch (Exception e) {
			context.dispatchStatusEventAsync("error", e.toString());
		} 
		return returnValue;
	}

}
