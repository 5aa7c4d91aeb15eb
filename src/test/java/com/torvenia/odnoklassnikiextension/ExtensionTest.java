/*
 * Drives the sign-in functions through AirHost and checks the status events that the token
 * listener dispatches. The session-open success event carries the granted token, which
 * getAccessToken must then return, and failures come back as events rather than exceptions.
 */
package com.torvenia.odnoklassnikiextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.AirHost;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	/**
	 * Passed as an Object[] so that AirHost turns it into an ActionScript Array.
	 */
	private static final Object[] PERMISSIONS = {"VALUABLE_ACCESS"};

	private AirHost host;

	@Before
	public void setUp() {
		// The SDK instance lives in a static field, so it is cleared to keep one test's token from
		// reaching the next.
		Extension.mOdnoklassniki = null;
		host = new AirHost(new Extension(), Robolectric.buildActivity(Activity.class).setup().get());
	}

	@Test
	public void initOpensASession() throws Exception {
		host.call("init", "512000", "secret", "CBAQ", PERMISSIONS);
		assertEquals(1, host.events.size());
		assertTrue(host.events.get(0).startsWith("SESSION OPEN SUCCESS: "));
		String token = host.events.get(0).substring("SESSION OPEN SUCCESS: ".length());
		assertFalse(token.isEmpty());
		assertEquals(token, host.call("getAccessToken").getAsString());
		assertTrue(host.call("isSessionValid").getAsBool());
	}

	@Test
	public void initWithNoAppKeySendsSessionOpenError() throws Exception {
		// An empty app key makes the SDK refuse authorization, which produces the session-open
		// error event.
		host.call("init", "512000", "secret", "", PERMISSIONS);
		assertEquals(Arrays.asList("SESSION OPEN ERROR: API OK ERROR"), host.events);
		assertFalse(host.call("isSessionValid").getAsBool());
	}

	@Test
	public void getAccessTokenBeforeInitLogsAndReturnsNull() throws Exception {
		assertNull(host.call("getAccessToken"));
		assertTrue(host.events.get(0).startsWith("LOGGING: Exception: java.lang.NullPointerException"));
	}

	@Test
	public void logOutClearsTheTokens() throws Exception {
		host.call("init", "512000", "secret", "CBAQ", PERMISSIONS);
		host.call("logOut");
		assertFalse(host.call("isSessionValid").getAsBool());
		// After logOut the call still returns an object, but that object wraps a null token.
		assertNull(host.call("getAccessToken").getAsString());
	}

	@Test
	public void refreshTokenSendsAFreshToken() throws Exception {
		host.call("init", "512000", "secret", "CBAQ", PERMISSIONS);
		String token = host.call("getAccessToken").getAsString();
		host.call("refreshToken");
		String fresh = host.call("getAccessToken").getAsString();
		assertNotEquals(token, fresh);
		// The first event is init's success, and the refresh adds a second event carrying the new
		// token.
		assertEquals("SESSION OPEN SUCCESS: " + fresh, host.events.get(1));

		host.call("logOut");
		// With the tokens cleared, refresh has nothing to renew, so it reports the error as the
		// third event.
		host.call("refreshToken");
		assertEquals("SESSION OPEN ERROR: API OK ERROR", host.events.get(2));
	}

	@Test
	public void handleOpenUrlSendsTheUrl() throws Exception {
		host.call("handleOpenUrl", "ok512000://authorize");
		assertEquals(Arrays.asList("openUrlFunction: ok512000://authorize"), host.events);

		host.events.clear();
		// With no URL argument, reading index 0 runs off the array and is logged as an exception
		// event.
		host.call("handleOpenUrl");
		assertTrue(host.events.get(0).startsWith("LOGGING: Exception: java.lang.ArrayIndexOutOfBoundsException"));
	}
}
