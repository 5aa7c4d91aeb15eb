/*
 * Entry point of the Odnoklassniki extension. It keeps the context, the SDK instance and the token
 * listener in public static fields, so code such as the token listener can reach the context
 * directly. createContext builds one context on its first call and reuses it afterwards.
 */
package com.torvenia.odnoklassnikiextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import ru.ok.android.sdk.Odnoklassniki;

public class Extension implements FREExtension {

	public static Odnoklassniki mOdnoklassniki = null;
	public static ExtensionContext context = null;
	public static ExtOkTokenRequestListener okListener = null;
	
	@Override
	public FREContext createContext(String contextType) {
		if (context == null )
		{
			context = new ExtensionContext();
		}
		return context;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {

	}

}
