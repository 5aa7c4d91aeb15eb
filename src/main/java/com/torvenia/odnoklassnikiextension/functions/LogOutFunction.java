/*
 * Clears the shared client's stored tokens using the current activity and returns null.
 */
package com.torvenia.odnoklassnikiextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.torvenia.odnoklassnikiextension.Extension;

public class LogOutFunction extends Basefunction implements FREFunction {

    public LogOutFunction() {
		super();
	}

	@Override
    public FREObject call(FREContext context, FREObject[] args) {
		try {
			// Calling this before InitFunction only logs the exception.
			Extension.mOdnoklassniki.clearTokens(context.getActivity());
		} catch (Exception e) {
			logE(e);
		}
		return null;
    }
}
