/*
 * Checks getSalt against a known Android ID. It also checks the failure path with no activity at
 * all: a single log event naming a NullPointerException and an empty string returned.
 */
package com.synetix.saltextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.adobe.fre.AirHost;

@RunWith(RobolectricTestRunner.class)
public class SaltExtensionTest {

	@Test
	public void getSaltReturnsTheAndroidId() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		AirHost host = new AirHost(new SaltExtension(), activity);
		assertEquals("9774d56d682e549c", host.call("getSalt").getAsString());
		// A successful lookup dispatches no events.
		assertTrue(host.events.isEmpty());
	}

	@Test
	public void getSaltWhenTheLookUpFailsSendsLogAndReturnsEmpty() throws Exception {
		// A null activity leaves the settings lookup nothing to read from, and that is what makes
		// it fail.
		AirHost host = new AirHost(new SaltExtension(), null);
		assertEquals("", host.call("getSalt").getAsString());
		assertEquals(1, host.events.size());
		assertTrue(host.events.get(0).startsWith("log: java.lang.NullPointerException"));
	}
}
