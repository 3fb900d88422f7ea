/*
 * Checks the in-app store flow that MainActivity runs through AppStore and IabHelper: listing
 * products, buying them, consuming held purchases, matching each purchase's developer payload and
 * reporting revenue to Adjust, Adbrix and CBAnalytics. Hearts, side stories and bonus stories take
 * the same path, each with its own callback names and its own purchase request code (1001, 1002
 * and 1003). A test makes products sellable with sell, asks MainActivity for product details or a
 * purchase, answers the purchase screen with a chosen result, and compares calls() with the exact
 * callback strings. createPayload saves a payload under sku + "payload" in the default
 * preferences. A held purchase carrying a different payload is reported false, and the saved value
 * is blanked.
 */
package jp.co.welrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.chartboost.sdk.Tracking.CBAnalytics;
import com.google.android.gms.ads.MobileAds;
import com.igaworks.IgawCommon;
import com.igaworks.adbrix.IgawAdbrix;
import com.igaworks.liveops.IgawLiveOps;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import jp.co.moregames.InAppBilling.utils.AppStore;
import jp.co.moregames.InAppBilling.utils.IabHelper;
import jp.co.moregames.InAppBilling.utils.Purchase;
import jp.co.welrovan.otome.games.forbiddenloveforeign.R;

public class StoreTest extends GameTestBase {
	/**
	 * Every product id is the package name plus an underscore and a product name.
	 */
	private static final String PREFIX = "jp.co.welrovan.otome.games.forbiddenloveforeign_";
	private static final String HEART1 = PREFIX + "heart001";
	private static final String HEART2 = PREFIX + "heart002";
	private static final String SIDE = PREFIX + "sidestory_3001_1_all";
	private static final String BONUS = PREFIX + "bonusstory_main_1_2_6";

	/**
	 * Gives each sku a title, a description and a price built from its length, so list and
	 * assertTracked can rebuild them without a table. A sku of length N gets TN, DN and ¥N.
	 */
	private static void sell(String... skus) {
		for (String sku : skus) AppStore.sell(sku, "T" + sku.length(), "D" + sku.length(), "¥" + sku.length());
	}

	/**
	 * Builds the expected callback string from four bracketed lists (ids, titles, descriptions and
	 * prices) in the order of skus. For two one-letter skus a and b it gives cb([a, b], [T1, T1],
	 * [D1, D1], [¥1, ¥1]).
	 */
	private static String list(String callback, String... skus) {
		StringBuilder ids = new StringBuilder(), titles = new StringBuilder(), descs = new StringBuilder(), prices = new StringBuilder();
		for (String sku : skus) {
			// The separator is empty only for the first sku, and the same separator goes into all
			// four lists so they stay aligned.
			String sep = ids.length() == 0 ? "" : ", ";
			ids.append(sep).append(sku);
			titles.append(sep).append("T").append(sku.length());
			descs.append(sep).append("D").append(sku.length());
			prices.append(sep).append("¥").append(sku.length());
		}
		return callback + "([" + ids + "], [" + titles + "], [" + descs + "], [" + prices + "])";
	}

	/** Answers the store's purchase screen, which must have been opened for requestCode, with resultCode. */
	private void answerPurchaseScreen(int requestCode, String sku, int resultCode) {
		IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(requestCode, screen.requestCode);
		assertEquals(IabHelper.ACTION_PURCHASE, screen.intent.getAction());
		assertEquals(sku, screen.intent.getStringExtra(IabHelper.EXTRA_SKU));
		// Returns an empty Intent as the result data, then idles so the purchase outcome is
		// recorded before the caller reads calls().
		shadowOf(activity).receiveResult(screen.intent, resultCode, new Intent());
		idle();
	}

	/**
	 * Throws IndexOutOfBoundsException on an empty list, so a purchase that tracked nothing fails
	 * the assertions below.
	 */
	private static <T> T last(List<T> list) {
		return list.get(list.size() - 1);
	}

	/** What the analytics stand-ins must have been told of a completed purchase of sku. */
	private static void assertTracked(String sku, String token, double price) {
		// Adjust gets the sku's event token and the price as JPY revenue, and Adbrix gets an order
		// id starting with GPA. followed by the sku and the price. CBAnalytics gets the title,
		// description, price, JPY and the sku; its last two fields, purchase data and signature,
		// go unchecked.
		AdjustEvent event = last(Adjust.events);
		assertEquals(token, event.eventToken);
		assertEquals(price, event.revenue, 0);
		assertEquals("JPY", event.currency);
		// Because price is a double, 120.0 appears as "120.0" in the expected Adbrix line.
		assertTrue(last(IgawAdbrix.purchases).matches("GPA\\.\\S+ " + sku + " " + price + " JP_JPY MobilePayment"));
		assertEquals(Arrays.asList("T" + sku.length(), "D" + sku.length(), "¥" + sku.length(), "JPY", sku),
				last(CBAnalytics.purchases).subList(0, 5));
	}

	@Test
	public void heartsAreListedBoughtConsumedAndTracked() {
		// The products are sold in reverse order, yet the callback lists them in the requested
		// order: HEART1, then HEART2.
		sell(HEART2, HEART1);
		MainActivity.getSkuDetailsList(new String[] { HEART1, HEART2 });
		idle();
		assertEquals(Arrays.asList(list("onSuccessGetProductId", HEART1, HEART2)), calls());

		calls().clear();
		// onPurchase is recorded as soon as the purchase starts, before the purchase screen
		// answers.
		MainActivity.purchaseProductId(HEART1);
		assertEquals(Arrays.asList("onPurchase(" + HEART1 + ")"), calls());
		answerPurchaseScreen(1001, HEART1, Activity.RESULT_OK);
		assertEquals(Arrays.asList("onPurchase(" + HEART1 + ")", "onFinishedPurchase(true, " + HEART1 + ")"), calls());
		// A bought heart is consumed, so the store no longer holds it.
		assertFalse(AppStore.holds(HEART1));
		assertTracked(HEART1, "msnmn8", 120.0);

		calls().clear();
		// tracked keeps the event count before the cancelled purchase. A cancel adds no callback
		// beyond onPurchase and no Adjust event.
		int tracked = Adjust.events.size();
		MainActivity.purchaseProductId(HEART2);
		answerPurchaseScreen(1001, HEART2, Activity.RESULT_CANCELED);
		assertEquals(Arrays.asList("onPurchase(" + HEART2 + ")"), calls());
		assertEquals(tracked, Adjust.events.size());
	}

	@Test
	public void heldHeartsAreConsumedAndReportedByTheirPayload() {
		sell(HEART1, HEART2);
		// HEART1 carries the payload saved for it and is reported true. HEART2's payload has an
		// extra "x" and is reported false. Both purchases are consumed either way, and both
		// reports come before the product list.
		AppStore.hold(new Purchase("GPA.1", HEART1, MainActivity.createPayload(HEART1)));
		AppStore.hold(new Purchase("GPA.2", HEART2, MainActivity.createPayload(HEART2) + "x"));
		MainActivity.getSkuDetailsList(new String[] { HEART1, HEART2 });
		idle();
		assertEquals(Arrays.asList("onFinishedPurchase(true, " + HEART1 + ")", "onFinishedPurchase(false, " + HEART2 + ")",
				list("onSuccessGetProductId", HEART1, HEART2)), calls());
		assertFalse(AppStore.holds(HEART1) || AppStore.holds(HEART2));
		// After the mismatch, HEART2's saved payload is an empty string, not removed.
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString(HEART2 + "payload", null));
	}

	@Test
	public void heartListNeedsEveryProductSold() {
		sell(HEART1);
		// If any requested sku is unsold, no callback comes at all, not even a partial list.
		MainActivity.getSkuDetailsList(new String[] { HEART1, HEART2 });
		idle();
		assertTrue(calls().isEmpty());
	}

	@Test
	public void sideStoriesAreListedBoughtAndReportedWithTheirPayload() {
		sell(SIDE);
		// A held side story with a matching payload is consumed and reported true before the list.
		AppStore.hold(new Purchase("GPA.3", SIDE, MainActivity.createPayload(SIDE)));
		MainActivity.getSideStorySkuDetailsList(new String[] { SIDE });
		idle();
		assertEquals(Arrays.asList("onFinishedSideStoryPurchase(true, " + SIDE + ")",
				list("onSuccessGetSideStoryProductId", SIDE)), calls());
		assertFalse(AppStore.holds(SIDE));

		calls().clear();
		MainActivity.purchaseSideStoryProductId(SIDE);
		answerPurchaseScreen(1002, SIDE, Activity.RESULT_OK);
		assertEquals(Arrays.asList("onSideStoryPurchase(" + SIDE + ")", "onFinishedSideStoryPurchase(true, " + SIDE + ")"), calls());
		assertTracked(SIDE, "9u4vq7", 2000.0);

		calls().clear();
		// On an unsold sku, side stories differ from hearts: the callback still comes, with four
		// null lists.
		MainActivity.getSideStorySkuDetailsList(new String[] { SIDE, PREFIX + "sidestory_unsold" });
		idle();
		assertEquals(Arrays.asList("onSuccessGetSideStoryProductId(null, null, null, null)"), calls());
	}

	@Test
	public void bonusStoriesAreListedBoughtAndReportedWithTheirPayload() {
		sell(BONUS);
		AppStore.hold(new Purchase("GPA.4", BONUS, MainActivity.createPayload(BONUS)));
		// Bonus stories follow the side-story path with request code 1003 and their own callback
		// names.
		MainActivity.getBonusStorySkuDetailsList(new String[] { BONUS });
		idle();
		assertEquals(Arrays.asList("onFinishedBonusStoryPurchase(true, " + BONUS + ")",
				list("onSuccessGetBonusStoryProductId", BONUS)), calls());

		calls().clear();
		MainActivity.purchaseBonusStoryProductId(BONUS);
		answerPurchaseScreen(1003, BONUS, Activity.RESULT_OK);
		assertEquals(Arrays.asList("onBonusStoryPurchase(" + BONUS + ")", "onFinishedBonusStoryPurchase(true, " + BONUS + ")"), calls());
		assertTracked(BONUS, "qc64vq", 360.0);
	}

	@Test
	public void storyPurchasesWithAForeignPayloadAreReportedFalseAndCleared() {
		sell(SIDE, BONUS);
		// Each sku first gets a saved payload. The held purchases carry "forged" instead, so both
		// are reported false and both saved payloads become empty strings.
		MainActivity.createPayload(SIDE);
		MainActivity.createPayload(BONUS);
		AppStore.hold(new Purchase("GPA.5", SIDE, "forged"));
		AppStore.hold(new Purchase("GPA.6", BONUS, "forged"));
		MainActivity.getSideStorySkuDetailsList(new String[] { SIDE });
		MainActivity.getBonusStorySkuDetailsList(new String[] { BONUS });
		idle();
		assertTrue(calls().contains("onFinishedSideStoryPurchase(false, " + SIDE + ")"));
		assertTrue(calls().contains("onFinishedBonusStoryPurchase(false, " + BONUS + ")"));
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString(SIDE + "payload", null));
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString(BONUS + "payload", null));
	}

	@Test
	public void payloadIsABase64Md5KeptUnderTheSku() {
		String payload = MainActivity.createPayload(HEART1);
		// An MD5 digest is 16 bytes, so the Base64 payload decodes to 16 bytes. The same string is
		// saved under HEART1 + "payload".
		assertEquals(16, Base64.decodeBase64(payload).length);
		assertEquals(payload, PreferenceManager.getDefaultSharedPreferences(activity).getString(HEART1 + "payload", null));
	}

	@Test
	public void startedGameStartsTheSdksAndThenFollowsTheLifecycle() throws Exception {
		// Both flags are reset first, so staying false shows that pause and resume start no
		// session before the game has started.
		IgawCommon.inSession = false;
		Adjust.resumed = false;
		controller.pause().resume();
		assertFalse(IgawCommon.inSession || Adjust.resumed);

		calls().clear();
		// Starting the game configures the SDKs: the AdMob app id, the Adjust config with the
		// sandbox environment and verbose logging, and the Adbrix user id. It then reports
		// onInitializedSDK().
		MainActivity.onStartedGame();
		assertTrue(MobileAds.appId.startsWith("ca-app-pub-"));
		assertEquals(activity.getString(R.string.adjust_token), Adjust.config.appToken);
		assertEquals(AdjustConfig.ENVIRONMENT_SANDBOX, Adjust.config.environment);
		assertSame(LogLevel.VERBOSE, Adjust.config.logLevel);
		// This holds only if createUUID returns the same value on each call. Its
		// lowercase-hex-and-dash form is also left unchanged by URL encoding.
		assertEquals(URLEncoder.encode(FileUtil.createUUID(), "UTF-8"), IgawCommon.userId);
		assertTrue(FileUtil.createUUID().matches("[0-9a-f-]{36}"));
		assertTrue(IgawCommon.autoSessionTracking && IgawLiveOps.initialized);
		assertEquals(Arrays.asList("onInitializedSDK()"), calls());

		// Once the game has started, pause ends the sessions and resume starts them again.
		controller.pause();
		assertFalse(IgawCommon.inSession || Adjust.resumed);
		controller.resume();
		assertTrue(IgawCommon.inSession && Adjust.resumed);
	}

	@Test
	public void eachPurchaseTableAnswersItsOwnIdsOnly() {
		// Each table answers only for its own product family. A sku from another family, an
		// unknown sku or null gives null.
		assertEquals("msnmn8", AdjustPurchaseEvent.getPurchaseEvent(HEART1).getAdjustToken());
		assertEquals(2000.0, AdjustPurchaseEvent.getSideStoryPurchaseEvent(SIDE).getPrice(), 0);
		assertEquals("qc64vq", AdjustPurchaseEvent.getBonusStoryPurchaseEvent(BONUS).getAdjustToken());
		assertNull(AdjustPurchaseEvent.getPurchaseEvent(SIDE));
		assertNull(AdjustPurchaseEvent.getSideStoryPurchaseEvent(BONUS));
		assertNull(AdjustPurchaseEvent.getBonusStoryPurchaseEvent(HEART1));
		assertNull(AdjustPurchaseEvent.getPurchaseEvent(null));
		assertNull(AdjustPurchaseEvent.getSideStoryPurchaseEvent(PREFIX + "unknown"));
		assertNull(AdjustPurchaseEvent.getBonusStoryPurchaseEvent(null));
	}
}
