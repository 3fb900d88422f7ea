/*
 * Stand-in for the AppLovin SDK (an ad network that mediates AdMob's interstitials): it only keeps that it was
 * initialised.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public static boolean initialized;

	public static void initializeSdk(Context context) {
		initialized = true;
	}
}
