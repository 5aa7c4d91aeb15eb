// Plain stand-in for the Odnoklassniki sign-in SDK (no registry serves this API; see README). No
// sign-in screen or server is here: an app with an id and a key is granted a new random token at once.
package ru.ok.android.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class Odnoklassniki {
	private final String appId;
	private final String appKey;
	private OkTokenRequestListener listener;
	private String accessToken;

	private Odnoklassniki(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public static Odnoklassniki createInstance(Context context, String appId, String appSecret, String appKey) {
		return new Odnoklassniki(appId, appKey);
	}

	public void setTokenRequestListener(OkTokenRequestListener listener) {
		this.listener = listener;
	}

	public void requestAuthorization(Context context, boolean oauthOnly, String[] permissions) {
		grant(!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey));
	}

	public void refreshToken(Context context) {
		grant(accessToken != null);
	}

	public String getCurrentAccessToken() {
		return accessToken;
	}

	public boolean hasAccessToken() {
		return accessToken != null;
	}

	public void clearTokens(Context context) {
		accessToken = null;
	}

	private void grant(boolean granted) {
		if (granted) {
			accessToken = UUID.randomUUID().toString();
			listener.onSuccess(accessToken);
		} else {
			listener.onError();
		}
	}
}
