package com.ea.game.fifa14;

import android.app.Application;

import com.fiksu.asotracking.FiksuTrackingManager;

/**
 * Runs once per process, before any activity, so tracking starts first.
 */
public class FiksuApplication extends Application {
	@Override
	public void onCreate() {
		FiksuTrackingManager.initialize(this);
	}
}
