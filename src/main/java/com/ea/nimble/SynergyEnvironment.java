/*
 * A single shared instance reads a server URL from the manifest meta-data on every call, so
 * nothing is cached.
 */
package com.ea.nimble;

import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's server URLs, kept as settings: the application's meta-data in the manifest, one entry
 * a key.
 */
public class SynergyEnvironment {
	private static final SynergyEnvironment component = new SynergyEnvironment();

	public static SynergyEnvironment getComponent() {
		return component;
	}

	/**
	 * Returns null when the app has no URL for the key.
	 */
	public String getServerUrlWithKey(String key) {
		try {
			// Needs Utility.applicationContext set beforehand; the app looks itself up by its own
			// package name.
			Bundle metaData = Utility.applicationContext.getPackageManager().getApplicationInfo(
					Utility.applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// metaData is null when the manifest declares no meta-data, and getString gives null
			// for a missing key.
			return metaData == null ? null : metaData.getString(key);
		} catch (PackageManager.NameNotFoundException ex) {
			return null;
		}
	}
}
