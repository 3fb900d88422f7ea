/*
 * Stand-in for the game's C++ side (libcocos2dcpp), which receives MainActivity's native calls. A Robolectric shadow
 * of MainActivity, loaded through robolectric.properties: it records every native call that the Java side makes,
 * as "name(arguments)" with arrays in full, in order, where a run or a test reads and clears them.
 */
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.welrovan.game.MainActivity;

@Implements(MainActivity.class)
public class ShadowMainActivity extends ShadowActivity {
	public static final List<String> calls = new ArrayList<String>();

	/**
	 * Each native call below only appends one entry here rather than reaching the C++ side; for
	 * example onFinishedPurchase(true, "x") records as onFinishedPurchase(true, x), and a String[]
	 * argument {"a", "b"} appears as [a, b] while a null one appears as null.
	 */
	private static void record(String name, Object... args) {
		StringBuilder call = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			if (i > 0) call.append(", ");
			call.append(args[i] instanceof Object[] ? Arrays.toString((Object[]) args[i]) : String.valueOf(args[i]));
		}
		calls.add(call.append(')').toString());
	}

	@Implementation protected static void setTimezoneOffset(int offset) { record("setTimezoneOffset", offset); }
	@Implementation protected static void onSelectedLanguage(int lang) { record("onSelectedLanguage", lang); }
	@Implementation protected static void onSendMailResult(boolean result) { record("onSendMailResult", result); }
	@Implementation protected static void onCBCloseEndCard() { record("onCBCloseEndCard"); }
	@Implementation protected static void onAdmobRewardVideoFinished(boolean success, int req) { record("onAdmobRewardVideoFinished", success, req); }
	@Implementation protected static void onCBAdFinished(boolean success, int req) { record("onCBAdFinished", success, req); }
	@Implementation protected static void onSuccessGetProductId(String[] ids, String[] titles, String[] descs, String[] prices) { record("onSuccessGetProductId", ids, titles, descs, prices); }
	@Implementation protected static void onSuccessGetSideStoryProductId(String[] ids, String[] titles, String[] descs, String[] prices) { record("onSuccessGetSideStoryProductId", ids, titles, descs, prices); }
	@Implementation protected static void onSuccessGetBonusStoryProductId(String[] ids, String[] titles, String[] descs, String[] prices) { record("onSuccessGetBonusStoryProductId", ids, titles, descs, prices); }
	@Implementation protected static void onPurchase(String id) { record("onPurchase", id); }
	@Implementation protected static void onSideStoryPurchase(String id) { record("onSideStoryPurchase", id); }
	@Implementation protected static void onBonusStoryPurchase(String id) { record("onBonusStoryPurchase", id); }
	@Implementation protected static void onFinishedPurchase(Boolean result, String id) { record("onFinishedPurchase", result, id); }
	@Implementation protected static void onFinishedSideStoryPurchase(Boolean result, String id) { record("onFinishedSideStoryPurchase", result, id); }
	@Implementation protected static void onFinishedBonusStoryPurchase(Boolean result, String id) { record("onFinishedBonusStoryPurchase", result, id); }
	@Implementation protected static void onInitializedSDK() { record("onInitializedSDK"); }
	@Implementation protected void openingMovieEnd() { record("openingMovieEnd"); }
	@Implementation protected void cocosEnd() { record("cocosEnd"); }
}
