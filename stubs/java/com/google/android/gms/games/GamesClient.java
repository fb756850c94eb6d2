// Stand-in for Google Play services' GamesClient (a sign-in service the registries do not serve):
// it keeps the unlocked achievements and each leaderboard's best score on the device, and its
// screens' intents carry what those screens would show.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

public class GamesClient {
	public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_UNLOCKED_ACHIEVEMENTS = "unlocked_achievements";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
	public static final String EXTRA_BEST_SCORE = "best_score";

	private boolean mConnected;
	private final ArrayList<String> mUnlockedAchievements = new ArrayList<String>();
	private final HashMap<String, Long> mBestScores = new HashMap<String, Long>();

	/**
	 * Connects at once, unlike the real client, which connects asynchronously and reports through
	 * callbacks.
	 */
	public void connect() {
		mConnected = true;
	}

	public void disconnect() {
		mConnected = false;
	}

	public boolean isConnected() {
		return mConnected;
	}

	/**
	 * Unlocks and scores stay on the device here; the real client sends them to Play Games
	 * servers.
	 */
	public void unlockAchievement(String achievementId) {
		checkConnected();
		if (!mUnlockedAchievements.contains(achievementId)) {
			mUnlockedAchievements.add(achievementId);
		}
	}

	public void submitScore(String leaderboardId, long score) {
		checkConnected();
		Long best = mBestScores.get(leaderboardId);
		if (best == null || score > best) {
			mBestScores.put(leaderboardId, score);
		}
	}

	public Intent getAchievementsIntent() {
		return new Intent(ACTION_SHOW_ACHIEVEMENTS)
				.putStringArrayListExtra(EXTRA_UNLOCKED_ACHIEVEMENTS, new ArrayList<String>(mUnlockedAchievements));
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		if (mBestScores.containsKey(leaderboardId)) {
			intent.putExtra(EXTRA_BEST_SCORE, mBestScores.get(leaderboardId).longValue());
		}
		return intent;
	}

	private void checkConnected() {
		if (!mConnected) {
			throw new IllegalStateException("GamesClient is not connected");
		}
	}
}
