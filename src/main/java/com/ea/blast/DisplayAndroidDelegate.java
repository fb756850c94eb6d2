/*
 * Reads the default display once at construction to record DPI, pixel dimensions ordered as
 * landscape, and whether the device's natural orientation is portrait, then hands these values to
 * callers. It translates between Android rotation and requested-orientation constants and integer
 * codes that come from native methods, always measured against that natural orientation. Adding,
 * removing and raising views in the activity's relative layout are posted to the UI thread through
 * runOnUiThreadAndWait. That method holds m_Lock while posting and, on any other thread, waits up
 * to 100 ms for the runnable to call notifyUiThreadOperationCompleted. The static code fields are
 * filled by native calls when the class initializes, so the native library must already be loaded.
 */
package com.ea.blast;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;

class DisplayAndroidDelegate
{
	private float 	mDpiX;
	private float 	mDpiY;
	private int 	mDefaultWidth;
	private int 	mDefaultHeight;
	/**
	 * Kept so GetStdOrientation can read the current rotation on every call rather than the
	 * rotation seen at construction.
	 */
	private Display mDisplay;
	
	private final static boolean 	DEBUG_LOG_ENABLED 			= true;
	/**
	 * When true, each posted runnable signals m_Lock after its layout change, so a waiting caller
	 * wakes before the timeout.
	 */
	private final static boolean    WAIT_FOR_UI_THREAD_COMPLETION = true;
	/**
	 * Upper bound on the wait; once it passes, the caller continues whether or not the UI work has
	 * run.
	 */
	private static final long 		WAIT_DURATION_MS 			= 100;
	
	/**
	 * Monitor shared by the caller that posts and the UI-thread runnable that signals.
	 */
	private Object m_Lock = new Object();  

	private void Log( String s )
	{
		if ( DEBUG_LOG_ENABLED )
		{
			Log.d("DisplayAndroidDelegate", s );
		}
	}
	
	public void notifyUiThreadOperationCompleted()
	{	
		synchronized ( m_Lock )
		{
			Log( "DisplayAndroidDelegate.notify()" );
			// Wakes every thread blocked in runOnUiThreadAndWait. It can only run while the waiter
			// is inside wait(), because wait() releases m_Lock and the waiter held it from the
			// post until then.
			m_Lock.notifyAll();
		}
	}
	
	// Posts the runnable to the UI thread and, when called from another thread, waits briefly for it to finish
	public void runOnUiThreadAndWait( Runnable runnable )
	{	
		synchronized ( m_Lock )
		{
			// Posting while holding m_Lock means the runnable's notify cannot take the lock, and
			// so cannot fire, before this thread is waiting. When called on the UI thread,
			// runOnUiThread runs the runnable at once, and its nested lock on m_Lock succeeds
			// because monitors are reentrant.
			MainActivity.instance.runOnUiThread(runnable);
			
			try
			{
				// On the main thread the runnable has already finished, and waiting here would
				// only stall the UI thread.
				if ( Thread.currentThread() != Looper.getMainLooper().getThread() )
				{
					Log( "DisplayAndroidDelegate.wait()..." );	
					// Returns on notify, on the timeout or on a spurious wakeup with no way to
					// tell them apart; an interruption is swallowed by the empty catch.
					m_Lock.wait( WAIT_DURATION_MS );
					Log( "...DisplayAndroidDelegate.wait()" );
				}
			}
			catch (Exception ex)
			{
			}
		}
	}
	
    /**
     * Overwritten in the constructor; true only until then.
     */
    private boolean mPortraitByDefault = true;
	DisplayAndroidDelegate()
	{
		mDisplay = MainActivity.instance.getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		mDisplay.getMetrics(dm);
		int displayOrientation = mDisplay.getOrientation();
		boolean rotated;
		// A 90 or 270 degree rotation means the screen's current shape is the opposite of its
		// natural shape.
		if (Surface.ROTATION_90 == displayOrientation || Surface.ROTATION_270 == displayOrientation)
		{
			rotated = true;
		}
		else
		{
			rotated = false;
		}
		int w = dm.widthPixels;
		int h = dm.heightPixels;
		// A square display counts as portrait.
		boolean currentlyPortrait = (h >= w);
		// The natural orientation is portrait if the current shape matches the rotation state
		mPortraitByDefault =
				(currentlyPortrait && !rotated) || (!currentlyPortrait && rotated);
		
		// Physical pixels per inch along each axis, taken from the display metrics.
		mDpiX = dm.xdpi;
		mDpiY = dm.ydpi;
		// The longer side is always reported as width, so 1080x1920 and 1920x1080 both give 1920
		// by 1080. For a tablet in landscape at ROTATION_0 (1280x800), currentlyPortrait and
		// rotated are both false, which makes mPortraitByDefault false.
		mDefaultWidth = Math.max(w, h);
		mDefaultHeight = Math.min(w, h);
		Log.d("EAMCore/DisplayDelegate",
			  	  "DisplayAndroidDelegate(), dw: " + mDefaultWidth + ", dh: " + mDefaultHeight +
			  	  ", cw: " + w + ", " + h + ", cp: " + currentlyPortrait + ", " + mPortraitByDefault
			  	  );
	}

	/**
	 * Maps a native orientation code to an activity orientation request relative to the natural
	 * orientation. For example, rotated-right on a natural-portrait device asks for landscape,
	 * while on a natural-landscape device it asks for reverse portrait. Any other code, including
	 * the unknown one, leaves the request unchanged.
	 */
	public void SetStdOrientation( int orientation )
	{
        if ( orientation == kOrientationNormal )
        {
            if ( mPortraitByDefault )
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        else if ( orientation == kOrientationUpsideDown )
        {
            if ( mPortraitByDefault )
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
            else
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        }
        else if ( orientation == kOrientationRotatedRight )
        {
            if ( mPortraitByDefault )
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            else
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
        }
        else if ( orientation == kOrientationRotatedLeft )
        {
            if ( mPortraitByDefault )
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
            else
            {
                MainActivity.instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

	}
	
	/**
	 * Returned as Object, so callers must cast to use it as a view.
	 */
	public Object GetGLView()
	{
        return MainActivity.instance.mGLView;
	}

	public int GetDefaultWidth()
	{
        return mDefaultWidth;
	}

	public int GetDefaultHeight()
	{
        return mDefaultHeight;
	}

	public float GetDpiX()
	{
        return mDpiX;
	}
	
	public float GetDpiY()
	{
        return mDpiY;
	}
	
    /**
     * Evaluated once during class initialization, so every comparison uses whatever values the
     * native side defines.
     */
    private static final int kOrientationNormal = NativeGetOrientationNormal();
    private static final int kOrientationUpsideDown = NativeGetOrientationUpsideDown();
    private static final int kOrientationRotatedLeft = NativeGetOrientationRotatedLeft();
    private static final int kOrientationRotatedRight = NativeGetOrientationRotatedRight();
    private static final int kOrientationUnknown = NativeGetOrientationUnknown();

    public static native int NativeGetOrientationNormal();
    public static native int NativeGetOrientationUpsideDown();
    public static native int NativeGetOrientationRotatedLeft();
    public static native int NativeGetOrientationRotatedRight();
    public static native int NativeGetOrientationUnknown();

	/**
	 * Converts the display's current Surface rotation into the matching native code, checking it
	 * again on every call.
	 */
	public int GetStdOrientation()
	{
        int orientation;
        switch ( mDisplay.getOrientation() )
        {
            case Surface.ROTATION_0:
                orientation = kOrientationNormal;
                break;
            case Surface.ROTATION_90:
                orientation = kOrientationRotatedRight;
                break;
            case Surface.ROTATION_180:
                orientation = kOrientationUpsideDown;
                break;
            case Surface.ROTATION_270:
                orientation = kOrientationRotatedLeft;
                break;
            default:
                orientation = kOrientationUnknown;
                break;
        }
        return orientation;
	}
	
    private static final int kDisplayOrientationLockUnknown = NativeGetDisplayOrientationLockUnknown();
    private static final int kDisplayOrientationLocked = NativeGetDisplayOrientationLocked();
    private static final int kDisplayOrientationUnlocked = NativeGetDisplayOrientationUnlocked();

    public static native int NativeGetDisplayOrientationLockUnknown();
    public static native int NativeGetDisplayOrientationLocked();
    public static native int NativeGetDisplayOrientationUnlocked();

	/**
	 * An ACCELEROMETER_ROTATION value of 0 (auto-rotate off) counts as locked, and 1 counts as
	 * unlocked. A missing setting throws, and the catch turns that into the unknown code.
	 */
	public int GetDisplayOrientationLock()
	{
        int lockMode;
        try { lockMode = Settings.System.getInt( MainActivity.instance.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION ); }
        catch (Exception e) { return kDisplayOrientationLockUnknown; }
        int orientationLock;
        switch (lockMode)
        {
            case 0:
                orientationLock = kDisplayOrientationLocked;
                break;
            case 1:
                orientationLock = kDisplayOrientationUnlocked;
                break;
            default:
                orientationLock = kDisplayOrientationLockUnknown;
        }
        return orientationLock;
	}

	/**
	 * Appends the view after all current children so it draws above them. A null view does nothing
	 * and causes no wait.
	 */
	public void AttachView(final View view, int zindex)
	{
		Log ( "DisplayAndroidDelegate.AttachView()" );
        if ( view != null )
        {
        	Runnable runnable = new Runnable() 
                     { 
				           public void run() 
				           { 
				        	   Log ( "DisplayAndroidDelegate.AttachView().run()" );
				     		   // Index equals getChildCount(), which places the view at the end of
				     		   // the child list.
				     		   MainActivity.instance.mRelativeLayout.addView(view, MainActivity.instance.mRelativeLayout.getChildCount());
				     		   if ( WAIT_FOR_UI_THREAD_COMPLETION )
				     		   {
										notifyUiThreadOperationCompleted();
								   }
				           }
                     };
                     
            runOnUiThreadAndWait( runnable );
        }
	}

	/**
	 * Removes the view on the UI thread; a null view is ignored.
	 */
	public void DetachView(final View view)
	{
		Log ( "DisplayAndroidDelegate.DetachView()" );
        if ( view != null )
        {
        	Runnable runnable = new Runnable() 
        				         { 
        					           public void run() 
        					           { 
        							       Log ( "DisplayAndroidDelegate.DetachView().run()" );
        							       MainActivity.instance.mRelativeLayout.removeView(view);
        							       if ( WAIT_FOR_UI_THREAD_COMPLETION )
        						     		   {
						           					notifyUiThreadOperationCompleted();
								           }
        						        }
        				         };
            
            runOnUiThreadAndWait( runnable );
        }
	}

	/**
	 * Moves the view to the last child position so it draws above its siblings; a null view is
	 * ignored.
	 */
	public void BringToFront(final View view)
	{	
		Log ( "DisplayAndroidDelegate.BringToFront()" );
        if ( view != null )
        {
          Runnable runnable = new Runnable() 
                          { 
        				   public void run() 
        				   { 
        					   Log ( "DisplayAndroidDelegate.BringToFront().run()" );
        					   MainActivity.instance.mRelativeLayout.bringChildToFront(view);
        					   if ( WAIT_FOR_UI_THREAD_COMPLETION )
           						     {
           				    		notifyUiThreadOperationCompleted();
           				     	}
        				   } 
                          };	
        	
              runOnUiThreadAndWait( runnable );
        }		
	}
}
