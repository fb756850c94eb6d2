/*
 * Keeps an authenticator's id and refresh-token expiry, and tells whether that expiry has passed.
 */
package com.ea.nimble.identity.authenticator;

/**
 * What the identity layer keeps of one authenticator: its id and when its refresh token expires.
 */
class AuthenticatorBase {
	private final String authenticatorId;
	/**
	 * Milliseconds since the epoch; 0 while there is no refresh token.
	 */
	long refreshTokenExpiryTime;

	AuthenticatorBase(String authenticatorId) {
		this.authenticatorId = authenticatorId;
	}

	String getAuthenticatorId() {
		return authenticatorId;
	}

	boolean hasRefreshTokenExpired() {
		// An expiry equal to now counts as expired, and the 0 default is expired at any time.
		return System.currentTimeMillis() >= refreshTokenExpiryTime;
	}
}
