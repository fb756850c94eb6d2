/*
 * Bridges the game to Google Play Games sign-in, achievements and a leaderboard through one shared
 * GameHelper. Initialize must run first: it creates the singleton, checks Play Services and starts
 * the helper. The sign-in, unlock, score and display calls do nothing unless that check passed. A
 * request to show achievements or the leaderboard while disconnected sets a pending flag and
 * starts sign-in, and the sign-in callbacks then open the pending screen or clear the flags. All
 * state is static and shared across calls.
 */
package com.ea.game.fifa14;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.example.games.basegameutils.GameHelper;

@SuppressLint("InlinedApi") class GooglePlusHandler  implements GameHelper.GameHelperListener{

	/**
	 * Created anew by each Initialize call; the sign-in callbacks reach this instance because it
	 * is the one registered with the helper.
	 */
	public static GooglePlusHandler _instance;
	/**
	 * Set only when the SDK check in Initialize passes, so it stays null on older devices, where
	 * the availability flag is false.
	 */
	public static Fifa14Activity _activity;
	public static GameHelper mHelper;
	/**
	 * False when the SDK is too old or Play Services reported any status other than success; every
	 * game-facing call checks it first.
	 */
	static boolean isGooglePlayActive;
	/**
	 * Pending-display flags: set when a screen is requested while disconnected, then read and
	 * cleared by the sign-in callbacks.
	 */
	static boolean showAchi;
	static boolean showLead;
	private static final String TAG = "LVLDownloader";
    /**
     * Request code handed to the Play Services error dialog when the failure is user-recoverable.
     */
    public static final int RC_RESOLVE = 9001;
    public static final int RESULT_RECONNECT_REQUIRED = 10001;
    /**
     * Request codes for launching the leaderboard and achievement screens, so the activity can
     * tell their results apart.
     */
    public static final int REQUEST_LEADERBOARD = 778;
    public static final int REQUEST_ACHIEVEMENTS = 779;
    
    public static final String leaderboard_NA = "CgkIi-3YvtceEAIQSQ";
    public static final String leaderboard_ROW = "CgkIn6_j97gcEAIQSQ";
    /**
     * Indexed by the game's achievement number; the two arrays have empty slots at the same
     * positions, so one index names the same slot in either.
     */
    public static final String[] achievementIDS_NA = {
    	"CgkIi-3YvtceEAIQAQ",
    	"CgkIi-3YvtceEAIQAg",
    	"CgkIi-3YvtceEAIQAw",
    	"CgkIi-3YvtceEAIQBA",
    	"CgkIi-3YvtceEAIQBQ",
    	"CgkIi-3YvtceEAIQBg",
    	"CgkIi-3YvtceEAIQBw",
    	"CgkIi-3YvtceEAIQCA",
    	"CgkIi-3YvtceEAIQCQ",
    	"CgkIi-3YvtceEAIQCg",
    	"CgkIi-3YvtceEAIQCw",
    	"CgkIi-3YvtceEAIQDA",
    	"CgkIi-3YvtceEAIQDQ",
    	"CgkIi-3YvtceEAIQDg",
    	"CgkIi-3YvtceEAIQDw",
    	"CgkIi-3YvtceEAIQEA",
    	"CgkIi-3YvtceEAIQEQ",
    	"CgkIi-3YvtceEAIQEg",
    	"CgkIi-3YvtceEAIQEw",
    	"CgkIi-3YvtceEAIQFA",
    	"CgkIi-3YvtceEAIQFQ",
    	"CgkIi-3YvtceEAIQFg",
    	"CgkIi-3YvtceEAIQFw",
    	"",
    	"CgkIi-3YvtceEAIQGA",
    	"CgkIi-3YvtceEAIQGQ",
    	"",
    	"CgkIi-3YvtceEAIQGg",
    	"",
    	"CgkIi-3YvtceEAIQGw",
    	"CgkIi-3YvtceEAIQHA",
    	"CgkIi-3YvtceEAIQHQ",
    	"CgkIi-3YvtceEAIQHg",
    	"CgkIi-3YvtceEAIQHw",
    	"CgkIi-3YvtceEAIQIA",
    	"CgkIi-3YvtceEAIQIQ",
    	"CgkIi-3YvtceEAIQIg",
    	"CgkIi-3YvtceEAIQIw",
    	"CgkIi-3YvtceEAIQJA",
    	"CgkIi-3YvtceEAIQJQ",
    	"CgkIi-3YvtceEAIQJg",
    	"CgkIi-3YvtceEAIQJw",
    	"CgkIi-3YvtceEAIQKA",
    	"CgkIi-3YvtceEAIQKQ",
    	"CgkIi-3YvtceEAIQKg",
    	"CgkIi-3YvtceEAIQKw",
    	"CgkIi-3YvtceEAIQLA",
    	"CgkIi-3YvtceEAIQLQ",
    	"CgkIi-3YvtceEAIQLg",
    	"CgkIi-3YvtceEAIQLw",
    	"CgkIi-3YvtceEAIQMA",
    	"CgkIi-3YvtceEAIQMQ",
    	"CgkIi-3YvtceEAIQMg",
    	"CgkIi-3YvtceEAIQMw",
    	"CgkIi-3YvtceEAIQNA",
    	"CgkIi-3YvtceEAIQNQ",
    	"CgkIi-3YvtceEAIQNg",
    	"CgkIi-3YvtceEAIQNw",
    	"CgkIi-3YvtceEAIQOA",
    	"CgkIi-3YvtceEAIQOQ",
    	"CgkIi-3YvtceEAIQOg",
    	"CgkIi-3YvtceEAIQOw",
    	"CgkIi-3YvtceEAIQPA",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"CgkIi-3YvtceEAIQPQ",
    	"CgkIi-3YvtceEAIQPg",
    	"CgkIi-3YvtceEAIQPw",
    	"CgkIi-3YvtceEAIQQA",
    	"CgkIi-3YvtceEAIQQQ",
    	"CgkIi-3YvtceEAIQQg",
    	"CgkIi-3YvtceEAIQQw",
    	"CgkIi-3YvtceEAIQRA",
    	"CgkIi-3YvtceEAIQRQ",
    	"CgkIi-3YvtceEAIQRg",
    	"CgkIi-3YvtceEAIQRw",
    	"CgkIi-3YvtceEAIQSA"
    };
    
    public static final String[] achievementIDS_ROW = {
    	"CgkIn6_j97gcEAIQAQ",
    	"CgkIn6_j97gcEAIQAg",
    	"CgkIn6_j97gcEAIQAw",
    	"CgkIn6_j97gcEAIQBA",
    	"CgkIn6_j97gcEAIQBQ",
    	"CgkIn6_j97gcEAIQBg",
    	"CgkIn6_j97gcEAIQBw",
    	"CgkIn6_j97gcEAIQCA",
    	"CgkIn6_j97gcEAIQCQ",
    	"CgkIn6_j97gcEAIQCg",
    	"CgkIn6_j97gcEAIQCw",
    	"CgkIn6_j97gcEAIQDA",
    	"CgkIn6_j97gcEAIQDQ",
    	"CgkIn6_j97gcEAIQDg",
    	"CgkIn6_j97gcEAIQDw",
    	"CgkIn6_j97gcEAIQEA",
    	"CgkIn6_j97gcEAIQEQ",
    	"CgkIn6_j97gcEAIQEg",
    	"CgkIn6_j97gcEAIQEw",
    	"CgkIn6_j97gcEAIQFA",
    	"CgkIn6_j97gcEAIQFQ",
    	"CgkIn6_j97gcEAIQFg",
    	"CgkIn6_j97gcEAIQFw",
    	"",
    	"CgkIn6_j97gcEAIQGA",
    	"CgkIn6_j97gcEAIQGQ",
    	"",
    	"CgkIn6_j97gcEAIQGg",
    	"",
    	"CgkIn6_j97gcEAIQGw",
    	"CgkIn6_j97gcEAIQHA",
    	"CgkIn6_j97gcEAIQHQ",
    	"CgkIn6_j97gcEAIQHg",
    	"CgkIn6_j97gcEAIQHw",
    	"CgkIn6_j97gcEAIQIA",
    	"CgkIn6_j97gcEAIQIQ",
    	"CgkIn6_j97gcEAIQIg",
    	"CgkIn6_j97gcEAIQIw",
    	"CgkIn6_j97gcEAIQJA",
    	"CgkIn6_j97gcEAIQJQ",
    	"CgkIn6_j97gcEAIQJg",
    	"CgkIn6_j97gcEAIQJw",
    	"CgkIn6_j97gcEAIQKA",
    	"CgkIn6_j97gcEAIQKQ",
    	"CgkIn6_j97gcEAIQKg",
    	"CgkIn6_j97gcEAIQKw",
    	"CgkIn6_j97gcEAIQLA",
    	"CgkIn6_j97gcEAIQLQ",
    	"CgkIn6_j97gcEAIQLg",
    	"CgkIn6_j97gcEAIQLw",
    	"CgkIn6_j97gcEAIQMA",
    	"CgkIn6_j97gcEAIQMQ",
    	"CgkIn6_j97gcEAIQMg",
    	"CgkIn6_j97gcEAIQMw",
    	"CgkIn6_j97gcEAIQNA",
    	"CgkIn6_j97gcEAIQNQ",
    	"CgkIn6_j97gcEAIQNg",
    	"CgkIn6_j97gcEAIQNw",
    	"CgkIn6_j97gcEAIQOA",
    	"CgkIn6_j97gcEAIQOQ",
    	"CgkIn6_j97gcEAIQOg",
    	"CgkIn6_j97gcEAIQOw",
    	"CgkIn6_j97gcEAIQPA",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"",
    	"CgkIn6_j97gcEAIQPQ",
    	"CgkIn6_j97gcEAIQPg",
    	"CgkIn6_j97gcEAIQPw",
    	"CgkIn6_j97gcEAIQQA",
    	"CgkIn6_j97gcEAIQQQ",
    	"CgkIn6_j97gcEAIQQg",
    	"CgkIn6_j97gcEAIQQw",
    	"CgkIn6_j97gcEAIQRA",
    	"CgkIn6_j97gcEAIQRQ",
    	"CgkIn6_j97gcEAIQRg",
    	"CgkIn6_j97gcEAIQRw",
    	"CgkIn6_j97gcEAIQSA"
    };
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static boolean servicesOk() {
		boolean result = false;
		// Only SUCCESS yields true; both failure branches report to the user and return false.
		int status = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(_activity);
		if (status == ConnectionResult.SUCCESS) {
			result = true;

		} else if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
			final Dialog errorDialog = GooglePlayServicesUtil
					.getErrorDialog(status, _activity, RC_RESOLVE);
			errorDialog.show();
		} else {
			Toast.makeText(_activity, "Connect Connect to Maps",
					Toast.LENGTH_SHORT).show();
		}

		return result;
	}
	
	public static void Initialize(Fifa14Activity act)
	{
		_instance = new GooglePlusHandler();
		System.out.println("[G+]init 1");
		// Play Games setup runs only above Honeycomb; otherwise the flag is false and mHelper is
		// never created.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
		{
			System.out.println("[G+]init 2");
			_activity = act;
			// Availability is decided here, but the helper below is set up and started even when
			// this is false.
			isGooglePlayActive = servicesOk();
			showAchi = false;
			showLead = false;
			System.out.println("[G+]init 3");
			mHelper = new GameHelper(_activity);
			// Registers this instance as the listener for the sign-in callbacks before onStart
			// starts connecting.
			mHelper.setup(_instance, GameHelper.CLIENT_GAMES);
			System.out.println("[G+]init 4");
			mHelper.onStart(_activity);
		}
		else
		{
			isGooglePlayActive = false;
		}
		System.out.println("[G+]init 5");
	}
	
	boolean IsGooglePlayAvailable()
	{
		return isGooglePlayActive;
	}
	
	/**
	 * Starts an interactive sign-in only when not already connected, so repeated calls while
	 * connected do nothing; the outcome arrives through onSignInSucceeded or onSignInFailed.
	 */
	void Login()
	{
		if(IsGooglePlayAvailable())
		{
			if(!mHelper.getGamesClient().isConnected()) 
				mHelper.beginUserInitiatedSignIn();
		}
	}
	
	/**
	 * Drops and reopens the games client connection; it has no availability check, so it relies on
	 * Initialize having created mHelper.
	 */
	static void Reconect()
	{
		mHelper.getGamesClient().disconnect();
		mHelper.getGamesClient().connect();
	}
	
	void Logout()
	{
		if(IsGooglePlayAvailable())
		{
			if(mHelper.getGamesClient().isConnected())	
				mHelper.signOut();
		}
	}
	
	void CompleteAchi(int achiID)
	{
		// Ignores negative numbers and any at or past the ROW array's length; for example 23
		// passes this bound but lands on an empty slot, so nothing is unlocked.
		if(IsGooglePlayAvailable() && achiID >= 0 && achiID < achievementIDS_ROW.length)
		{
			// Unlocks requested while disconnected are dropped, not queued for after sign-in.
			if(mHelper.getGamesClient().isConnected())
			{
				// Empty entries have no achievement to unlock.
				if(achievementIDS_ROW[achiID].length() > 0)
					mHelper.getGamesClient().unlockAchievement( achievementIDS_NA[achiID] );
			}
			
		}
	}
	
	/**
	 * Opens the achievements screen when connected; otherwise marks the request pending and starts
	 * sign-in, and onSignInSucceeded calls back here once connected.
	 */
	void ShowAchievements()
	{
		if(IsGooglePlayAvailable())
		{
			if(mHelper.getGamesClient().isConnected())
			{
				 try
				 {
					 _activity.startActivityForResult(mHelper.getGamesClient().getAchievementsIntent(),REQUEST_ACHIEVEMENTS);
				 }
				 catch(Exception e)
				 {
					 // Launch failures are logged and swallowed, so the game keeps running without
					 // the screen.
					 System.out.println("[G+] exception" + e.toString());
				 }
			}
			else
			{
				showAchi = true;
				Login();
			}
		}
	}
	
	/**
	 * Scores submitted while disconnected are dropped; every score goes to the NA leaderboard ID.
	 */
	void SubmitScore(int score)
	{
		if(IsGooglePlayAvailable())
		{
			if(mHelper.getGamesClient().isConnected())
			{
				mHelper.getGamesClient().submitScore( leaderboard_NA, score );
			}
		}
	}
	
	/**
	 * Follows the same pending-then-sign-in pattern as ShowAchievements, with the leaderboard
	 * request code.
	 */
	void ShowLeaderboard()
	{
		if(IsGooglePlayAvailable())
		{
			if(mHelper.getGamesClient().isConnected())
			{
				 try
				 {
					 _activity.startActivityForResult(mHelper.getGamesClient().getLeaderboardIntent(leaderboard_NA),REQUEST_LEADERBOARD);
				 }
				 catch(Exception e)
				 {
					 System.out.println("[G+] exception" + e.toString());
				 }
			}
			else
			{
				showLead = true;
				Login();
			}
		}
	}
	
	@Override
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void onSignInFailed() {
		System.out.println("[G+] SIGN IN FAILED");
		showAchi = false;
		showLead = false;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void onSignInSucceeded() {
		System.out.println("[G+] SIGN IN SUCCEDED " + showAchi + " -- " + showLead);
		// If both flags are set, both screens are launched, achievements first.
		if(showAchi)
			ShowAchievements();
		if(showLead)
			ShowLeaderboard();
		
		// Clearing only after the calls serves each pending request at most once, even when a
		// launch above threw and was only logged.
		showAchi = false;
		showLead = false;
	}
	
	
}
