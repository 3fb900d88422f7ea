/*
 * Stand-in for Google Mobile Ads' RewardedVideoAdListener, with the calls the stand-in makes.
 */
package com.google.android.gms.ads.reward;

/**
 * Lacks the real listener's onRewardedVideoAdOpened, onRewardedVideoStarted and
 * onRewardedVideoAdLeftApplication callbacks.
 */
public interface RewardedVideoAdListener {
	void onRewardedVideoAdLoaded();

	void onRewardedVideoAdFailedToLoad(int errorCode);

	void onRewarded(RewardItem reward);

	void onRewardedVideoAdClosed();
}
