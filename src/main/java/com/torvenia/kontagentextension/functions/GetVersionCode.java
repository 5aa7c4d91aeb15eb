/*
 * Looks up the host app's own package info through the activity's package manager and returns its
 * integer versionCode. Any failure is sent as an error status event, and the result is null.
 */
package com.torvenia.kontagentextension.functions;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetVersionCode implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Context act = context.getActivity();
		FREObject returnValue = null;
		try
		{
			// A flags value of 0 asks for the basic package info, which already includes
			// versionCode.
			PackageInfo pInfo = act.getPackageManager().getPackageInfo(act.getPackageName(), 0);
			returnValue = FREObject.newObject(pInfo.versionCode);
		}catch(Exception e)
		{
			context.dispatchStatusEventAsync("error", e.toString());
		}
    	
		
		return returnValue;
	}

}
