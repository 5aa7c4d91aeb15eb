/*
 * Base for the extension's functions: its default call returns null, and its helpers convert
 * incoming runtime objects to Java values. Each helper swallows its failures, turning them into
 * LOGGING status events instead of throwing.
 */
package com.torvenia.odnoklassnikiextension.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.torvenia.odnoklassnikiextension.Extension;

import java.util.ArrayList;
import java.util.List;

public class Basefunction implements FREFunction {


    @Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}


    protected String getStringFromFREObject(FREObject as) {
        String s = null;
        try {
            s = as.getAsString();
        } catch (Exception e) {
            logE(e);
        }
        return s;
    }

    protected Boolean getBooleanFromFREObject(FREObject as) {
        // On failure the default false is returned, so a caller cannot tell an error from a real
        // false.
        Boolean b = false;
        try {
            b = as.getAsBool();
        } catch (Exception e) {
            logE(e);
        }
        return b;
    }

    protected List<String> getListOfStringFromFREArray(FREArray permissionList) {
        List<String> list = new ArrayList<String>();
        try {
            // An element that fails to convert becomes null, one that cannot be fetched is
            // skipped, and if getLength itself throws, the whole result is null.
            for (int i=0;i<permissionList.getLength();i++) {
                try {
                    list.add(getStringFromFREObject(permissionList.getObjectAt(i)));
                } catch (Exception e) {
                    logE(e);
                }
            }
        } catch (Exception e) {
            logE(e);
            list = null;
        }
        return list;
    }


    protected String[] getStringArrayFromFREArray(FREArray permissionList) {
        String[] list = null;
        int length = 0;
        try {
            // A length failure leaves length at 0, giving an empty array rather than null.
            length = (int) permissionList.getLength();
        } catch (Exception e) {
            logE(e);
        }
        list = new String[length];
        try {
            for (int i = 0; i < length; i++) {
                try {
                    list[i] = getStringFromFREObject(permissionList.getObjectAt(i));
                } catch (Exception e) {
                    logE(e);
                }
            }
        } catch (Exception e) {
            logE(e);
            list = null;
        }
        return list;
    }



    // Logging Functions

    protected void log (String m) {
        // Both loggers go through the static Extension.context, so it must be assigned before any
        // helper logs.
        Extension.context.dispatchStatusEventAsync("LOGGING", m);
    }

    protected void logE (Exception e) {
        Extension.context.dispatchStatusEventAsync("LOGGING", "Exception: " + e.toString());
    }

}
