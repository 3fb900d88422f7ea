/*
 * Adds one medium-rectangle AdMob view to a given parent and starts loading it while it is hidden,
 * so it can appear at once when show is called. show, hide, resume and pause do nothing until init
 * has created the view. hide uses GONE, so the hidden ad takes no space.
 */
package jp.co.welrovan.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

//AdMob 矩形(ネイティブ枠)広告
public class AdmobNativeHelper {

	private final Activity activity;
	private AdView adView = null;

	public AdmobNativeHelper(Activity activity) {
		this.activity = activity;
	}

	public void init(String unitId, ViewGroup root) {
		adView = new AdView(activity);
		adView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId(unitId);
		adView.setVisibility(View.GONE);
		root.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void show() {
		if (adView != null) adView.setVisibility(View.VISIBLE);
	}

	public void hide() {
		if (adView != null) adView.setVisibility(View.GONE);
	}

	public void resume() {
		if (adView != null) adView.resume();
	}

	public void pause() {
		if (adView != null) adView.pause();
	}
}
