package com.torvenia.kontagentextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class TestFunction implements FREFunction
{

	/**
	 * Returns a fixed string and makes no SDK call. On a wrong-thread failure it prints the trace
	 * and returns null.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{ 
	    // Create a reference to the object that is going to be returned to the ActionScript side.
	   
		FREObject returnObj = null;
	    
	    // Create the new object and assign it to returnObj
	    
	    try 
	    { 
	        returnObj = FREObject.newObject("KontagentANE test OK");
	    } catch (FREWrongThreadException e) 
	    { 
	        e.printStackTrace();
	    } 

	    return returnObj;
	}

}
