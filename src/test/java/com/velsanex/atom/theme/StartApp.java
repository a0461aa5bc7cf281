/*
 * Starts the app the way a launcher icon tap would, under Robolectric: it asks the package manager
 * for the app's launch intent and builds that activity. It then builds whatever activity the first
 * one started, prints that screen's title, and prints the text of each visible TextView found by
 * walking its content view tree.
 */
package com.velsanex.atom.theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: does the phone's part of tapping the theme's icon (Robolectric is
 * the phone), then prints the screen that the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity first = startScreen(launch);
		// The first activity is not the screen that stays up, so the screen printed is the next
		// activity it started; if it started none, getNextStartedActivity gives null and
		// startScreen fails.
		Activity screen = startScreen(shadowOf(first).getNextStartedActivity());
		System.out.println("Screen: " + screen.getTitle());
		print(screen.findViewById(android.R.id.content));
	}

	private static Activity startScreen(Intent intent) throws Exception {
		// The activity class comes from the intent's explicit component, so buildActivity can
		// create it with that same intent and its extras.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		// A visible TextView is printed and not descended into; invisible or gone ones are
		// skipped, and only ViewGroups are walked further.
		if (view instanceof TextView && View.VISIBLE == view.getVisibility()) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
