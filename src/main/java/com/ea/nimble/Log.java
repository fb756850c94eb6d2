/*
 * LOGDS writes a debug-level message to the Android log under the given tag.
 */
package com.ea.nimble;

public class Log {
	public static class Helper {
		public static void LOGDS(String tag, String message) {
			android.util.Log.d(tag, message);
		}
	}
}
