/*
 * Stand-in for Google Mobile Ads' interstitial: a load is filled on the main looper, a show plays through at once
 * and closes.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;
	/** The stand-in's own: how many times an interstitial was shown. */
	public static int shown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String unitId) { adUnitId = unitId; }
	public void setAdListener(AdListener adListener) { listener = adListener; }
	public boolean isLoaded() { return loaded; }

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) listener.onAdLoaded();
			}
		});
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		shown++;
		// Only onAdClosed is called, at once. The SDK calls onAdOpened first and closes only when
		// the user dismisses the ad.
		if (listener != null) listener.onAdClosed();
	}
}
