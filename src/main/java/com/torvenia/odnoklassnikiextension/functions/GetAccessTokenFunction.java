/*
 * Returns the current access token from the shared client that InitFunction stores in
 * Extension.mOdnoklassniki.
 */
package com.torvenia.odnoklassnikiextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.torvenia.odnoklassnikiextension.Extension;

public class GetAccessTokenFunction extends Basefunction implements FREFunction {

    public GetAccessTokenFunction() {
		super();
	}

	@Override
    public FREObject call(FREContext context, FREObject[] args) {
		FREObject returnValue = null;
		// Before InitFunction has run the client is unset; the resulting exception is logged and
		// null is returned.
		try {
			returnValue = FREObject.newObject(Extension.mOdnoklassniki.getCurrentAccessToken());
		} catch (Exception e) {
			logE(e);
		}
		return returnValue;
    }
}
