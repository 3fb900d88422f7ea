/*
 * Stand-in for Google Mobile Ads' banner view: an empty view whose load is filled on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdSize adSize;
	private String adUnitId;
	private boolean loaded;
	private boolean paused;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Both setters accept a second call here, while the Google Mobile Ads AdView throws
	 * IllegalStateException once its size or unit id is set.
	 */
	public void setAdSize(AdSize size) { adSize = size; }
	public AdSize getAdSize() { return adSize; }
	public void setAdUnitId(String unitId) { adUnitId = unitId; }
	public String getAdUnitId() { return adUnitId; }
	/** The stand-in's own: whether a load was filled. */
	public boolean isLoaded() { return loaded; }
	/** The stand-in's own: whether the ad is paused. */
	public boolean isPaused() { return paused; }

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
			}
		});
	}

	public void resume() { paused = false; }
	public void pause() { paused = true; }
}
