/*
 * The callback through which movie-ad helpers report each result and each end-card close.
 */
package jp.co.welrovan.ad;

//動画広告の終了通知
public interface MovieAdFinishListener {
	void onAdFinished(boolean success, int req_code);

	void onCloseEndCard();
}
