/*
 * At process start, stores the Application as the shared Nimble context, then initializes Fiksu
 * tracking.
 */
package com.ea.game.fifa14;

import android.app.Application;

import com.ea.nimble.Utility;
import com.fiksu.asotracking.FiksuTrackingManager;

public class FiksuApplication extends Application {
	@Override
	public void onCreate() {
		Utility.applicationContext = this;
		FiksuTrackingManager.initialize(this);
	}
}
