/*
 * Prints a start-up report rather than asserting: it gives the device Play services and a Google
 * account so the Play Games sign-in can succeed, starts the launcher activity, then prints values
 * read through the delegates, the screen metrics and the view tree.
 */
package com.ea.blast;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import com.ea.game.fifa14.Fifa14Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android starts it (README: the start command). Not a test:
 * its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		// The device, as a phone has it: Play services installed and a Google account.
		PackageInfo services = new PackageInfo();
		services.packageName = "com.google.android.gms";
		// Robolectric treats a package as installed once its PackageInfo is registered here; only
		// the package name is filled in.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
				.addAccount(new Account("player@example.com", "com.google"));

		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		Robolectric.buildActivity(Fifa14Activity.class).setup();
		MainActivity activity = MainActivity.instance;
		DisplayAndroidDelegate display = activity.mDisplayDelegate;
		System.out.println("Engine library loaded: orientation " + display.GetStdOrientation()
				+ ", orientation lock " + display.GetDisplayOrientationLock()
				+ ", keyboard module " + activity.mVirtualKeyboardDelegate.GetModuleId());
		System.out.println("Display: " + display.GetDefaultWidth() + "x" + display.GetDefaultHeight()
				+ " at " + display.GetDpiX() + "x" + display.GetDpiY() + " dpi");
		System.out.println("Layout of " + activity.getTitle() + ":");
		// Starts at the window's decor view, so the system frame around the content view is
		// printed too.
		print(activity.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight());
		// Each child is printed under its parent, two spaces deeper and in child index order, so
		// the drawing order from back to front reads top to bottom.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
