/*
 * Runs one AdMob rewarded video through the states defined in BaseHelper and tells the listener
 * how each request ended. init stores the unit, the retry delay, the activity and the listener,
 * registers this object as the SDK callback and starts a load. load sets LOADING, the callbacks
 * move the state to READY or FAILED, show sets PLAYING, and closing the video reports the result
 * and loads again. A failed load is retried after retryTimerExpires seconds on the main thread.
 */
package jp.co.welrovan.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

//AdMob リワード動画広告
public class AdmobRewardVideoHelper extends BaseHelper implements RewardedVideoAdListener {

	private static final String TAG = "AdmobRewardVideo";
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Activity activity = null;
	private RewardedVideoAd rewardedVideoAd = null;
	private String unitId = null;
	/**
	 * The delay in seconds before a failed load is retried; a value of 30 becomes a 30000 ms delay
	 * in onRewardedVideoAdFailedToLoad.
	 */
	private int retryTimerExpires = 0;
	private int state = AD_STATE_NONE;
	private int reqCode = 0;
	private boolean rewarded = false;

	//読み込み失敗後の再読み込み
	private final Runnable retryLoad = new Runnable() {
		@Override
		public void run() {
			load();
		}
	};

	public void init(String unitId, int retryTimerExpires, Activity activity, MovieAdFinishListener listener) {
		this.unitId = unitId;
		this.retryTimerExpires = retryTimerExpires;
		this.activity = activity;
		this.listener = listener;
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		load();
	}

	public int getState() {
		return state;
	}

	public boolean isReady() {
		return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
	}

	public void show(int req_code) {
		if (!isReady()) {
			// When nothing is loaded, the request is answered at once as unrewarded, with the
			// caller's code.
			listener.onAdFinished(false, req_code);
			return;
		}
		reqCode = req_code;
		// Cleared on every show, so a reward from an earlier video cannot carry over into this
		// result.
		rewarded = false;
		state = AD_STATE_PLAYING;
		rewardedVideoAd.show();
	}

	public void start() {
		if (rewardedVideoAd != null && state == AD_STATE_NONE) load();
	}

	public void resume() {
		if (rewardedVideoAd != null) rewardedVideoAd.resume(activity);
	}

	public void pause() {
		if (rewardedVideoAd != null) rewardedVideoAd.pause(activity);
	}

	public void stop() {
		handler.removeCallbacks(retryLoad);
		// Resetting FAILED to NONE is what lets start() load again after the retry timer has been
		// cancelled.
		if (state == AD_STATE_FAILED) state = AD_STATE_NONE;
	}

	public void destroy() {
		handler.removeCallbacks(retryLoad);
		if (rewardedVideoAd != null) rewardedVideoAd.destroy(activity);
		rewardedVideoAd = null;
		state = AD_STATE_NONE;
	}

	private void load() {
		state = AD_STATE_LOADING;
		rewardedVideoAd.loadAd(unitId, new AdRequest.Builder().build());
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		Log.i(TAG, "onRewardedVideoAdLoaded");
		state = AD_STATE_READY;
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		Log.i(TAG, "onRewardedVideoAdFailedToLoad: " + errorCode);
		state = AD_STATE_FAILED;
		// The retry runs on the main looper; stop and destroy remove it again.
		handler.postDelayed(retryLoad, retryTimerExpires * 1000L);
	}

	@Override
	public void onRewarded(RewardItem reward) {
		Log.i(TAG, "onRewarded: " + reward.getAmount());
		rewarded = true;
	}

	@Override
	public void onRewardedVideoAdClosed() {
		listener.onAdFinished(rewarded, reqCode);
		//次の動画を読み込む
		load();
	}
}
