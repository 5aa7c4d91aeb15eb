/*
 * Sends a named custom event to Kontagent. It reads the event name and six string arguments into
 * the st1, st2, st3, l, v and data parameters.
 */
package com.torvenia.kontagentextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.kontagent.Kontagent;

import java.util.HashMap;
import java.util.Map;

public class TrackCustomEventFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		FREObject returnObject = null;
		String eventName = "";
		Map<String, String> params = new HashMap<String, String>();
		try
		{
			eventName = args[0].getAsString();
			params.put("st1", args[1].getAsString());
			params.put("st2", args[2].getAsString());
			params.put("st3", args[3].getAsString());
			params.put("l", args[4].getAsString());
			params.put("v", args[5].getAsString());
			params.put("data", args[6].getAsString());
			returnObject = FREObject.newObject(eventName+" event sent OK");
		}catch(Exception e)
		{
			context.dispatchStatusEventAsync("error", e.toString());
		}
		
		// This call runs even when reading the arguments failed, using whatever was read so far.
		// For example, if args[4] is missing, the event goes out with only st1 to st3, and the
		// result is null.
		Kontagent.customEvent(eventName, params);
		return returnObject;
	}

}
