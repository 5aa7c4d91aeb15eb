/*
 * Forwards the outcome of an Odnoklassniki token request to ActionScript as status events through
 * the shared Extension.context. Success carries the token; error and cancel carry fixed messages.
 * Extension.createContext must have run first, otherwise context is still null.
 */
package com.torvenia.odnoklassnikiextension;

import ru.ok.android.sdk.OkTokenRequestListener;

public class ExtOkTokenRequestListener implements OkTokenRequestListener
{
	@Override
  	public void onSuccess(String token)
	{
		Extension.context.dispatchStatusEventAsync("SESSION OPEN SUCCESS", token);
    }
    @Override
    public void onError(){
    	Extension.context.dispatchStatusEventAsync("SESSION OPEN ERROR", "API OK ERROR");
    }
    @Override
    public void onCancel(){
    	Extension.context.dispatchStatusEventAsync("SESSION OPEN CANCEL", "API OK ERROR (cancel)");
    }
}
