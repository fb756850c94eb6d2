/*
 * Checks the soft-keyboard delegate end to end: showing and hiding on request, on shutdown and
 * around a physical keyboard, how layout, shift and the Enter label set the text field's options,
 * and which events typing sends, read back from the log under the Engine tag.
 */
package com.ea.blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ea.game.fifa14.Fifa14Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VirtualKeyboardAndroidDelegateTest {
	private ActivityController<Fifa14Activity> controller;
	private VirtualKeyboardAndroidDelegate keyboard;
	private EditText field;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(Fifa14Activity.class).setup();
		keyboard = MainActivity.instance.mVirtualKeyboardDelegate;
		// The delegate's text field is taken to be the first child of its RelativeLayout.
		field = (EditText) keyboard.mRelativeLayout.getChildAt(0);
		// Clearing here drops whatever was logged during start-up, so each test sees only its own
		// events.
		ShadowLog.clear();
	}

	/** What the engine stand-in logged receiving. */
	private static List<String> engineEvents() {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Engine")) {
			events.add(item.msg.replace("module 7: ", ""));
		}
		// Each call empties the log, so the next call returns only events sent after this one.
		ShadowLog.clear();
		return events;
	}

	private boolean softInputShown() {
		return shadowOf((InputMethodManager) MainActivity.instance.getSystemService(Context.INPUT_METHOD_SERVICE))
				.isSoftInputVisible();
	}

	@Test
	public void showsAndHidesOnRequestAndOnShutdown() {
		keyboard.UserSetVisible(true);
		assertTrue(keyboard.IsVisible());
		assertTrue(field.hasFocus());
		assertTrue(softInputShown());
		keyboard.UserSetVisible(false);
		assertFalse(keyboard.IsVisible());
		assertFalse(softInputShown());
		keyboard.UserSetVisible(true);
		// Destroying the activity runs onDestroy, which shuts the delegate down, so a keyboard
		// left visible is hidden and reported as hidden.
		controller.destroy();
		assertFalse(keyboard.IsVisible());
		assertEquals(Arrays.asList("keyboard visible", "keyboard hidden", "keyboard visible", "keyboard hidden"),
				engineEvents());
	}

	@Test
	public void physicalKeyboardHidesSoftOneAndKeepsRequest() {
		keyboard.UserSetVisible(true);
		Configuration config = new Configuration(MainActivity.instance.getResources().getConfiguration());
		config.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_NO;
		controller.configurationChange(config);
		// An exposed physical keyboard hides the soft one, and hiding it again brings the soft one
		// back because the user's request to show it was kept.
		assertFalse(keyboard.IsVisible());
		config.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_YES;
		controller.configurationChange(config);
		assertTrue(keyboard.IsVisible());
		assertEquals(Arrays.asList("keyboard visible", "keyboard hidden", "keyboard visible"), engineEvents());
	}

	@Test
	public void layoutEnterLabelAndShiftReachTheField() {
		keyboard.UserSetVisible(true);
		keyboard.SetShiftEnabled(true);
		// The imeOptions keep IME_FLAG_NO_EXTRACT_UI and IME_FLAG_NO_FULLSCREEN beside the action
		// that this label sets.
		keyboard.SetEnterKeyLabel(35);
		assertEquals(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN,
				field.getImeOptions());
		// The engine stand-in's layouts: default, email, URL, digits, phone.
		int[] layouts = { 20, 22, 24, 21, 23 };
		// Shift on adds CAP_CHARACTERS to every text layout, with suggestions always off; digits
		// and phone take a bare number or phone class with no text flags.
		int text = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		int[] inputTypes = { InputType.TYPE_CLASS_TEXT | text,
				InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | text,
				InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI | text,
				InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE };
		for (int i = 0; i < layouts.length; i++) {
			keyboard.SetLayout(layouts[i]);
			assertEquals(inputTypes[i], field.getInputType());
			assertTrue(keyboard.IsVisible());
		}
	}

	@Test
	public void typingReachesTheEngine() {
		keyboard.UserSetVisible(true);
		// Discards the visible event so the list below starts with typing.
		engineEvents();
		field.append("a");
		// Appending sends the character, and deleting it sends a Delete press, key code 67.
		field.getText().delete(field.length() - 1, field.length());
		assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
		// A physical keyboard's key is not consumed by the field.
		assertFalse(field.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0, 1, 0)));
		field.onEditorAction(EditorInfo.IME_ACTION_SEND);
		field.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(keyboard.IsVisible());
		// 66 is KEYCODE_ENTER and every Enter reaches the engine as a down/up pair; Back pressed
		// before the input method hides the keyboard and reports it.
		assertEquals(Arrays.asList("character U+0061", "key down 67 alt=false", "key up 67 alt=false",
				"key down 66 alt=false", "key up 66 alt=false", "key down 66 alt=false", "key up 66 alt=false",
				"key down 66 alt=false", "key up 66 alt=false", "keyboard hidden"), engineEvents());
	}
}
