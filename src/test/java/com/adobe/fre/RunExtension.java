/*
 * Runs one extension, named by the ane property, through a scripted list of calls on a Robolectric
 * activity, and prints what each call returns, throws and dispatches. read parses each
 * semicolon-separated call into a key and ActionScript-style values, which are then passed through
 * AirHost. After the last call, an optional click presses a button on the latest dialog.
 */
package com.adobe.fre;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: plays the AIR runtime for one extension on Robolectric's device, so that it can be
 * run by hand with one's own values (see README). Not a test: the normal test run leaves it out.
 *
 * -Dane=extension class, -Dcalls='key "string" true 7 ["array"]; key ...', -DandroidId=..., -Dclick=yes|no
 */
@RunWith(RobolectricTestRunner.class)
public class RunExtension {
	/**
	 * Matches one word: a double-quoted string, a bracketed list with no nested brackets, or a run
	 * of characters other than space, quote and bracket.
	 */
	private static final Pattern WORD = Pattern.compile("\"[^\"]*\"|\\[[^\\]]*\\]|[^\\s\"\\[]+");

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Sends android.util.Log output, including the libraries' log lines, to the console.
		ShadowLog.stream = System.out;
		if (System.getProperty("androidId") != null) {
			Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("androidId"));
		}
		AirHost host = new AirHost((FREExtension) Class.forName(System.getProperty("ane")).getDeclaredConstructor().newInstance(), activity);
		for (String call : System.getProperty("calls", "").split(";")) {
			List<Object> words = read(call);
			// Blank segments are skipped, such as the one after a trailing semicolon or the single
			// empty one when the calls property is unset.
			if (words.isEmpty()) {
				continue;
			}
			System.out.println("call " + call.trim());
			try {
				String key = words.remove(0).toString();
				System.out.println("  returned " + host.call(key, words.toArray()));
			} catch (Exception e) {
				System.out.println("  threw " + e);
			}
			printEvents(host);
			// The latest dialog may be one from an earlier call that is still on screen, in which
			// case it is described again.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("  dialog showing: title \"" + shadowOf(dialog).getTitle() + "\", message \"" + shadowOf(dialog).getMessage()
						+ "\", buttons \"" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()
						+ "\" \"" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "\"");
			}
		}
		String click = System.getProperty("click");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (click != null && dialog != null && dialog.isShowing()) {
			System.out.println("click " + click);
			// Any value other than yes presses the negative button.
			dialog.getButton("yes".equals(click) ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			// Runs the work the click handler posted, so its events exist before they are printed.
			shadowOf(Looper.getMainLooper()).idle();
			printEvents(host);
		}
	}

	private static void printEvents(AirHost host) {
		for (String event : host.events) {
			System.out.println("  event " + event);
		}
		// Cleared so that each call's printout lists only its own events.
		host.events.clear();
	}

	/** The words of a call, each ActionScript literal as its value: String, Boolean, Integer or Object[]. */
	private static List<Object> read(String text) {
		List<Object> words = new ArrayList<Object>();
		Matcher matcher = WORD.matcher(text);
		while (matcher.find()) {
			String word = matcher.group();
			if (word.startsWith("\"")) {
				// Strips the quotes, and a quoted word keeps its spaces, so "a b" becomes a b.
				words.add(word.substring(1, word.length() - 1));
			} else if (word.startsWith("[")) {
				// Commas become spaces so that the list's contents read as words; for example,
				// ["x", 2] yields an Object[] holding "x" and the Integer 2.
				words.add(read(word.substring(1, word.length() - 1).replace(',', ' ')).toArray());
			} else if (word.equals("true") || word.equals("false")) {
				words.add(Boolean.valueOf(word));
			} else if (word.matches("-?\\d+")) {
				words.add(Integer.valueOf(word));
			} else {
				words.add(word);
			}
		}
		return words;
	}
}
