/*
 * Checks that the app starts through its own Application subclass, which starts tracking, and that
 * launching the activity builds the expected view layering and loads the engine.
 */
package com.ea.blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ea.game.fifa14.FiksuApplication;
import com.ea.game.fifa14.Fifa14Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void appStartsWithTrackingLayoutAndEngine() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof FiksuApplication);
		// The first entry under this tag is the one logged when the Application started tracking.
		assertEquals("Tracking started for com.ea.game.fifa14_na",
				ShadowLog.getLogsForTag("FiksuTrackingManager").get(0).msg);

		Robolectric.buildActivity(Fifa14Activity.class).setup();
		MainActivity activity = MainActivity.instance;
		// The FrameLayout is the content view; inside it the GL view sits at index 0 and the
		// RelativeLayout above it at 1.
		assertSame(activity.mFrameLayout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(activity.mGLView, activity.mFrameLayout.getChildAt(0));
		assertSame(activity.mRelativeLayout, activity.mFrameLayout.getChildAt(1));
		// The keyboard module's id comes from the engine library.
		assertEquals(7, activity.mVirtualKeyboardDelegate.GetModuleId());
	}
}
