/*
 * Keeps one AdMob interstitial loaded. init creates it and starts the first load, and a listener
 * asks for the next ad whenever one is closed. show, the readiness check and forced reload all do
 * nothing before init has run.
 */
package jp.co.welrovan.ad;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

//AdMob インタースティシャル広告
public class AdmobInterstitialHelper {

	private static final String TAG = "AdmobInterstitial";
	private final Activity activity;
	private InterstitialAd interstitialAd = null;

	public AdmobInterstitialHelper(Activity activity) {
		this.activity = activity;
	}

	public void initAdmobInterstatial(String unitId) {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(unitId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.i(TAG, "onAdLoaded");
			}

			@Override
			public void onAdClosed() {
				//閉じたら次を読み込む
				load();
			}
		});
		load();
	}

	public boolean isReadyAdmobInterstatial() {
		return interstitialAd != null && interstitialAd.isLoaded();
	}

	public void showAdmobInterstatial() {
		if (isReadyAdmobInterstatial()) {
			interstitialAd.show();
		}
	}

	public void forceReloadAdmobInterstatial() {
		if (interstitialAd != null) {
			load();
		}
	}

	private void load() {
		// This is only reached once interstitialAd is set, because every caller either creates it
		// first or checks it for null.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
