// Stand-in for the Fiksu install-tracking service, which is not served here: it logs that tracking
// started and sends nothing.
package com.fiksu.asotracking;

import android.app.Application;
import android.util.Log;

public class FiksuTrackingManager {
	public static void initialize(Application application) {
		Log.i("FiksuTrackingManager", "Tracking started for " + application.getPackageName());
	}
}
