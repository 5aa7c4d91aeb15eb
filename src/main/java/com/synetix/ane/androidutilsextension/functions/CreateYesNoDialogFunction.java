/*
 * Shows a native two-button dialog built from four string arguments and reports the user's choice
 * later as a dialogClick status event carrying yes or no. The call itself returns null at once, so
 * the answer reaches the caller only through the click listeners.
 */
package com.synetix.ane.androidutilsextension.functions;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CreateYesNoDialogFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		String title = "";
		String text = "";
		String yesText = "";
		String noText = "";
		
		// Debug events 1, 2 and 3 mark progress through argument reading, dialog building and
		// display.
		context.dispatchStatusEventAsync("debug", "1");
		
		// Any failure while reading arguments is sent as an err event, and the dialog still opens
		// with the unread strings left empty.
		try {
			title = (args[0]).getAsString();
			text =  (args[1]).getAsString();
			yesText =  (args[2]).getAsString();
			noText =  (args[3]).getAsString();

		} catch (Exception e) {
			context.dispatchStatusEventAsync("err", e.toString());
		}
		
		context.dispatchStatusEventAsync("debug", "2");

		//Instantiate builder variable
	    AlertDialog.Builder builder = new AlertDialog.Builder(context.getActivity());
	 
	    // set title
	    builder.setTitle(title);
	 
	    // set dialog message
	    builder
	        .setMessage(text)
	        .setPositiveButton(yesText,new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog,int id) {
					context.dispatchStatusEventAsync("dialogClick", "yes");
				}
	        })
	        .setNegativeButton(noText,new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog,int id) {
					context.dispatchStatusEventAsync("dialogClick", "no");
				}
	        });
	        
	    builder.show();
	    
	    context.dispatchStatusEventAsync("debug", "3");

		return null;
	}

}
