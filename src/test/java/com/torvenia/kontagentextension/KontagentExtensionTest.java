/*
 * Exercises each analytics function through AirHost, checking the value returned to ActionScript
 * and the line the library writes under its log tag, which lastLog reads. Session state lives in
 * the library's static fields, so later calls report against the session an earlier call started,
 * and tearDown stops it after every test. Failures surface as events rather than exceptions: most
 * as error events, startSession's as a log event and applicationAdded's as an err event.
 */
package com.torvenia.kontagentextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;

import com.adobe.fre.AirHost;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KontagentExtensionTest
{
	private AirHost host;

	@Before
	public void setUp()
	{
		host = new AirHost(new KontagentExtension(), Robolectric.buildActivity(Activity.class).setup().get());
	}

	@After
	public void tearDown() throws Exception
	{
		// Clears the library's static API key so that no session carries into the next test; when
		// no session is running, this only adds an error event, as the second stop below shows.
		host.call("stopSession");
	}

	@Test
	public void testReturnsItsMessage() throws Exception
	{
		assertEquals("KontagentANE test OK", host.call("test").getAsString());
	}

	@Test
	public void startSessionInProductionReturnsTheSenderId() throws Exception
	{
		// Passing true selects production mode, and the returned sender ID is the one the session
		// start is logged with.
		String senderId = host.call("startSession", "key1", true).getAsString();
		assertNotNull(senderId);
		assertEquals(Arrays.asList("kontagent mode: production"), host.events);
		assertTrue(lastLog().contains("session start key=key1 sender=" + senderId + " mode=production"));
	}

	@Test
	public void startSessionThatFailsSendsLog() throws Exception
	{
		// An empty API key makes the session start throw IllegalArgumentException after the mode
		// event has already gone out.
		host.call("startSession", "", false);
		assertEquals("kontagent mode: test", host.events.get(0));
		assertTrue(host.events.get(1).startsWith("log: java.lang.IllegalArgumentException"));
	}

	@Test
	public void startSessionFromFacebookStartsInTestMode() throws Exception
	{
		String senderId = host.call("startSessionFromFacebook", "key2", "fb42", false).getAsString();
		// The received prodMode event comes first here, and the fbAppId appears in the logged
		// session start.
		assertEquals(Arrays.asList("received prodMode: false", "kontagent mode: test"), host.events);
		assertTrue(lastLog().contains("session start key=key2 sender=" + senderId + " mode=test fbAppId=fb42"));
	}

	@Test
	public void startSessionFromFacebookFailuresSendError() throws Exception
	{
		// Passing 42 where the app ID string belongs fails the read with a type mismatch before
		// prodMode is reported. The mode then falls back to test even though true was passed.
		host.call("startSessionFromFacebook", "key2", 42, true);
		assertTrue(host.events.get(0).startsWith("error: java.lang.IllegalStateException"));
		assertEquals("kontagent mode: test", host.events.get(1));

		host.events.clear();
		// The arguments read fine this time, so both mode events come before the empty-key
		// failure.
		host.call("startSessionFromFacebook", "", "fb42", true);
		assertEquals(Arrays.asList("received prodMode: true", "kontagent mode: production"), host.events.subList(0, 2));
		assertTrue(host.events.get(2).startsWith("error: java.lang.IllegalArgumentException"));
	}

	@Test
	public void stopSessionEndsTheSession() throws Exception
	{
		host.call("startSession", "key1", false);
		host.events.clear();
		host.call("stopSession");
		assertEquals(Arrays.asList("debug: stopping session", "debug: session stopped"), host.events);
		assertTrue(lastLog().contains("session stop key=key1"));

		host.events.clear();
		// A second stop finds no running session, so the stop message throws
		// IllegalStateException, which is reported between the two debug events.
		host.call("stopSession");
		assertEquals("debug: stopping session", host.events.get(0));
		assertTrue(host.events.get(1).startsWith("error: java.lang.IllegalStateException"));
		assertEquals("debug: session stopped", host.events.get(2));
	}

	@Test
	public void trackCustomEventSendsItsFields() throws Exception
	{
		host.call("startSession", "key1", false);
		// The arguments are, in order: event name, st1, st2, st3, l, v and data, all passed as
		// strings.
		assertEquals("level_up event sent OK", host.call("trackCustomEvent", "level_up", "a", "b", "c", "3", "10", "x").getAsString());
		String sent = lastLog();
		assertTrue(sent.contains("custom event key=key1"));
		assertTrue(sent.contains("name=level_up"));
		for (String field : new String[] {"st1=a", "st2=b", "st3=c", "l=3", "v=10", "data=x"})
		{
			assertTrue(sent, sent.contains(field));
		}
	}

	@Test
	public void trackCustomEventWithAMissingFieldSendsErrorAndTheEvent() throws Exception
	{
		host.call("startSession", "key1", false);
		host.events.clear();
		// With only st1 given, reading st2 runs off the argument array. The call returns null, yet
		// the event is still logged with the fields read so far.
		assertNull(host.call("trackCustomEvent", "level_up", "a"));
		assertTrue(host.events.get(0).startsWith("error: java.lang.ArrayIndexOutOfBoundsException"));
		assertTrue(lastLog().contains("name=level_up {st1=a}"));
	}

	@Test
	public void trackRevenueSendsTheValue() throws Exception
	{
		host.call("startSession", "key1", false);
		assertEquals("Revenue tracking OK", host.call("trackRevenue", 250).getAsString());
		assertTrue(lastLog().contains("revenue key=key1"));
		assertTrue(lastLog().contains("value=250"));
	}

	@Test
	public void trackRevenueWithAnUnreadableOrMissingValueSendsErrorAndTracksNothing() throws Exception
	{
		host.call("startSession", "key1", false);
		host.events.clear();
		// A numeric string is not an int, so reading it fails with a type mismatch; calling with
		// no arguments at all gives an index error.
		assertNull(host.call("trackRevenue", "250"));
		assertNull(host.call("trackRevenue"));
		assertTrue(host.events.get(0).startsWith("error: java.lang.IllegalStateException"));
		assertTrue(host.events.get(1).startsWith("error: java.lang.ArrayIndexOutOfBoundsException"));
		// The newest log line is still the session start, so neither call logged a revenue
		// message.
		assertTrue(lastLog().contains("session start key=key1"));
	}

	@Test
	public void deviceInfoSendsTheDevice() throws Exception
	{
		host.call("startSession", "key1", false);
		assertEquals("Send device info OK", host.call("deviceInfo").getAsString());
		assertTrue(lastLog().contains("device information key=key1"));
		assertTrue(lastLog().contains("model=" + Build.MODEL + " os=" + Build.VERSION.RELEASE));
	}

	@Test
	public void getSenderIdReturnsTheSessionsSenderId() throws Exception
	{
		String senderId = host.call("startSession", "key1", false).getAsString();
		assertNotNull(senderId);
		assertEquals(senderId, host.call("getSenderID").getAsString());
	}

	@Test
	public void getVersionCodeReadsTheAppsPackage() throws Exception
	{
		assertEquals(15, host.call("getVersionCode").getAsInt());
	}

	@Test
	public void getVersionCodeWithNoActivitySendsError() throws Exception
	{
		// Replacing the host with one that has a null activity makes the package lookup throw
		// NullPointerException, which is reported as an error event.
		host = new AirHost(new KontagentExtension(), null);
		assertNull(host.call("getVersionCode"));
		assertTrue(host.events.get(0).startsWith("error: java.lang.NullPointerException"));
	}

	@Test
	public void applicationAddedSendsTheInstall() throws Exception
	{
		host.call("startSession", "key1", false);
		host.events.clear();
		host.call("applicationAdded");
		assertEquals(Arrays.asList("debug: try application added", "debug: application added sent"), host.events);
		assertTrue(lastLog().contains("application added key=key1"));

		host.call("stopSession");
		host.events.clear();
		host.call("applicationAdded");
		// After stopSession the library refuses to send, so the second event is an err event
		// naming IllegalStateException, and the sent event still follows it.
		assertTrue(host.events.get(1).startsWith("err: java.lang.IllegalStateException"));
		assertEquals("debug: application added sent", host.events.get(2));
	}

	private static String lastLog()
	{
		// At least one line must have been logged under the tag; otherwise get(-1) throws.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Kontagent");
		return logs.get(logs.size() - 1).msg;
	}
}
