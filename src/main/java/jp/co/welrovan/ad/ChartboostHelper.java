/*
 * Wraps the static Chartboost SDK for one rewarded-video location and any number of interstitial
 * locations. init reads the reward location from resources, starts the SDK, installs the delegate
 * and marks the SDK as started. The static lifecycle methods forward activity events only while
 * that flag is set. cacheAd, isReady and show choose the rewarded or the interstitial call by
 * comparing the location with the reward location, and they record a state per location that the
 * delegate callbacks then move forward.
 */
package jp.co.welrovan.ad;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.HashMap;

import jp.co.welrovan.otome.games.forbiddenloveforeign.R;

//Chartboost 動画リワード・インタースティシャル広告
public class ChartboostHelper extends BaseHelper {

	private static final String TAG = "ChartboostHelper";
	//アプリID・署名(仮の値)
	private static final String APP_ID = "000000000000000000000000";
	private static final String APP_SIGNATURE = "0000000000000000000000000000000000000000";

	/**
	 * This flag is static, so it covers every instance; destroy clears it, and later lifecycle
	 * calls do nothing until init runs again.
	 */
	private static boolean started = false;
	private String rewardLocation = null;
	private final HashMap<String, Integer> states = new HashMap<String, Integer>();
	private int reqCode = 0;
	private boolean completed = false;

	public static void start(Activity activity) {
		if (started) Chartboost.onStart(activity);
	}

	public static void resume(Activity activity) {
		if (started) Chartboost.onResume(activity);
	}

	public static void pause(Activity activity) {
		if (started) Chartboost.onPause(activity);
	}

	public static void stop(Activity activity) {
		if (started) Chartboost.onStop(activity);
	}

	public static void destroy(Activity activity) {
		if (started) Chartboost.onDestroy(activity);
		started = false;
	}

	public void init(Activity activity, MovieAdFinishListener listener) {
		this.listener = listener;
		rewardLocation = activity.getString(R.string.chartboost_location_reward_movie);
		Chartboost.startWithAppId(activity, APP_ID, APP_SIGNATURE);
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(activity);
		Chartboost.onStart(activity);
		started = true;
	}

	public void cacheAd(String location) {
		states.put(location, AD_STATE_LOADING);
		if (location.equals(rewardLocation)) {
			Chartboost.cacheRewardedVideo(location);
		} else {
			Chartboost.cacheInterstitial(location);
		}
	}

	public boolean isReady(String location) {
		return location.equals(rewardLocation) ? Chartboost.hasRewardedVideo(location) : Chartboost.hasInterstitial(location);
	}

	public int getState(String location) {
		Integer state = states.get(location);
		// A location that was never cached or shown reports AD_STATE_NONE.
		return state == null ? AD_STATE_NONE : state;
	}

	public void show(String location, int req_code) {
		Log.i(TAG, "show: " + location + " req_code=" + req_code);
		states.put(location, AD_STATE_PLAYING);
		if (location.equals(rewardLocation)) {
			reqCode = req_code;
			// Reset on every show so that didDismissRewardedVideo can tell a finished video from
			// one that was closed early.
			completed = false;
			Chartboost.showRewardedVideo(location);
		} else {
			Chartboost.showInterstitial(location);
		}
	}

	private final ChartboostDelegate delegate = new ChartboostDelegate() {
		@Override
		public void didCacheRewardedVideo(String location) {
			states.put(location, AD_STATE_READY);
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			completed = true;
			listener.onAdFinished(true, reqCode);
		}

		@Override
		public void didDismissRewardedVideo(String location) {
			states.put(location, AD_STATE_NONE);
			// Failure is reported only when no completion came first, so a finished video is never
			// also reported as failed; onCloseEndCard follows in both cases.
			if (!completed) {
				listener.onAdFinished(false, reqCode);
			}
			//エンドカードを閉じた
			listener.onCloseEndCard();
		}

		@Override
		public void didCacheInterstitial(String location) {
			states.put(location, AD_STATE_READY);
		}

		@Override
		public void didDismissInterstitial(String location) {
			states.put(location, AD_STATE_NONE);
		}
	};
}
