/*
 * start builds the same intent the home screen sends and lets setup() carry the activity through
 * its lifecycle. It then drains the main looper and prints two things: the view tree under the
 * content root and each call that ShadowMainActivity recorded. Nothing is asserted, so the output
 * is meant to be read directly.
 */
package jp.co.welrovan.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.cpp.ShadowMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app under Robolectric as Android does when its icon is tapped (MainApplication, then
 * MainActivity created, started and resumed) and prints what the screen holds and what the game's side received.
 * Run alone with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Runs the tasks posted during create and resume; without this step, views those tasks add
		// and calls they make would be missing from the output.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen of " + activity.getClass().getName() + ":");
		print(activity.findViewById(android.R.id.content), "  ");
		System.out.println("The game's side received:");
		for (String call : ShadowMainActivity.calls) {
			System.out.println("  " + call);
		}
	}

	private static void print(View view, String indent) {
		// A view without an id prints no name; otherwise its resource entry name follows a #, as
		// in "RelativeLayout #adg_rect (gone)".
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
		System.out.println(indent + view.getClass().getSimpleName() + id + " (" + visibility + ")");
		if (view instanceof ViewGroup) {
			// Children are printed recursively with two more spaces of indent, so the depth of
			// each view shows as nesting.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
