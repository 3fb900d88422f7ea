/*
 * Checks the ad entry points of MainActivity against the ad SDK classes, whose static flags and
 * counters (noFill, shown, initialized, lifecycle) the tests set and read. It covers Ad Generation
 * in five layouts, AdMob banners, the AdMob interstitial, native rectangle and rewarded video, and
 * Chartboost. Each test calls the static MainActivity methods and lets the main looper run so that
 * loads and callbacks complete. It then asserts on views, ad states and the game-side calls
 * recorded by GameTestBase.
 */
package jp.co.welrovan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.socdm.d.adgeneration.ADG;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import java.util.Arrays;
import java.util.List;

import jp.co.welrovan.ad.BaseHelper;
import jp.co.welrovan.otome.games.forbiddenloveforeign.R;

public class AdsTest extends GameTestBase {
	/**
	 * Indexed by tag minus one, so tag 1 is adg_rect and tag 4 is adg_header.
	 */
	private static final int[] ADG_LAYOUTS = { R.id.adg_rect, R.id.adg_inter_one, R.id.adg_inter_two, R.id.adg_header, R.id.adg_footer };

	private RelativeLayout layout(int tag) {
		return (RelativeLayout) activity.findViewById(ADG_LAYOUTS[tag - 1]);
	}

	private ADG adg(int tag) {
		List<ADG> ads = find(layout(tag), ADG.class);
		// Requires exactly one ad in the layout, so the check fails if init placed none or stacked
		// two.
		assertEquals(1, ads.size());
		return ads.get(0);
	}

	@Test
	public void adGenerationAdsArePlacedShownHiddenAndFollowTheActivity() {
		for (int tag = 1; tag <= 5; tag++) {
			MainActivity.initAdgRect("loc" + tag, tag);
			assertEquals("loc" + tag, adg(tag).getLocationId());
			// Placing an ad does not make its layout visible; only a show call does that.
			assertEquals(View.GONE, layout(tag).getVisibility());
		}
		// Tag 1 gets the rectangle frame and tag 4 the phone banner size, so the frame size
		// follows the tag.
		assertSame(ADG.AdFrameSize.RECT, adg(1).getAdFrameSize());
		assertSame(ADG.AdFrameSize.SP, adg(4).getAdFrameSize());

		MainActivity.showAdgRect(true, "loc1", 1);
		assertEquals(View.VISIBLE, layout(1).getVisibility());
		MainActivity.showAdgRect(false, "loc1", 1);
		assertEquals(View.GONE, layout(1).getVisibility());
		// Hiding has to stop the ad as well as hide its layout.
		assertFalse(adg(1).isStarted());

		MainActivity.showAdgRect(true, "loc2", 2);
		// The second layout's close button hides it without any hide call from the game.
		activity.findViewById(R.id.adg_inter_one_close).performClick();
		assertEquals(View.GONE, layout(2).getVisibility());

		MainActivity.initAdgenerationInterstatial();
		// This init takes its location ID from resources rather than from the caller.
		assertEquals(activity.getString(R.string.adg_inter_two_adid), adg(3).getLocationId());
		MainActivity.showAdgenerationInterstatial();
		assertEquals(View.VISIBLE, layout(3).getVisibility());
		activity.findViewById(R.id.adg_inter_two_close).performClick();
		assertEquals(View.GONE, layout(3).getVisibility());

		MainActivity.showAdgenerationHeader();
		MainActivity.showAdgenerationFooter();
		assertEquals(View.VISIBLE, layout(4).getVisibility());
		assertEquals(View.VISIBLE, layout(5).getVisibility());
		MainActivity.hideAdgenerationHeader();
		MainActivity.hideAdgenerationFooter();
		assertEquals(View.GONE, layout(4).getVisibility());
		assertEquals(View.GONE, layout(5).getVisibility());

		// Pausing and resuming the activity stop and restart the placed ads; destroying it removes
		// the ads from their layouts.
		controller.pause();
		assertFalse(adg(5).isStarted());
		controller.resume();
		assertTrue(adg(5).isStarted());
		controller.pause().stop().destroy();
		assertTrue(find(layout(5), ADG.class).isEmpty());
	}

	/** The ad view of that unit, the only child of its root, which lies at the gravity given. */
	private AdView admob(String unitId, int gravity) {
		for (AdView ad : find(content(), AdView.class)) {
			if (!unitId.equals(ad.getAdUnitId())) continue;
			LinearLayout root = (LinearLayout) ad.getParent();
			assertEquals(1, root.getChildCount());
			// The root's gravity must be the expected edge combined with horizontal centering, for
			// example Gravity.TOP | CENTER_HORIZONTAL for the header.
			assertEquals(gravity | Gravity.CENTER_HORIZONTAL, root.getGravity());
			return ad;
		}
		// When no AdView carries the unit ID, the test fails with that unit named.
		throw new AssertionError("no ad for " + unitId);
	}

	@Test
	public void admobBannersAreLoadedHiddenAndReused() {
		MainActivity.showAdmobHeader("header-unit");
		MainActivity.showAdmobFooter("footer-unit");
		// Loads complete only when the main looper runs, so isLoaded is checked after idle.
		idle();
		AdView headerAd = admob("header-unit", Gravity.TOP);
		AdView footerAd = admob("footer-unit", Gravity.BOTTOM);
		assertSame(AdSize.BANNER, headerAd.getAdSize());
		assertTrue(headerAd.isLoaded() && footerAd.isLoaded());

		MainActivity.hideAdmobHeader();
		MainActivity.hideAdmobFooter();
		// Hidden banners are INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, headerAd.getVisibility());
		assertEquals(View.INVISIBLE, footerAd.getVisibility());
		MainActivity.showAdmobHeader("header-unit");
		MainActivity.showAdmobFooter("footer-unit");
		// Showing a banner again reuses the same AdView instead of creating a second one.
		assertSame(headerAd, admob("header-unit", Gravity.TOP));
		assertSame(footerAd, admob("footer-unit", Gravity.BOTTOM));
		assertEquals(View.VISIBLE, headerAd.getVisibility());
		assertEquals(View.VISIBLE, footerAd.getVisibility());
	}

	@Test
	public void admobInterstitialLoadsShowsAndLoadsTheNext() {
		MainActivity.initAdmobInterstatial("inter-unit");
		// Setting up the interstitial also initializes AppLovinSdk.
		assertTrue(AppLovinSdk.initialized);
		assertFalse(MainActivity.isReadyAdmobInterstatial());
		idle();
		assertTrue(MainActivity.isReadyAdmobInterstatial());

		// InterstitialAd.shown is a static counter, so the check compares against its value before
		// this show rather than against a fixed number.
		int shown = InterstitialAd.shown;
		MainActivity.showAdmobInterstatial();
		assertEquals(shown + 1, InterstitialAd.shown);
		// Showing uses up the loaded ad, and the reload requested when the ad closes finishes at
		// the next idle.
		assertFalse(MainActivity.isReadyAdmobInterstatial());
		idle();
		assertTrue(MainActivity.isReadyAdmobInterstatial());
	}

	@Test
	public void admobNativeRectangleIsLoadedHiddenThenShownAndHidden() {
		MainActivity.initAdmobNativeAd("native-unit");
		idle();
		AdView rect = admob("native-unit", Gravity.BOTTOM);
		assertSame(AdSize.MEDIUM_RECTANGLE, rect.getAdSize());
		assertTrue(rect.isLoaded());
		// The rectangle is loaded but stays GONE until showAdmobNativeAd is called.
		assertEquals(View.GONE, rect.getVisibility());
		MainActivity.showAdmobNativeAd();
		assertEquals(View.VISIBLE, rect.getVisibility());
		MainActivity.hideAdmobNativeAd();
		assertEquals(View.GONE, rect.getVisibility());
		controller.pause();
		// Pausing the activity reaches the ad view.
		assertTrue(rect.isPaused());
	}

	@Test
	public void admobRewardVideoRewardsRetriesAFailedLoadAndAnswersWithoutAHelper() {
		// Before initMovieAd there is no helper, so the state reads -1 and a show is answered at
		// once as unrewarded, with the code that was passed in.
		assertEquals(-1, MainActivity.getAdmobRewardVideoState());
		MainActivity.showAdmobRewardVideo(7);
		assertEquals(Arrays.asList("onAdmobRewardVideoFinished(false, 7)"), calls());

		calls().clear();
		// noFill makes loads fail; it is static, so the finally block resets it for later tests.
		RewardedVideoAd.noFill = true;
		try {
			MainActivity.initMovieAd(BaseHelper.AD_MOVIE_INIT_DIRECT, BaseHelper.AD_MOVIE_TYPE_Admob, "reward-unit", 30);
			assertEquals(BaseHelper.AD_STATE_LOADING, MainActivity.getAdmobRewardVideoState());
			idle();
			// The failure arrives when the looper idles, moving the state from LOADING to FAILED.
			assertEquals(BaseHelper.AD_STATE_FAILED, MainActivity.getAdmobRewardVideoState());
			MainActivity.showAdmobRewardVideo(8);
			assertEquals(Arrays.asList("onAdmobRewardVideoFinished(false, 8)"), calls());
		} finally {
			RewardedVideoAd.noFill = false;
		}
		// The retry delay is 30 seconds: after 29 seconds nothing has reloaded, and one more
		// second fires the retry, which now succeeds because noFill was cleared.
		ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
		assertFalse(MainActivity.isReadyAdmobRewardVideo());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(MainActivity.isReadyAdmobRewardVideo());
		assertEquals(BaseHelper.AD_STATE_READY, MainActivity.getAdmobRewardVideoState());

		calls().clear();
		MainActivity.showAdmobRewardVideo(9);
		// A ready video that is played reports rewarded, with its code 9.
		assertEquals(Arrays.asList("onAdmobRewardVideoFinished(true, 9)"), calls());
	}

	@Test
	public void chartboostMovieAndInterstitialsOnlyAfterInit() {
		// Before initCB, every Chartboost query answers -1 or not ready, and a movie show fails
		// immediately.
		assertEquals(-1, MainActivity.getCBMovieState(0));
		assertEquals(-1, MainActivity.getCBInterstitialState());
		assertEquals(-1, MainActivity.getCBStoryEndInterstitialMovieState());
		assertFalse(MainActivity.isReadyCBMovie(0) || MainActivity.isReadyCBInterstitial() || MainActivity.isReadyCBStoryEndInterstitial());
		MainActivity.showCBMovie(3);
		assertEquals(Arrays.asList("onCBAdFinished(false, 3)"), calls());

		calls().clear();
		activity.initCB();
		MainActivity.cacheCBMovie();
		MainActivity.cacheCBInterstitial();
		MainActivity.cacheCBStoryEndInterstitial();
		// Caching sets LOADING at once; the cache callbacks arrive on idle and move all three
		// locations to READY.
		assertEquals(BaseHelper.AD_STATE_LOADING, MainActivity.getCBMovieState(0));
		idle();
		assertEquals(BaseHelper.AD_STATE_READY, MainActivity.getCBMovieState(0));
		assertEquals(BaseHelper.AD_STATE_READY, MainActivity.getCBInterstitialState());
		assertEquals(BaseHelper.AD_STATE_READY, MainActivity.getCBStoryEndInterstitialMovieState());
		assertTrue(MainActivity.isReadyCBMovie(0) && MainActivity.isReadyCBInterstitial() && MainActivity.isReadyCBStoryEndInterstitial());

		MainActivity.showCBMovie(4);
		// A fully watched movie reports success and then the end-card close, in that order.
		assertEquals(Arrays.asList("onCBAdFinished(true, 4)", "onCBCloseEndCard()"), calls());
		MainActivity.showCBMovie(5);
		// A second show without caching again ends as the third recorded call, unrewarded, with
		// its code 5.
		assertEquals("onCBAdFinished(false, 5)", calls().get(2));
		MainActivity.showCBInterstitial();
		MainActivity.showCBStoryEndInterstitial();
		// Showing an interstitial uses it up, and the dismiss callback puts its state back to
		// NONE.
		assertFalse(MainActivity.isReadyCBInterstitial() || MainActivity.isReadyCBStoryEndInterstitial());
		assertEquals(BaseHelper.AD_STATE_NONE, MainActivity.getCBInterstitialState());

		controller.pause();
		// Chartboost.lifecycle keeps the last event forwarded to it, which is onPause here because
		// init has set the started flag.
		assertEquals("onPause", Chartboost.lifecycle);
	}
}
