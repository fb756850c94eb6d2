/*
 * Extends the engine activity: after the engine's own setup it initialises the Play Games handler,
 * and it passes a games screen's reconnect request back to that handler.
 */
package com.ea.game.fifa14;

import android.content.Intent;
import android.os.Bundle;

import com.ea.blast.MainActivity;

/**
 * The launcher activity: the engine's activity, with Play Games on top.
 */
public class Fifa14Activity extends MainActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the engine's views and delegates exist first.
		GooglePlusHandler.Initialize(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A games screen that comes back asking for a reconnect gets a fresh connection.
		if ((requestCode == GooglePlusHandler.REQUEST_ACHIEVEMENTS || requestCode == GooglePlusHandler.REQUEST_LEADERBOARD)
				&& resultCode == GooglePlusHandler.RESULT_RECONNECT_REQUIRED)
		{
			GooglePlusHandler.Reconect();
		}
	}
}
