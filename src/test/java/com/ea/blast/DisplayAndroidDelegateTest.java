/*
 * Checks the display delegate against Robolectric's screen: its size and density, how display
 * rotation maps to the engine's orientation values and back to requested screen orientations on
 * portrait and landscape devices, the auto-rotate lock, and attaching views from a thread other
 * than the UI thread.
 */
package com.ea.blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import com.ea.game.fifa14.Fifa14Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class DisplayAndroidDelegateTest {
	// The engine stand-in's orientation constants.
	private static final int NORMAL = 1, UPSIDE_DOWN = 2, ROTATED_LEFT = 3, ROTATED_RIGHT = 4;

	private static MainActivity start() {
		Robolectric.buildActivity(Fifa14Activity.class).setup();
		return MainActivity.instance;
	}

	@Test
	public void reportsSizeLongSideFirstDpiAndGlView() {
		MainActivity activity = start();
		DisplayAndroidDelegate display = activity.mDisplayDelegate;
		// Robolectric's default screen is 320 by 470 dp at 160 dpi, so the long side comes out as
		// the width.
		assertEquals(470, display.GetDefaultWidth());
		assertEquals(320, display.GetDefaultHeight());
		assertEquals(160f, display.GetDpiX(), 0f);
		assertEquals(160f, display.GetDpiY(), 0f);
		assertSame(activity.mGLView, display.GetGLView());
	}

	@Test
	public void stdOrientationFollowsRotationAndSettingItRequestsTheSameScreen() {
		MainActivity activity = start();
		DisplayAndroidDelegate display = activity.mDisplayDelegate;
		ShadowDisplay shadowDisplay = shadowOf(activity.getWindowManager().getDefaultDisplay());
		int[] rotations = { Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270 };
		int[] std = { NORMAL, ROTATED_RIGHT, UPSIDE_DOWN, ROTATED_LEFT };
		int[] screen = { ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
				ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE };
		// Each round sets a rotation, reads the orientation value, then sets that same value back;
		// on a portrait device ROTATION_90, for example, reads ROTATED_RIGHT and requests
		// SCREEN_ORIENTATION_LANDSCAPE.
		for (int i = 0; i < rotations.length; i++) {
			shadowDisplay.setRotation(rotations[i]);
			assertEquals(std[i], display.GetStdOrientation());
			display.SetStdOrientation(display.GetStdOrientation());
			assertEquals(screen[i], activity.getRequestedOrientation());
		}
	}

	@Test
	public void naturalLandscapeDeviceMapsOrientationsTheOtherWay() {
		// A tablet: landscape at rotation 0.
		RuntimeEnvironment.setQualifiers("land");
		// Set before start, so the activity comes up with a landscape screen at rotation 0.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
		DisplayAndroidDelegate display = start().mDisplayDelegate;
		int[] std = { NORMAL, ROTATED_RIGHT, UPSIDE_DOWN, ROTATED_LEFT };
		int[] screen = { ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
				ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT };
		for (int i = 0; i < std.length; i++) {
			// On this device every value lands one quarter-turn away from the portrait case:
			// NORMAL requests landscape and ROTATED_LEFT requests portrait.
			display.SetStdOrientation(std[i]);
			assertEquals(screen[i], MainActivity.instance.getRequestedOrientation());
		}
	}

	@Test
	public void orientationLockFollowsAutoRotateSetting() {
		MainActivity activity = start();
		DisplayAndroidDelegate display = activity.mDisplayDelegate;
		// With the setting never written the lock reads 10; writing ACCELEROMETER_ROTATION as 0
		// gives 11 and as 1 gives 12, so the delegate reads the setting on every call.
		assertEquals(10, display.GetDisplayOrientationLock());
		Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		assertEquals(11, display.GetDisplayOrientationLock());
		Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		assertEquals(12, display.GetDisplayOrientationLock());
	}

	@Test
	public void viewsAreAttachedBroughtToFrontAndDetachedFromAnotherThread() throws Exception {
		MainActivity activity = start();
		final DisplayAndroidDelegate display = activity.mDisplayDelegate;
		RelativeLayout layout = activity.mRelativeLayout;
		final View first = new View(activity);
		final View second = new View(activity);

		display.AttachView(first, 0);
		onEngineThread(new Runnable() {
			public void run() {
				display.AttachView(second, 0);
			}
		});
		// The last child is drawn on top, so the view attached last is the front one.
		assertSame(second, layout.getChildAt(layout.getChildCount() - 1));

		onEngineThread(new Runnable() {
			public void run() {
				// BringToFront moves the first view to the last index, ahead of the second.
				display.BringToFront(first);
			}
		});
		assertSame(first, layout.getChildAt(layout.getChildCount() - 1));

		onEngineThread(new Runnable() {
			public void run() {
				display.DetachView(first);
			}
		});
		assertEquals(-1, layout.indexOfChild(first));
		assertFalse(first.isAttachedToWindow());
	}

	/** Runs the call on another thread while the UI thread runs what it posts. */
	private static void onEngineThread(Runnable call) throws InterruptedException {
		Thread engine = new Thread(call);
		engine.start();
		// If the call waits for work it posted to the UI thread, a plain join would never return;
		// idling the main looper between short joins lets that work run.
		while (engine.isAlive()) {
			shadowOf(Looper.getMainLooper()).idle();
			engine.join(5);
		}
		// A last idle runs anything posted just before the thread finished.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
