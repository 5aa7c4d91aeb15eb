/*
 * Wraps the sender ID from the Kontagent SDK in an FREObject and returns it to ActionScript, or
 * returns null on failure.
 */
package com.torvenia.kontagentextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.kontagent.Kontagent;

public class GetSenderIDFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		FREObject returnValue = null;
		try 
		{
			returnValue = FREObject.newObject(Kontagent.getSenderId());
		} catch (FREWrongThreadException e) {
			context.dispatchStatusEventAsync("error", e.toString());
		}
		return returnValue;
	}

}
