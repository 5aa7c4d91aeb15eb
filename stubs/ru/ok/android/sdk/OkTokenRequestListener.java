// Plain stand-in for the Odnoklassniki sign-in SDK (no registry serves this API; see README).
package ru.ok.android.sdk;

/** Hears how a request for an access token ended. */
public interface OkTokenRequestListener {
	void onSuccess(String token);

	void onError();

	void onCancel();
}
