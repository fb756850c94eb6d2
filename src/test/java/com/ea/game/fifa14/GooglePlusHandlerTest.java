/*
 * Checks the Play Games handler under Robolectric: with Play services missing it shows an error
 * dialog and does nothing, with services and an account it signs in, unlocks, submits and opens
 * the games screens, a failed sign-in drops the work that waited on it, and the activity
 * reconnects when a screen asks.
 */
package com.ea.game.fifa14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.pm.PackageInfo;

import com.google.android.gms.games.GamesClient;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlusHandlerTest {
	private static void installPlayServices() {
		PackageInfo services = new PackageInfo();
		services.packageName = "com.google.android.gms";
		// Registering a package with this name is what makes Play services count as installed on
		// the Robolectric device.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
	}

	private static void addGoogleAccount() {
		// An account of type com.google lets the games client's sign-in succeed.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
				.addAccount(new Account("player@example.com", "com.google"));
	}

	private static Fifa14Activity start() {
		return Robolectric.buildActivity(Fifa14Activity.class).setup().get();
	}

	private static GamesClient client() {
		return GooglePlusHandler.mHelper.getGamesClient();
	}

	@Test
	public void withoutPlayServicesShowsErrorDialogAndDoesNothing() {
		addGoogleAccount();
		Fifa14Activity activity = start();
		// The dialog opened at start-up when Play services are missing is still showing.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		GooglePlusHandler._instance.Login();
		GooglePlusHandler._instance.ShowAchievements();
		assertFalse(client().isConnected());
		// No sign-in happened and no games screen was started for a result.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void signedInPlayerUnlocksScoresAndOpensScreens() {
		installPlayServices();
		addGoogleAccount();
		Fifa14Activity activity = start();
		GooglePlusHandler handler = GooglePlusHandler._instance;
		handler.Login();
		assertTrue(client().isConnected());

		// Only indices 0 and 24 end up unlocked; 23, 81 and -1 leave nothing in the unlocked list.
		for (int index : new int[] { 0, 24, 23, 81, -1 }) {
			handler.CompleteAchi(index);
		}
		handler.SubmitScore(1234);
		handler.ShowAchievements();
		// Each screen is started for a result under its request code, the one onActivityResult
		// checks.
		ShadowActivity.IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GooglePlusHandler.REQUEST_ACHIEVEMENTS, achievements.requestCode);
		assertEquals(Arrays.asList(GooglePlusHandler.achievementIDS_NA[0], GooglePlusHandler.achievementIDS_NA[24]),
				achievements.intent.getStringArrayListExtra(GamesClient.EXTRA_UNLOCKED_ACHIEVEMENTS));
		handler.ShowLeaderboard();
		ShadowActivity.IntentForResult leaderboard = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GooglePlusHandler.REQUEST_LEADERBOARD, leaderboard.requestCode);
		assertEquals(GooglePlusHandler.leaderboard_NA, leaderboard.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		// The submitted score travels to the leaderboard screen as EXTRA_BEST_SCORE.
		assertEquals(1234L, leaderboard.intent.getLongExtra(GamesClient.EXTRA_BEST_SCORE, 0));

		handler.Logout();
		assertFalse(client().isConnected());
	}

	@Test
	public void screensSignInFirstAndFailedSignInDropsThem() {
		installPlayServices();
		Fifa14Activity activity = start();
		GooglePlusHandler handler = GooglePlusHandler._instance;
		// No Google account: the sign-in fails and nothing opens, now or on a later sign-in.
		handler.ShowAchievements();
		handler.SubmitScore(10);
		// Without an account the sign-in those calls started fails, leaving the client
		// disconnected.
		assertFalse(client().isConnected());
		addGoogleAccount();
		handler.Login();
		assertTrue(client().isConnected());
		// The later sign-in succeeds, but the achievements screen and score from the failed
		// attempt were dropped, so nothing opens.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		handler.Logout();
		handler.ShowLeaderboard();
		// After Logout, ShowLeaderboard signs in again by itself and then opens the screen, with
		// no best score because the score of 10 was dropped.
		assertTrue(client().isConnected());
		ShadowActivity.IntentForResult leaderboard = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GooglePlusHandler.REQUEST_LEADERBOARD, leaderboard.requestCode);
		assertFalse(leaderboard.intent.hasExtra(GamesClient.EXTRA_BEST_SCORE));
	}

	@Test
	public void gamesScreenAskingForReconnectReconnects() {
		installPlayServices();
		addGoogleAccount();
		Fifa14Activity activity = start();
		GooglePlusHandler._instance.ShowAchievements();
		ShadowActivity.IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		client().disconnect();
		// Any result other than RESULT_RECONNECT_REQUIRED, here RESULT_CANCELED, leaves the client
		// disconnected.
		shadowOf(activity).receiveResult(achievements.intent, Activity.RESULT_CANCELED, null);
		assertFalse(client().isConnected());
		shadowOf(activity).receiveResult(achievements.intent, GooglePlusHandler.RESULT_RECONNECT_REQUIRED, null);
		assertTrue(client().isConnected());
	}
}
