/*
 * Publishes six sign-in functions to ActionScript; the context itself keeps no state, so dispose
 * does nothing. The functions share a static SDK instance held by Extension, which the tests reset
 * before each run. The tests show that calling getAccessToken before init logs a
 * NullPointerException and returns null. They also show that getAccessToken and isSessionValid
 * reflect the token that init or refreshToken last granted.
 */
package com.torvenia.odnoklassnikiextension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.torvenia.odnoklassnikiextension.functions.GetAccessTokenFunction;
import com.torvenia.odnoklassnikiextension.functions.HandleOpenUrlFunction;
import com.torvenia.odnoklassnikiextension.functions.InitFunction;
import com.torvenia.odnoklassnikiextension.functions.IsSessionValidFunction;
import com.torvenia.odnoklassnikiextension.functions.LogOutFunction;
import com.torvenia.odnoklassnikiextension.functions.RefreshTokenFunction;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {

	@Override
	public void dispose() {

	}

	/**
	 * Keys are the names ActionScript passes when calling.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("init", new InitFunction());
		functions.put("getAccessToken", new GetAccessTokenFunction());
		functions.put("handleOpenUrl", new HandleOpenUrlFunction());
		functions.put("isSessionValid", new IsSessionValidFunction());
		functions.put("logOut", new LogOutFunction());
		functions.put("refreshToken", new RefreshTokenFunction());
		return functions;
	}

}
