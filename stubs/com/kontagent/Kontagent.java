// Replacement for the Kontagent analytics SDK (not served by any registry; see README). No analytics
// server can be reached here: each message that would be sent is written to Android's log instead.
package com.kontagent;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public final class Kontagent {
	private static final String TAG = "Kontagent";

	private static String apiKey;
	private static String mode;
	private static String fbAppId;
	private static String senderId;

	private Kontagent() {
	}

	public static void startSession(String apiKey, Context context, String mode) {
		startSession(apiKey, context, mode, false, null, null);
	}

	/** Starts a session; the sender ID given, or else the one made for this device at the first start. */
	public static void startSession(String apiKey, Context context, String mode, boolean facebookSession,
			String senderId, String fbAppId) {
		if (apiKey == null || apiKey.isEmpty()) {
			throw new IllegalArgumentException("an API key is needed to start a session");
		}
		if (senderId != null) {
			Kontagent.senderId = senderId;
		} else if (Kontagent.senderId == null) {
			Kontagent.senderId = UUID.randomUUID().toString();
		}
		Kontagent.apiKey = apiKey;
		Kontagent.mode = mode;
		Kontagent.fbAppId = fbAppId;
		send("session start", "mode=" + mode + " fbAppId=" + fbAppId);
	}

	public static void stopSession() {
		send("session stop", "mode=" + mode);
		apiKey = null;
	}

	public static String getSenderId() {
		return senderId;
	}

	public static void applicationAdded() {
		send("application added", "");
	}

	public static void customEvent(String name, Map<String, String> params) {
		send("custom event", "name=" + name + " " + params);
	}

	public static void revenueTracking(int value, Map<String, String> params) {
		send("revenue", "value=" + value + " " + params);
	}

	public static void sendDeviceInformation(Map<String, String> params) {
		send("device information", "model=" + Build.MODEL + " os=" + Build.VERSION.RELEASE + " " + params);
	}

	private static void send(String message, String fields) {
		if (apiKey == null) {
			throw new IllegalStateException("no session is running");
		}
		Log.i(TAG, message + " key=" + apiKey + " sender=" + senderId + " " + fields);
	}
}
