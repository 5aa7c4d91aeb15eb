/*
 * Reports, as a boolean, whether the shared client holds an access token.
 */
package com.torvenia.odnoklassnikiextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.torvenia.odnoklassnikiextension.Extension;

public class IsSessionValidFunction extends Basefunction implements FREFunction {

    public IsSessionValidFunction() {
		super();
	}

	@Override
    public FREObject call(FREContext context, FREObject[] args) {
		FREObject returnValue = null;
		try {
			// If InitFunction has not run, the exception is logged and null, not false, is
			// returned.
			returnValue = FREObject.newObject(Extension.mOdnoklassniki.hasAccessToken());
		} catch (Exception e) {
			logE(e);
		}
		return returnValue;
    }
}
