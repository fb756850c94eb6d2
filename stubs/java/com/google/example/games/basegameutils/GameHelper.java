// Stand-in for the Play Games sample's GameHelper (a sign-in service the registries do not serve):
// a user-initiated sign-in succeeds when the device has a Google account.
package com.google.example.games.basegameutils;

import android.accounts.AccountManager;
import android.app.Activity;

import com.google.android.gms.games.GamesClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private Activity mActivity;
	private GameHelperListener mListener;
	private final GamesClient mGamesClient = new GamesClient();

	public GameHelper(Activity activity) {
		mActivity = activity;
	}

	/**
	 * clientsToUse is ignored here.
	 */
	public void setup(GameHelperListener listener, int clientsToUse) {
		mListener = listener;
	}

	// No earlier sign-in is kept, so starting signs nobody in.
	public void onStart(Activity activity) {
		mActivity = activity;
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	/**
	 * Decided at once by account presence; the real helper runs an interactive sign-in flow.
	 */
	public void beginUserInitiatedSignIn() {
		if (AccountManager.get(mActivity).getAccountsByType("com.google").length > 0) {
			mGamesClient.connect();
			mListener.onSignInSucceeded();
		} else {
			mListener.onSignInFailed();
		}
	}

	public void signOut() {
		mGamesClient.disconnect();
	}
}
