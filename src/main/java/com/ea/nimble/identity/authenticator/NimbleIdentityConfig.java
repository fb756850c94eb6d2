/*
 * Reads the identity client id, secret and redirect URI from string resources on each call, so
 * Utility.applicationContext must be set before any of them is used.
 */
package com.ea.nimble.identity.authenticator;

import com.ea.game.fifa14_na.R;
import com.ea.nimble.Utility;

/**
 * The identity client's settings, from the app's string resources.
 */
class NimbleIdentityConfig {
	static String getClientId() {
		return Utility.applicationContext.getString(R.string.identity_client_id);
	}

	static String getClientSecret() {
		return Utility.applicationContext.getString(R.string.identity_client_secret);
	}

	static String getRedirectUri() {
		return Utility.applicationContext.getString(R.string.identity_redirect_uri);
	}
}
