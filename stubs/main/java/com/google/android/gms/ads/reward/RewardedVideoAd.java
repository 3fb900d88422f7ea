/*
 * Stand-in for Google Mobile Ads' rewarded video: a load is filled on the main looper, a show plays through at once,
 * grants its reward and closes. Only a test's own call (noFill) makes loads fail.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener listener;
	private boolean loaded;
	/** The stand-in's own: while true, every load fails with ERROR_CODE_NO_FILL. */
	public static boolean noFill;
	public static final int ERROR_CODE_NO_FILL = 3;

	public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) { listener = adListener; }
	public boolean isLoaded() { return loaded; }

	public void loadAd(String adUnitId, AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener == null) return;
				if (noFill) {
					listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL);
					return;
				}
				loaded = true;
				listener.onRewardedVideoAdLoaded();
			}
		});
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener == null) return;
		// Grants a reward of 1 at once. It skips the opened and started callbacks that the SDK's
		// rewarded video makes before it rewards.
		listener.onRewarded(new RewardItem() {
			public int getAmount() { return 1; }
		});
		listener.onRewardedVideoAdClosed();
	}

	public void resume(Context context) {
	}

	public void pause(Context context) {
	}

	public void destroy(Context context) {
		listener = null;
	}
}
