/*
 * Drives MainActivity under Robolectric from the whitespace-separated "steps" property, then
 * prints the final screen. start builds and sets up a fresh activity and drains the main looper.
 * run applies each step to the current activity, finding views by resource name through view, and
 * drains the looper after each step so posted work settles. print then walks linear1 depth-first.
 * A restart replaces the controller, so every step reads the activity from it again.
 */
package com.zaltalio.mdm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start under Robolectric: runs MainActivity, does the steps in the system property
 * "steps" (ID=TEXT, spinner=N, ID to click, back, restart) and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	private ActivityController<MainActivity> controller;

	@Test
	public void run() {
		start();
		// An unset or blank property splits into one empty string, which the isEmpty branch skips.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			MainActivity activity = controller.get();
			// The limit of 2 keeps later "=" signs in the text, so "edittext1=a=b" types "a=b".
			String[] parts = step.split("=", 2);
			if (step.isEmpty()) {
				continue;
			} else if (step.equals("back")) {
				activity.onBackPressed();
			} else if (step.equals("restart")) {
				// The old activity is fully torn down before start replaces the controller, so
				// later steps act on the new one.
				controller.pause().stop().destroy();
				start();
			} else if (parts.length == 1) {
				view(activity, step).performClick();
			} else if (parts[0].equals("spinner")) {
				((Spinner) view(activity, "spinner")).setSelection(Integer.parseInt(parts[1]));
			} else {
				((TextView) view(activity, parts[0])).setText(parts[1]);
			}
			// Runs messages posted during the step, such as the spinner's selection callback,
			// before the next step reads the screen.
			shadowOf(Looper.getMainLooper()).idle();
		}
		print(controller.get().findViewById(R.id.linear1));
		System.out.println("finishing: " + controller.get().isFinishing());
	}

	private void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View view(MainActivity activity, String name) {
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		// getIdentifier gives 0 for an unknown name, so a mistyped step fails here with its name
		// instead of with a null view.
		if (id == 0) {
			throw new IllegalArgumentException("No view with the id " + name);
		}
		return activity.findViewById(id);
	}

	private static void print(View view) {
		// Views without an id print nothing, but layouts among them are still descended into
		// below.
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			if (view instanceof LinearLayout) {
				// Any visibility other than VISIBLE, INVISIBLE included, prints as GONE.
				System.out.println(name + ": " + (view.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE"));
			} else if (view instanceof Spinner) {
				System.out.println(name + ": " + ((Spinner) view).getSelectedItem());
			} else if (view instanceof TextView) {
				System.out.println(name + ": " + ((TextView) view).getText());
			}
		}
		if (view instanceof LinearLayout) {
			for (int i = 0; i < ((LinearLayout) view).getChildCount(); i++) {
				print(((LinearLayout) view).getChildAt(i));
			}
		}
	}
}
