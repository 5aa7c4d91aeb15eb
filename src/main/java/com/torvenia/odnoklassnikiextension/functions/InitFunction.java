/*
 * Sets up the shared client from an app id, secret, key and permission array, installs a token
 * listener, then starts authorization at once.
 */
package com.torvenia.odnoklassnikiextension.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.torvenia.odnoklassnikiextension.ExtOkTokenRequestListener;
import com.torvenia.odnoklassnikiextension.Extension;

import ru.ok.android.sdk.Odnoklassniki;

public class InitFunction extends Basefunction implements FREFunction {

    public InitFunction() {
        super();
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        String appId = getStringFromFREObject(args[0]);
        String appSecret  = getStringFromFREObject(args[1]);
        String applicationKey  = getStringFromFREObject(args[2]);

        // The fourth argument must be an array; any other object makes this cast throw outside the
        // try block.
        String[] permissions  = getStringArrayFromFREArray((FREArray) args[3]);


        try {
        	// Order matters: the listener is attached before requestAuthorization, so the token
        	// result has somewhere to go. Any failure stops the remaining steps and is logged.
        	Extension.mOdnoklassniki = Odnoklassniki.createInstance(context.getActivity(), appId, appSecret , applicationKey);
        	Extension.okListener = new ExtOkTokenRequestListener();
        	Extension.mOdnoklassniki.setTokenRequestListener(Extension.okListener);
        	Extension.mOdnoklassniki.requestAuthorization(context.getActivity(), false, permissions);
        } catch (Exception e) {
            logE(e);
        }

        return null;
    }
}
