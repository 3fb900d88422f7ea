/*
 * Stand-in for Google Mobile Ads (AdMob). Nothing goes over the network: every request is filled on the main looper
 * and every show plays through at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
	public static String appId;

	public static void initialize(Context context, String applicationCode) {
		appId = applicationCode;
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		// Returns a new instance on every call, while Google Mobile Ads returns one shared
		// instance.
		return new RewardedVideoAd();
	}
}
