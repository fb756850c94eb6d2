/*
 * Builds the screen as a FrameLayout holding the GL view with a RelativeLayout over it, publishes
 * itself in a static field, forwards physical keyboard changes to the keyboard delegate and shuts
 * that delegate down on destroy.
 */
package com.ea.blast;

import android.app.Activity;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Hosts the engine: the GL view it draws on, the RelativeLayout that views are attached to over it,
 * and the display and keyboard delegates that the engine calls.
 */
public class MainActivity extends Activity
{
	/**
	 * Set in onCreate, so it stays null until the first activity is created and then points at the
	 * most recent one.
	 */
	public static MainActivity instance;

	public FrameLayout mFrameLayout;
	public GLSurfaceView mGLView;
	public RelativeLayout mRelativeLayout;
	DisplayAndroidDelegate mDisplayDelegate;
	VirtualKeyboardAndroidDelegate mVirtualKeyboardDelegate;
	private int mHardKeyboardHidden;

	// The delegates read the engine's constants when their classes load.
	static
	{
		System.loadLibrary("engine");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		mFrameLayout = new FrameLayout(this);
		mGLView = new GLSurfaceView(this);
		mRelativeLayout = new RelativeLayout(this);
		// FrameLayout draws later children over earlier ones, so the GL view goes in first and
		// views added to the RelativeLayout appear over it.
		mFrameLayout.addView(mGLView);
		mFrameLayout.addView(mRelativeLayout);
		setContentView(mFrameLayout);
		// Baseline that onConfigurationChanged compares against, so the delegate hears only real
		// changes to this value.
		mHardKeyboardHidden = getResources().getConfiguration().hardKeyboardHidden;
		mDisplayDelegate = new DisplayAndroidDelegate();
		mVirtualKeyboardDelegate = new VirtualKeyboardAndroidDelegate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		if (newConfig.hardKeyboardHidden != mHardKeyboardHidden)
		{
			mHardKeyboardHidden = newConfig.hardKeyboardHidden;
			// HARDKEYBOARDHIDDEN_NO means a physical keyboard is exposed, so the delegate gets
			// true.
			mVirtualKeyboardDelegate.OnPhysicalKeyboardVisibilityChanged(
					mHardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO);
		}
	}

	@Override
	protected void onDestroy()
	{
		mVirtualKeyboardDelegate.Shutdown();
		super.onDestroy();
	}
}
