/*
 * Holds the constants shared by the movie-ad helpers: the init mode, the ad type and the states
 * their getState methods return. It also holds the listener that each subclass sets in its init.
 */
package jp.co.welrovan.ad;

//動画広告ヘルパーの基底クラス
public abstract class BaseHelper {

	//初期化の方法
	public static final int AD_MOVIE_INIT_DIRECT = 0;

	//動画広告の種類
	public static final int AD_MOVIE_TYPE_Admob = 1;

	//getStateが返す状態
	public static final int AD_STATE_NONE = 0;
	public static final int AD_STATE_LOADING = 1;
	public static final int AD_STATE_READY = 2;
	public static final int AD_STATE_PLAYING = 3;
	public static final int AD_STATE_FAILED = 4;

	protected MovieAdFinishListener listener = null;
}
