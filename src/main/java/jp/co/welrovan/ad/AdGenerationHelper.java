/*
 * Places Ad Generation ads into caller-supplied RelativeLayouts and keeps at most one ad per
 * integer tag in a map. The three public init methods choose a frame size and a layout rule, then
 * share one private init that first removes whatever ad the tag already held. showRectangle,
 * resume, pause and clean then work on the ads in the map. An ad is started when it is placed and
 * stopped whenever it is hidden, paused or removed.
 */
package jp.co.welrovan.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.socdm.d.adgeneration.ADG;

import java.util.HashMap;

//Ad Generation の広告をタグごとのレイアウトに配置する
public class AdGenerationHelper {

	private static final String TAG = "AdGenerationHelper";
	private final Activity activity;
	/**
	 * Maps each tag to the ad currently attached for it; removeAd drops the entry and detaches the
	 * view together.
	 */
	private final HashMap<Integer, ADG> ads = new HashMap<Integer, ADG>();

	public AdGenerationHelper(Activity activity) {
		this.activity = activity;
	}

	public void initRectangle(String locationId, RelativeLayout layout, int tag) {
		init(locationId, layout, tag, ADG.AdFrameSize.RECT, RelativeLayout.CENTER_IN_PARENT);
	}

	public void initBannerHeader(String locationId, RelativeLayout layout, int tag) {
		init(locationId, layout, tag, ADG.AdFrameSize.SP, RelativeLayout.ALIGN_PARENT_TOP);
	}

	public void initBannerFooter(String locationId, RelativeLayout layout, int tag) {
		init(locationId, layout, tag, ADG.AdFrameSize.SP, RelativeLayout.ALIGN_PARENT_BOTTOM);
	}

	private void init(String locationId, RelativeLayout layout, int tag, ADG.AdFrameSize size, int verb) {
		Log.i(TAG, "init: locationId=" + locationId + " tag=" + tag);
		// If the tag is already in use, the old ad is stopped and detached first, so repeated
		// calls never stack two ads in one layout.
		removeAd(tag);
		ADG adg = new ADG(activity);
		adg.setLocationId(locationId);
		adg.setAdFrameSize(size);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(verb);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		//閉じるボタンより下に置く
		layout.addView(adg, 0, params);
		ads.put(tag, adg);
		adg.start();
	}

	public void showRectangle(boolean show, String locationId, int tag) {
		Log.i(TAG, "showRectangle: show=" + show + " locationId=" + locationId + " tag=" + tag);
		ADG adg = ads.get(tag);
		if (adg == null) {
			return;
		}
		((View) adg.getParent()).setVisibility(show ? View.VISIBLE : View.GONE);
		adg.setVisibility(show ? View.VISIBLE : View.GONE);
		if (show) {
			adg.start();
		} else {
			adg.stop();
		}
	}

	public void resume() {
		for (ADG adg : ads.values()) {
			adg.start();
		}
	}

	public void pause() {
		for (ADG adg : ads.values()) {
			adg.stop();
		}
	}

	public void clean() {
		// The keys are copied to an array first because removeAd changes the map during the loop.
		for (Integer tag : ads.keySet().toArray(new Integer[0])) {
			removeAd(tag);
		}
	}

	private void removeAd(int tag) {
		ADG adg = ads.remove(tag);
		if (adg != null) {
			adg.stop();
			((RelativeLayout) adg.getParent()).removeView(adg);
		}
	}
}
