/*
 * Base for keyboard modules: a subclass gives its engine id and forwards keys, characters and
 * visibility changes through the native methods.
 */
package com.ea.blast;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Base of the keyboard modules: the events they send to the engine, which knows each module by
 * its id.
 */
abstract class KeyboardAndroid {
  abstract int GetModuleId();

  native void NativeOnKeyDown(int keyCode, boolean alt);
  native void NativeOnKeyUp(int keyCode, boolean alt);
  native void NativeOnCharacter(char character);
  native void NativeOnKeyboardVisibilityChanged(boolean visible);

  /**
   * True for events from the soft keyboard, which the text field consumes; a physical keyboard's
   * keys pass on.
   */
  boolean IsVirtualKeyboardEvent(KeyEvent event) {
    // A KeyEvent made with the two-argument constructor also carries this device id, so it counts
    // as a soft-keyboard event.
    return event.getDeviceId() == KeyCharacterMap.VIRTUAL_KEYBOARD;
  }
}
