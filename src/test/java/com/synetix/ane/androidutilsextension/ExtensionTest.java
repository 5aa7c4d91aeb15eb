/*
 * Checks that createYesNoDialog shows an alert with the given title, message and button texts, and
 * reports each press as a dialogClick event. Also checks that an argument of the wrong type yields
 * an err event while the dialog still appears.
 */
package com.synetix.ane.androidutilsextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.adobe.fre.AirHost;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	private AirHost host;

	@Before
	public void setUp() {
		host = new AirHost(new Extension(), Robolectric.buildActivity(Activity.class).setup().get());
	}

	@Test
	public void createYesNoDialogShowsTheTextsAndSendsEachPress() throws Exception {
		host.call("createYesNoDialog", "Quit?", "Leave the game?", "Leave", "Stay");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit?", shadowOf(dialog).getTitle().toString());
		assertEquals("Leave the game?", shadowOf(dialog).getMessage().toString());
		assertEquals("Stay", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// Events are never cleared in this test, so the expected list covers both dialogs in
		// order: three debug events per call, then the press.
		press(dialog, DialogInterface.BUTTON_POSITIVE);

		host.call("createYesNoDialog", "Quit?", "Leave the game?", "Leave", "Stay");
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);

		assertEquals(Arrays.asList("debug: 1", "debug: 2", "debug: 3", "dialogClick: yes",
				"debug: 1", "debug: 2", "debug: 3", "dialogClick: no"), host.events);
	}

	@Test
	public void createYesNoDialogWithAnUnreadableArgumentSendsErrAndStillShows() throws Exception {
		// The message is an int, so reading it as a string fails with FREObject's type mismatch,
		// and the err event lands between debug 1 and debug 2.
		host.call("createYesNoDialog", "Quit?", 7, "Leave", "Stay");
		assertEquals("debug: 1", host.events.get(0));
		assertTrue(host.events.get(1).startsWith("err: java.lang.IllegalStateException"));
		assertEquals(Arrays.asList("debug: 2", "debug: 3"), host.events.subList(2, 4));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit?", shadowOf(dialog).getTitle().toString());
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs the click's posted callbacks, so the dispatched event is
		// recorded before the assertions read it.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
