/*
 * Base class for Robolectric tests of MainActivity. Before each test it clears the AppStore, runs
 * the activity up to resumed and drains the main looper. It then empties the recorded game-side
 * calls, so each test starts from a launched game with an empty log. After each test the activity
 * is torn down, unless the test has already done that.
 */
package jp.co.welrovan.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.cpp.ShadowMainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import jp.co.moregames.InAppBilling.utils.AppStore;

/** Starts MainActivity as Android does, with the game's side recording what it receives. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startGame() {
		AppStore.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
		// Cleared after idle, so calls made during launch don't show up in a test's assertions.
		ShadowMainActivity.calls.clear();
	}

	@After
	public void endGame() {
		// Skipped when a test, such as the Ad Generation test in AdsTest, has already destroyed
		// the activity itself.
		if (!activity.isDestroyed()) controller.pause().stop().destroy();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static List<String> calls() {
		return ShadowMainActivity.calls;
	}

	/** Every view of that class under root, in order. */
	protected static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Walks the tree in pre-order: the root itself comes first, then the subtree of each child
		// in child order.
		if (type.isInstance(root)) found.add(type.cast(root));
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	protected View content() {
		return activity.findViewById(android.R.id.content);
	}
}
