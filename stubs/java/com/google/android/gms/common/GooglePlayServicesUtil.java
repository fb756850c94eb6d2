// Stand-in for Google Play services' GooglePlayServicesUtil (a sign-in service the registries do
// not serve): the services count as available when the device has their package installed.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class GooglePlayServicesUtil {
	private static final String SERVICES_PACKAGE = "com.google.android.gms";

	/**
	 * Only installation is checked; the real check also reports update-required or disabled.
	 */
	public static int isGooglePlayServicesAvailable(Context context) {
		try {
			context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
			return ConnectionResult.SUCCESS;
		} catch (PackageManager.NameNotFoundException e) {
			return ConnectionResult.SERVICE_MISSING;
		}
	}

	public static boolean isUserRecoverableError(int errorCode) {
		return errorCode == ConnectionResult.SERVICE_MISSING
				|| errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
				|| errorCode == ConnectionResult.SERVICE_DISABLED;
	}

	/**
	 * requestCode is ignored here; the real dialog offers a fix.
	 */
	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		String message;
		if (errorCode == ConnectionResult.SERVICE_MISSING) {
			message = "Google Play services is not installed.";
		} else if (errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
			message = "Google Play services must be updated.";
		} else {
			message = "Google Play services is disabled.";
		}
		return new AlertDialog.Builder(activity).setMessage(message).create();
	}
}
