/*
 * Holds the app-wide Context and sends broadcasts that only this app's receivers get.
 */
package com.ea.nimble;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

public class Utility {
	/**
	 * Set once by the Application when the app starts.
	 */
	public static Context applicationContext;

	/**
	 * Broadcasts within the app an Intent with the action and each entry as an extra.
	 */
	public static void sendBroadcastSerializable(String action, Map<String, Serializable> extras) {
		Intent intent = new Intent(action);
		// Naming the package limits delivery to receivers inside this app.
		intent.setPackage(applicationContext.getPackageName());
		// extras must not be null; an empty map sends the action with no extras.
		for (Map.Entry<String, Serializable> entry : extras.entrySet()) {
			intent.putExtra(entry.getKey(), entry.getValue());
		}
		applicationContext.sendBroadcast(intent);
	}
}
