/*
 * Checks that a session broadcasts an update only when it leaves the logging-in state, with
 * success or error status, and that an open session reads as expired once its authenticator's
 * refresh token has expired.
 */
package com.ea.nimble.identity.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ea.nimble.identity.authenticator.NimbleIdentitySession.NimbleIdentitySessionState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NimbleIdentitySessionTest {
	private static final String UPDATE = "nimble.noitification.identity.authentication.update";

	private static List<Intent> broadcasts() {
		// Robolectric records every broadcast the application sends, in order.
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
	}

	@Test
	public void leavingLoggingInBroadcastsTheOutcome() {
		NimbleIdentitySession session = new NimbleIdentitySession(new AuthenticatorBase("guest"), "login");
		com.ea.nimble.Error error = new com.ea.nimble.Error();

		// Four changes: into logging in, out to open, back into logging in, out to login-failed;
		// only the two exits broadcast.
		session.setState(NimbleIdentitySessionState.NimbleIdentitySessionStateLoggingIn);
		session.setState(NimbleIdentitySessionState.NimbleIdentitySessionStateOpen, error);
		session.setState(NimbleIdentitySessionState.NimbleIdentitySessionStateLoggingIn);
		session.setState(NimbleIdentitySessionState.NimbleIdentitySessionStateClosedLoginFailed, error);

		assertEquals(2, broadcasts().size());
		Intent success = broadcasts().get(0);
		assertEquals(UPDATE, success.getAction());
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), success.getPackage());
		assertEquals("success", success.getStringExtra("status"));
		assertEquals("guest", success.getStringExtra("authenticator"));
		// The move to open reports success and carries no error_object, even though an error was
		// passed.
		assertFalse(success.hasExtra("error_object"));
		Intent failure = broadcasts().get(1);
		assertEquals("error", failure.getStringExtra("status"));
		// The failure carries the very error object that was passed in.
		assertSame(error, failure.getSerializableExtra("error_object"));
	}

	@Test
	public void openSessionReadsExpiredOnceRefreshTokenExpires() {
		AuthenticatorBase authenticator = new AuthenticatorBase("guest");
		// An expiry one minute ahead keeps the session open.
		authenticator.refreshTokenExpiryTime = System.currentTimeMillis() + 60000;
		NimbleIdentitySession session = new NimbleIdentitySession(authenticator, "login");
		session.setState(NimbleIdentitySessionState.NimbleIdentitySessionStateOpen);
		assertEquals(NimbleIdentitySessionState.NimbleIdentitySessionStateOpen, session.getState());
		// Moving the expiry into the past, with no setState call, is enough for getState to report
		// ClosedExpired.
		authenticator.refreshTokenExpiryTime = System.currentTimeMillis() - 1;
		assertEquals(NimbleIdentitySessionState.NimbleIdentitySessionStateClosedExpired, session.getState());
	}
}
