/*
 * Forwards the string of its first argument back to the runtime as an openUrlFunction status event
 * and returns null.
 */
package com.torvenia.odnoklassnikiextension.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class HandleOpenUrlFunction extends Basefunction implements FREFunction {

    
    public HandleOpenUrlFunction() {
        super();
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // A missing or non-string argument is only logged.
            context.dispatchStatusEventAsync("openUrlFunction", args[0].getAsString());
        } catch (Exception e) {
            logE(e);
        }
        return null;
    }
}
