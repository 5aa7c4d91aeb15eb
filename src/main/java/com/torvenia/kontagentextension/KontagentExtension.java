/*
 * Entry point of the AIR native extension. It creates one KontagentExtensionContext on the first
 * createContext call and returns that same instance for every later call, whatever the context
 * type.
 */
package com.torvenia.kontagentextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class KontagentExtension implements FREExtension {

	private KontagentExtensionContext context;
	
	@Override
	public FREContext createContext(String contextType) 
	{
		if(context == null)
		{
			context = new KontagentExtensionContext();
		}
		return context;
	}

	@Override
	public void dispose() 
	{

	}

	@Override
	public void initialize() 
	{

	}

}
