/*
 * Stand-in for Chartboost's ChartboostDelegate, with the calls the stand-in makes.
 */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
	public void didCacheRewardedVideo(String location) {
	}

	public void didCompleteRewardedVideo(String location, int reward) {
	}

	public void didDismissRewardedVideo(String location) {
	}

	public void didCacheInterstitial(String location) {
	}

	public void didDismissInterstitial(String location) {
	}
}
