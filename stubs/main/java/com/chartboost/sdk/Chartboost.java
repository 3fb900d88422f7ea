/*
 * Stand-in for the Chartboost ad SDK. Nothing goes over the network: once started, every cache request is filled on
 * the main looper, and a show plays through at once (a rewarded video grants its reward) and closes.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	public static String appId;
	private static ChartboostDelegate delegate;
	private static final Set<String> rewardedVideos = new HashSet<String>();
	private static final Set<String> interstitials = new HashSet<String>();
	/** The stand-in's own: the last lifecycle call it received (onCreate ... onDestroy). */
	public static String lifecycle;

	/**
	 * The activity and signature are ignored here, whereas the Chartboost SDK uses the signature
	 * together with the app id to identify the app.
	 */
	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id;
		rewardedVideos.clear();
		interstitials.clear();
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) { delegate = chartboostDelegate; }

	public static void onCreate(Activity activity) { lifecycle = "onCreate"; }
	public static void onStart(Activity activity) { lifecycle = "onStart"; }
	public static void onResume(Activity activity) { lifecycle = "onResume"; }
	public static void onPause(Activity activity) { lifecycle = "onPause"; }
	public static void onStop(Activity activity) { lifecycle = "onStop"; }
	public static void onDestroy(Activity activity) { lifecycle = "onDestroy"; }

	public static void cacheRewardedVideo(final String location) {
		cache(location, rewardedVideos, true);
	}

	public static void cacheInterstitial(final String location) {
		cache(location, interstitials, false);
	}

	public static boolean hasRewardedVideo(String location) { return rewardedVideos.contains(location); }
	public static boolean hasInterstitial(String location) { return interstitials.contains(location); }

	public static void showRewardedVideo(String location) {
		if (!rewardedVideos.remove(location) || delegate == null) return;
		// The reward is always 1 here, where Chartboost passes the amount configured for the
		// location.
		delegate.didCompleteRewardedVideo(location, 1);
		delegate.didDismissRewardedVideo(location);
	}

	public static void showInterstitial(String location) {
		if (!interstitials.remove(location) || delegate == null) return;
		delegate.didDismissInterstitial(location);
	}

	private static void cache(final String location, final Set<String> cached, final boolean rewarded) {
		if (appId == null) return;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				cached.add(location);
				if (delegate == null) return;
				if (rewarded) delegate.didCacheRewardedVideo(location);
				else delegate.didCacheInterstitial(location);
			}
		});
	}
}
