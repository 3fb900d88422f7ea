/*
 * Hosts the cocos2d-x game surface and gives native game code a set of static entry points for
 * Android-side features: overlay web views, the opening movie, banner, interstitial, native and
 * rewarded ads, in-app billing, local pushes, mail and dialogs. Nearly every static method reaches
 * the UI through the static activity reference set in onCreate and posts its work with
 * runOnUiThread, so onCreate must run before any of them is called. Billing runs as three parallel
 * tracks (main, side story, bonus story). Each track has its own IabHelper, SKU list, details
 * cache and listener chain: set up the helper, query inventory, consume owned items, then fetch
 * SKU details and return them through native callbacks. Lifecycle overrides forward pause and
 * resume to the ad and analytics helpers. Analytics session calls are gated on isInitializedSDK_,
 * which only onStartedGame sets.
 */
package jp.co.welrovan.game;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Tracking.CBAnalytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.igaworks.IgawCommon;
import com.igaworks.adbrix.IgawAdbrix;
import com.igaworks.commerce.IgawCommerce;
import com.igaworks.commerce.IgawCommerceProductAttrModel;
import com.igaworks.commerce.IgawCommerceProductCategoryModel;
import com.igaworks.commerce.IgawCommerceProductModel;
import com.igaworks.liveops.IgawLiveOps;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import jp.co.welrovan.ad.AdGenerationHelper;
import jp.co.welrovan.ad.AdmobInterstitialHelper;
import jp.co.welrovan.ad.AdmobNativeHelper;
import jp.co.welrovan.ad.AdmobRewardVideoHelper;
import jp.co.welrovan.ad.BaseHelper;
import jp.co.welrovan.ad.ChartboostHelper;
import jp.co.welrovan.ad.MovieAdFinishListener;
import jp.co.welrovan.otome.games.forbiddenloveforeign.R;
import jp.co.moregames.InAppBilling.utils.IabException;
import jp.co.moregames.InAppBilling.utils.IabHelper;
import jp.co.moregames.InAppBilling.utils.IabResult;
import jp.co.moregames.InAppBilling.utils.Inventory;
import jp.co.moregames.InAppBilling.utils.Purchase;
import jp.co.moregames.InAppBilling.utils.SkuDetails;

import org.apache.commons.codec.binary.Base64;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Most state here is static, so it lives for the whole process rather than for one activity
 * instance; createAdmobViews relies on this to rebuild ads when a new instance is created.
 */
public class MainActivity extends Cocos2dxActivity{
	
	/**
	 * Request codes passed to launchPurchaseFlow; onActivityResult uses them to choose which of
	 * the three IabHelpers receives the result, so each track must keep a distinct code.
	 */
	private static final int RC_REQUEST = 1001;
	private static final int RC_REQUEST_SIDESTORY = 1002;
	private static final int RC_REQUEST_BONUSSTORY = 1003;

	/**
	 * Set when the back key is released while the recommendation web view is shown; the posted
	 * runnable checks it and clears it, so one release triggers at most one goBack.
	 */
	private boolean is_req_back_key = false;
	private static final String TAG = "forbiddenloveforeign::";
	
	/**
	 * Overlay web views keyed by the tag id that native code supplies; ServiceExist and
	 * ServiceRemove look views up here.
	 */
	private static HashMap<Integer,WebView> mWebViews = new HashMap<Integer,WebView>();
	private static LinearLayout mWebViewRoot;
	private static MainActivity activity;
	private static ProgressDialog _progress;
	/**
	 * Design width, in content units, of the coordinates native code passes for overlays; dividing
	 * the screen width by it gives the pixel scale.
	 */
	private static float WEB_VIEW_CONTENT_SIZE = 320f;
	/**
	 * Display size in pixels, captured once in onCreate from the default display and used only to
	 * scale and place overlay web views.
	 */
	private static int windowWidht;
	private static int windowHeight;
	/**
	 * One IabHelper per purchase track, each built fresh by its get...SkuDetailsList method;
	 * purchase calls on a track need that setup to have run first.
	 */
	private static IabHelper mHelper;
	private static IabHelper mHelperSideStory;
	private static IabHelper mHelperBonusStory;

	private static Resources  resource;

	/**
	 * Created by initMovieAd and reached through the activity instance; lifecycle calls skip it
	 * while it is null.
	 */
	private AdmobRewardVideoHelper	admobRewardVideoHelper = null;
	/**
	 * Created only by initCB; every Chartboost query, show and cache method returns -1, false or
	 * nothing while it is null.
	 */
	ChartboostHelper mChartboostHelper = null;
	
	private static String base64EncodedPublicKey;
	private static String _payload;
	private static String _payloadSideStory;
	private static String _payloadBonusStory;
	private static ArrayList<String> skuList;
	private static ArrayList<String> skuListSideStory;
	private static ArrayList<String> skuListBonusStory;
	/**
	 * SKU details cached by SKU id during each details fetch; the purchase-finished listeners read
	 * them for Chartboost tracking, so a purchase made before the fetch finds no entry and skips
	 * that tracking.
	 */
	private static HashMap<String, SkuDetails> skuDetailsList = new HashMap<String, SkuDetails>();
	private static HashMap<String, SkuDetails> skuDetailsListSideStory = new HashMap<String, SkuDetails>();
	private static HashMap<String, SkuDetails> skuDetailsListBonusStory = new HashMap<String, SkuDetails>();
	/**
	 * Gates IGAWorks and Adjust session calls in onResume and onPause; it stays false until
	 * onStartedGame has set the SDKs up.
	 */
	private static boolean				isInitializedSDK_;
	private static String				deviceManufacturer_;
	
	static{
        // Loads the native game library when the class is first loaded, before any native method
        // declared here can be called.
        System.loadLibrary("cocos2dcpp");
    }
	
	//動画
	private static VideoView			mVideoView = null;
	/**
	 * Container the inflated movie layout is added to; stopOpeningMovie removes everything from
	 * it.
	 */
	private static LinearLayout			mVideoViewRoot = null;
	/**
	 * Playback position in milliseconds saved on pause and restored on resume; reset to 0 when the
	 * movie stops.
	 */
	private static int					seekPoint = 0;
	/**
	 * Music stream volume from before the movie scaled it; stopOpeningMovie writes this value
	 * back.
	 */
	private static int					old_volume = 0;

	//AdMob
	private	static LinearLayout	mAdmobHeaderViewRoot = null;
	private	static LinearLayout	mAdmobFooterViewRoot = null;
	private	static AdView		mAdmobHeaderView = null;
	private	static AdView		mAdmobFooterView = null;
	private	static LinearLayout	mAdmobRectViewRoot = null;
	/**
	 * Unit ids remembered by showAdmobHeader and showAdmobFooter so that createAdmobViews can
	 * rebuild the banners when a new activity instance is created in the same process.
	 */
	private static String 		mAdmobHeaderUnitId = null;
	private static String 		mAdmobFooterUnitId = null;
	private static AdmobInterstitialHelper mAdmobInterstitialHelper = null;

	//Admobネイティブ広告
	/** ネイティブ広告用セレクター */
	public static AdmobNativeHelper admobNativeHelper = null;
	/** ネイティブ広告ユニットID */
	public static String admobNativeRectUnitId = null;

	// ネイティブメソッド---------------------------------
	public static native void enableBGMSound(boolean none);
	/**
	 * Receives the zone's raw UTC offset in minutes, as computed by setupTimezone.
	 */
	public static native void setTimezoneOffset(int timezone_offset);
	public static native void onSelectedLanguage(int target_lang);

	public static native void onSendMailResult(boolean send_result);

	public static native void onCBCloseEndCard();
	public static native void onAdmobRewardVideoFinished(boolean success, int req_code);
	public static native void onCBAdFinished(boolean success, int req_code);

	/**
	 * The four arrays are parallel: index i of each one describes the same product, in SKU-list
	 * order; the side and bonus variants may also receive four nulls on failure.
	 */
	public static native void onSuccessGetProductId(String[]couponArray,String[]titleArray,String[]descArray,String[]priceArray);
	public static native void onSuccessGetSideStoryProductId(String[]couponArraySideStory,String[]titleArraySideStory,String[]descArraySideStory,String[]priceArraySideStory);
	public static native void onSuccessGetBonusStoryProductId(String[]couponArrayBonusStory,String[]titleArrayBonusStory,String[]descArrayBonusStory,String[]priceArrayBonusStory);
	public static native void onPurchase(String productId);
	public static native void onSideStoryPurchase(String productId);
	public static native void onBonusStoryPurchase(String productId);
	/**
	 * Result true means the purchase's developer payload matched the one stored for its SKU; false
	 * means it did not.
	 */
	public static native void onFinishedPurchase(Boolean result,String productId);
	public static native void onFinishedSideStoryPurchase(Boolean result,String productId);
	public static native void onFinishedBonusStoryPurchase(Boolean result,String productId);
	
	public static final String onLaunchFromMessage = "onLaunchFromMessage";

	/*
	 * Adgeneration SDKヘルパークラス
	 */
	private static AdGenerationHelper adGenerationHelper = null;
    /**
     * Tags that name which Ad Generation container initAdgRect and showAdgRect act on; each one
     * maps to one inflated layout id.
     */
    private static final int AdgAdType_rect        = 1;
    private static final int AdgAdType_inter_one   = 2;
    private static final int AdgAdType_inter_two   = 3;
    private static final int AdgAdType_header      = 4;
    private static final int AdgAdType_footer      = 5;

	// ライフサイクルメソッド---------------------------------
	@Override
    protected void onCreate(Bundle savedInstanceState) {

		Log.i(TAG, "onCreate()");
		super.onCreate(savedInstanceState);

		// Keeps the soft keyboard hidden when the window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Public key given to every IabHelper; it must be read here before any billing helper is
		// constructed.
		base64EncodedPublicKey = getString(R.string.google_public_key);
		Log.i("Adjust::", "Adjust is_test_mode="+getString(R.string.adjust_is_test_mode));
		FileUtil.setContext(this);
		DebugUtil.init(this);
		resource = getResources();
		WindowManager windowManager =(WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The static activity is published before any view setup, because createAdmobViews and
		// every static helper reach the UI through it.
		activity     = this;
		windowWidht = size.x;
		windowHeight = size.y;

		// WebView配置用のレイアウト生成
		FrameLayout root = new FrameLayout(activity);
		// Host for overlay web views: a wrap-content frame added over the GL view, with
		// mWebViewRoot stacking the overlays vertically inside it.
		activity.addContentView(root, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		mWebViewRoot = new LinearLayout(activity);
		mWebViewRoot.setBackgroundColor(Color.TRANSPARENT);
		mWebViewRoot.setOrientation(LinearLayout.VERTICAL);
		mWebViewRoot.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		root.addView(mWebViewRoot);

		//動画用ビュー作成
		FrameLayout videoViewRoot = new FrameLayout(activity);
		videoViewRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Separate full-screen frame for the opening movie, added after the web view host so that
		// it draws above it.
		activity.addContentView(videoViewRoot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mVideoViewRoot = new LinearLayout(activity);
		mVideoViewRoot.setBackgroundColor(Color.TRANSPARENT);
		mVideoViewRoot.setOrientation(LinearLayout.VERTICAL);
		mVideoViewRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		videoViewRoot.addView(mVideoViewRoot);


		//Adgeneration SDK用ヘルパを初期化する
		adGenerationHelper = new AdGenerationHelper(this);
		//admobViewを生成
		createAdmobViews();

		// プログレスの設定
		_progress = new ProgressDialog(this);
		// Non-cancelable, indeterminate spinner shared by all billing flows; showProgress and
		// dismissProgress reuse this one dialog.
		_progress.setCancelable(false);
		_progress.setIndeterminate(true);
		_progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        //矩形バナー
        this.addContentView(getLayoutInflater().inflate(R.layout.adg_rect, null), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		//インタースティシャルバナー1 のボタンを設置
		this.addContentView(getLayoutInflater().inflate(R.layout.adg_interstitial_one, null), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		//インタースティシャルバナー2 のボタンを設置
		this.addContentView(getLayoutInflater().inflate(R.layout.adg_interstitial_two, null), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		//アドジェネヘッダー
		this.addContentView(getLayoutInflater().inflate(R.layout.adg_header, null), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		//アドジェネフッター
		this.addContentView(getLayoutInflater().inflate(R.layout.adg_footer, null), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		//インタースティシャルバナー1 の閉じるボタン
		Button adg_inter_one_close = findViewById(R.id.adg_inter_one_close);
		// Closing interstitial one hides it through showAdgRect with its own ad id and tag; the
		// handler for interstitial two below mirrors this.
		adg_inter_one_close.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				showAdgRect(false, activity.getString(R.string.adg_inter_one_adid), AdgAdType_inter_one);
			}
		});
		//インタースティシャルバナー2 の閉じるボタン
		Button adg_inter_two_close = findViewById(R.id.adg_inter_two_close);
		adg_inter_two_close.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				showAdgRect(false, activity.getString(R.string.adg_inter_two_adid), AdgAdType_inter_two);
			}
		});

	    // Cleared on every create, so analytics session calls stay off until onStartedGame runs.
	    isInitializedSDK_ = false;

	    PermissionActivity.setContext(this);
	}

	@Override
	protected void onNewIntent (Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest launch intent
		// instead of the one that created the activity.
		setIntent(intent);
	}
	
	@Override
	protected void onStart(){
		Log.i(TAG, "onStart()");
		super.onStart();

		// The reward video helper exists only after initMovieAd has run; before that, start is
		// skipped.
		if(admobRewardVideoHelper != null) admobRewardVideoHelper.start();
		ChartboostHelper.start(this);
	}

	@Override
	protected void onResume(){
		Log.i(TAG, "onResume()");

		// The timezone is sent again on every resume, so a zone change made while the app was in
		// the background reaches native code.
		setupTimezone();

		super.onResume();

		// Adgeneration
		if(adGenerationHelper != null) {
			adGenerationHelper.resume();
		}

		//動画
		resumeOpeningMovie();
		
		//解析開始
		if(isInitializedSDK_){
			// The IGAWorks session and Adjust resume run only after onStartedGame; onStartedGame
			// makes those calls itself for the resume that happened before setup.
			IgawCommon.startSession(this);

			IgawLiveOps.resume(this);
			
			//adjust resume
			Adjust.onResume();
		}
		
		//ChartBoost
	     ChartboostHelper.resume(this);
	     
	     if(admobNativeHelper != null){
				admobNativeHelper.resume();
			}
	     
	     if(admobRewardVideoHelper != null){
				admobRewardVideoHelper.resume();
			}
	}
	
	@Override
	protected void onPause(){
		// Pause mirrors onResume: each helper resumed there is paused here, and super.onPause runs
		// last.
		Log.i(TAG, "onPause()");

		// Adgeneration
		if(adGenerationHelper != null) {
			adGenerationHelper.pause();
		}

		//動画
		pauseOpeningMovie();
		
		//解析
		if(isInitializedSDK_){
			// Ends the IGAWorks session opened in onResume; skipped while the SDKs are not set up.
			IgawCommon.endSession();
			
			//adjust pause
			Adjust.onPause();
		}
		
		//ChartBoost
		ChartboostHelper.pause(this);
		
		if(admobNativeHelper != null){
			admobNativeHelper.pause();
		}
		
		if(admobRewardVideoHelper != null){
			admobRewardVideoHelper.pause();
		}
		
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		// Stop forwards only to Chartboost and the reward video helper; the other ad helpers get
		// no stop call.
		Log.i(TAG, "--> onStop()");

		//チャートブーストのonStop
		ChartboostHelper.stop(this);
		
		
		if(admobRewardVideoHelper != null) admobRewardVideoHelper.stop();
		
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		Log.i(TAG, "--> onDestroy()");

		//チャートブーストのonDestory
		ChartboostHelper.destroy(this);
		
		if(admobRewardVideoHelper != null) admobRewardVideoHelper.destroy();
		
		// Disposes the main billing helper and clears the static, so a later create starts without
		// a helper for that track.
		if(mHelper != null) {
			mHelper.dispose();
		}
		mHelper = null;

		adGenerationHelper.clean();

		super.onDestroy();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data + ")");
		// Each billing code goes to its own helper, and a false return (not that helper's request)
		// passes the result to super; a billing code whose helper is null falls through the later
		// branches and also ends in super.
		if (requestCode == RC_REQUEST&&mHelper != null) {
			//requestCodeで処理
			if (!mHelper.handleActivityResult(requestCode,
					resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			}
			
		} else if(requestCode == RC_REQUEST_SIDESTORY && mHelperSideStory != null) {
			if (!mHelperSideStory.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			}
		} else if(requestCode == RC_REQUEST_BONUSSTORY && mHelperBonusStory != null) {
			if (!mHelperBonusStory.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}else if(requestCode == RC_REVIEW_MAIL){
			Log.i("------------", "----------RC_REVIEW_MAIL---- resultCode = " + resultCode);
			
			// The mail result is reported as true whatever resultCode the mail app returned.
			onSendMailResult(true);
			
		}else{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	

	// cocos2dx関連---------------------------------
	//GLSurfaceViewを上書きするためにオーバーライド
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Log.d(TAG, "onCreateView()");

		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests RGB565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer
		// for the GL surface.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// A back release while the recommendation view is shown navigates that view back on the UI
		// thread and is consumed, so it never reaches the game.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
			if(RecmWebView.is_show){
				is_req_back_key = true;
				Log.i("keydown", "KEYCODE_BACK=" + KeyEvent.KEYCODE_BACK + " event=" + event.getKeyCode());
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Log.i("", "onKeyDown: KEYCODE_BACK");
						if(is_req_back_key){
							RecmWebView.goBack();
							is_req_back_key = false;
						}
					}
				});
				return true;
			}
		}
		
		// Also consumes the back key-down, and any other back action, while that view is shown, so
		// the game never receives half of the press.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK&&RecmWebView.is_show){
			return true;
		}
		
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Adds an overlay web view that loads a bundled asset page. Left, width and height are scaled
	 * by screen width over 320, while top is used as raw pixels. Creation is posted to the UI
	 * thread, so the method returns before the view exists.
	 */
	public static void ServiceRequestLocalLeft(final String l_load_file,float left,float top,float width,float height,final int l_tag_id){
		Log.d(TAG, "ServiceRequestLocalLeft:" + l_tag_id );
		// Coordinates are truncated toward zero before scaling, so fractional content units are
		// dropped.
		final int  l_left   = (int) left;
		final int  l_top    = (int) top;
		final int  l_width  = (int) width;
		final int  l_height = (int) height;

		activity.runOnUiThread(new Runnable() {

	        @SuppressLint("SetJavaScriptEnabled")
			@Override
	        public void run() {

        		WebView webView_ = new WebView(activity);

        		webView_.setBackgroundColor(Color.TRANSPARENT);
        		WebSettings settings = webView_.getSettings();
        		settings.setJavaScriptEnabled(true);
        		webView_.setHorizontalScrollBarEnabled(false);
        		webView_.setVerticalScrollBarEnabled(false);
        		webView_.setWebViewClient(new WebViewClient(){
        		     @Override
        			public boolean shouldOverrideUrlLoading(WebView view, String url) {
        		    	Log.d(TAG, "shouldOverrideUrlLoading:" + url);
        		        if(url.length() >= 9 && url.substring(0, 9).equals("native://")){
        		        	url = url.replaceFirst("native", "http");
        		            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        		            activity.startActivity(intent);

        		            return true;
        		        }
        		        else if(url.length() >= 10 && url.substring(0, 10).equals("natives://")){
        		        	url = url.replaceFirst("natives", "https");
        		            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        		            activity.startActivity(intent);

        		            return true;
        		        }

        		        // Any other url loads inside the web view itself.
        		        return false;
        		    }
        		});

        		// Scale factor from content units to pixels: a 1080-pixel-wide screen gives 1080 /
        		// 320 = 3.375, so width 300 becomes 1012 pixels and left 10 becomes 33.
        		float rate = windowWidht/WEB_VIEW_CONTENT_SIZE;

			    int v_width =(int) (l_width*rate);
			    int v_height =(int) (l_height*rate);
			    // Top is passed through unscaled in this variant, unlike the centered one.
			    int v_top =l_top;
			    int v_left = (int)(l_left*rate);

			    Log.d(TAG, "windowWidht:" + windowWidht);
			    Log.d(TAG, "windowHeight:" + windowHeight);
			    Log.d(TAG, "l_width:" + l_width);
			    Log.d(TAG, "l_height:" + l_height);
			    Log.d(TAG, "v_width:" + v_width);
			    Log.d(TAG, "v_height:" + v_height);
			    Log.d(TAG, "v_top:" + v_top);
			    Log.d(TAG, "v_left:" + v_left);

        		String l_file = String.format("file:///android_asset/%s.html", l_load_file);
        		Log.d(TAG, "load url:" + l_file );
        		webView_.loadUrl(l_file);
        		mWebViews.put(l_tag_id, webView_);

        		// The current last child gets a negative bottom margin equal to its height, so the
        		// next child in the vertical layout starts at that child's top and its own margins
        		// are measured from there; this lets overlays stack on top of one another.
        		// getHeight is 0 for a child not yet laid out, and then no overlap occurs.
        		View lastView = mWebViewRoot.getChildAt(mWebViewRoot.getChildCount()-1);
        		if (lastView != null) {
            		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lastView.getLayoutParams();
            		lp.bottomMargin = lastView.getHeight() * (-1);
            		lastView.setLayoutParams(lp);
        		}

        		// The scaled size becomes the view's size, and the margins place it relative to
        		// the stacking point set above.
        		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(v_width,v_height);
        		lp.setMargins(v_left, v_top, 0, 0);
        		webView_.setLayoutParams(lp);
        		mWebViewRoot.addView(webView_);
        	}
		});
	 }

	/**
	 * Same as the left variant but placed from the screen center: top is half the screen height
	 * plus the scaled top, and left gains an extra 10 content units. On a 1080x1920 screen with
	 * left 0 and top 20: rate is 3.375, top is 960 + 67.5 → 1027, and left is 33.75 → 33.
	 */
	public static void ServiceRequestLocalCenter(final String l_load_file,float left,float top,float width,float height,final int l_tag_id){
		Log.d(TAG, "ServiceRequestLocalCenter:" + l_tag_id );
		final int  l_left   = (int) left;
		final int  l_top    = (int) top;
		final int  l_width  = (int) width;
		final int  l_height = (int) height;

		activity.runOnUiThread(new Runnable() {

	        @SuppressLint("SetJavaScriptEnabled")
			@Override
	        public void run() {

        		WebView webView_ = new WebView(activity);

        		webView_.setBackgroundColor(Color.TRANSPARENT);
        		WebSettings settings = webView_.getSettings();
        		settings.setJavaScriptEnabled(true);
        		webView_.setHorizontalScrollBarEnabled(false);
        		webView_.setVerticalScrollBarEnabled(false);
        		webView_.setWebViewClient(new WebViewClient(){
        		     @Override
        			public boolean shouldOverrideUrlLoading(WebView view, String url) {
        		    	Log.d(TAG, "shouldOverrideUrlLoading:" + url);
        		        if(url.length() >= 6 && url.substring(0, 6).equals("native")){
        		        	url = url.replaceFirst("native", "http");
        		        }

        		        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        		        activity.startActivity(intent);

        		        return true;
        		    }
        		});

        		float rate = windowWidht/WEB_VIEW_CONTENT_SIZE;


			    int v_width =(int) (l_width*rate);
			    int v_height =(int) (l_height*rate);
			    int v_top = (int) (windowHeight/2.f + l_top*rate);
			    int v_left = (int)(l_left*rate + 10.f*rate);

			    Log.d(TAG, "windowWidht:" + windowWidht);
			    Log.d(TAG, "windowHeight:" + windowHeight);
			    Log.d(TAG, "l_width:" + l_width);
			    Log.d(TAG, "l_height:" + l_height);
			    Log.d(TAG, "v_width:" + v_width);
			    Log.d(TAG, "v_height:" + v_height);
			    Log.d(TAG, "v_top:" + v_top);
			    Log.d(TAG, "v_left:" + v_left);

        		String l_file = String.format("file:///android_asset/%s.html", l_load_file);
        		Log.d(TAG, "load url:" + l_file );
        		webView_.loadUrl(l_file);
        		mWebViews.put(l_tag_id, webView_);

        		View lastView = mWebViewRoot.getChildAt(mWebViewRoot.getChildCount()-1);
        		if (lastView != null) {
            		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lastView.getLayoutParams();
            		lp.bottomMargin = lastView.getHeight() * (-1);
            		lastView.setLayoutParams(lp);
        		}

        		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(v_width,v_height);
        		lp.setMargins(v_left, v_top, 0, 0);
        		webView_.setLayoutParams(lp);
        		mWebViewRoot.addView(webView_);
        	}
		});
	 }

	/**
	 * Returns 1 when a view is registered under the tag and 0 otherwise. It reads the map on the
	 * caller's thread, so a view requested moments earlier may not be registered yet, because
	 * creation is posted to the UI thread.
	 */
	public static int ServiceExist(final int tag){

		Log.d(TAG, "ServiceExist:" + tag);
		if(mWebViews.containsKey(tag)){
			return 1;
		}
		return 0;
	}
	public static void ServiceRemove(final int l_tag){
		Log.d(TAG, "ServiceRemove:" + l_tag);

		activity.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
   				WebView webView_ = mWebViews.get(l_tag);
   				// An unknown tag does nothing.
   				if(webView_ == null)
   				{
   					return ;
   				}

   				mWebViewRoot.removeView(webView_);
   				mWebViews.remove(l_tag);
   				// After the removal, the new last child gets its bottom margin reset to 0, undoing
   				// the overlap that was set when a later view was added.
   				View lastView = mWebViewRoot.getChildAt(mWebViewRoot.getChildCount()-1);
   				if (lastView != null) {
   					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lastView.getLayoutParams();
   					lp.bottomMargin = 0;
   					lastView.setLayoutParams(lp);
   				}
            }
		});
	}

	/**
	 * Shows a confirmation dialog; Yes calls native cocosEnd and No only closes the dialog.
	 */
	public static void showAidExit(){
		Log.i(TAG, "showAidExit()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        		builder.setTitle("End of application").setMessage("Are you sure you want to exit the application?");
        		builder.setPositiveButton("Yes",
         			   new DialogInterface.OnClickListener() {
        				   public void onClick(DialogInterface dialog, int which) {
        					   //ゲーム終了の処理
        					   activity.cocosEnd();
        				   }
        			   });
        		builder.setNegativeButton("No",
         			   new DialogInterface.OnClickListener() {
         					   public void onClick(DialogInterface dialog, int which) {
         						   //とくに何もしない
         					   }
         			   });
        		builder.show();
        	}
    	});
	}

	/**
	 * Tablet test: before API 13 it requires a screen size class of LARGE or above; from API 13 on
	 * it requires a smallest width of at least 600dp.
	 */
	public static boolean isTablet(){
		Configuration config = activity.getApplicationContext().getResources().getConfiguration();
		boolean is_tablet;

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			is_tablet = ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
		}
		else {
			is_tablet = (config.smallestScreenWidthDp >= 600);
		}

		Log.i(TAG, "  isTablet = " + is_tablet);

		return is_tablet;
	}

	/**
	 * Opens the url in an external viewer on the UI thread; the error argument is not read.
	 */
	public static void goURL(final String lc_UrlName,int error){
		Log.d(TAG, "forbiddenloveforeign::goURL"); 
		activity.runOnUiThread(new Runnable(){
       		@Override
            public void run(){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(lc_UrlName));
                activity.startActivity(intent);
				
       		}
		});
		
	}
	
	//デバイス内に指定したファイルとして格納
	public static void saveStill(final byte[] img, final String saveFilePath){
		// Writes the bytes to saveFilePath on the UI thread. The public Pictures directory is
		// created with a single-level mkdir if absent, but the output path is whatever the caller
		// passes; write errors are only logged.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//DIRECTORY_PICTURESはSDカードのパスを示している。
				File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				File sd = new File(saveFilePath);
				
				// フォルダを作る
				if (!sdCard.exists()) {
					sdCard.mkdir();
				}
				
				try(FileOutputStream output = new FileOutputStream(sd)){
					output.write(img);
				}catch(Exception e){
					Log.e("Debug",e.getMessage());
				}
			}
		});
	}
	
	/** @brief URLを外部アプリで開く */
	public static void launchUrl(final String url) {
		// Unlike goURL, this starts the intent on the caller's thread.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(intent);
	}
	
	/**
	 * Plays the opening movie over the game. The music volume is scaled by vol_rate until
	 * stopOpeningMovie restores it, and a non-zero is_enable_skip lets a tap end playback. Both
	 * completion and a skip call stopOpeningMovie and then native openingMovieEnd.
	 */
	public static  void playOpeningMovie(final int is_enable_skip, final float vol_rate, final int lang_code) {
		
    	final boolean fIsEnableSkip = (is_enable_skip != 0);

    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	//動画部品の配置
            	FrameLayout videoView;
        		LayoutInflater inflater = activity.getLayoutInflater();
        		videoView = (FrameLayout)inflater.inflate(R.layout.movie_layout, null);
        		videoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        		mVideoViewRoot.addView(videoView);

        		mVideoView = videoView.findViewById(R.id.movie_videoView);

        		String    filepath = null;
        		// lang_code 0 and any unlisted value play the English file; codes 1, 2 and 3 play
        		// the _fr resource.
        		int resId = R.raw.opening_movie_en;
        		switch(lang_code){
        		case 0:
        			resId = R.raw.opening_movie_en;
        			break;
        		case 3:
        			resId = R.raw.opening_movie_fr;
        			break;
        		case 1:
    			resId = R.raw.opening_movie_fr;
    			break;
        		case 2:
    			resId = R.raw.opening_movie_fr;
    			break;
        		}

        		filepath = "android.resource://" + activity.getPackageName() + "/" + resId;

    			Log.i(TAG, "filepath = "+filepath+" isEnableSkip: "+fIsEnableSkip);
        		videoView.setBackgroundColor(Color.TRANSPARENT);

        		//動画用ボリューム調整
        		AudioManager am = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
        		// Example: volume 10 with vol_rate 0.5 gives 5; the product is truncated, so a low
        		// volume with a small rate can drop to 0.
        		old_volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        		am.setStreamVolume(AudioManager.STREAM_MUSIC, (int)(old_volume * vol_rate), 0);

        		// Places the video surface above the GL surface so the movie is visible.
        		mVideoView.setZOrderMediaOverlay(true);

        		mVideoView.setVideoPath(filepath);
        		// Playback starts only once the media is prepared.
        		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
        			@Override
        			public void onPrepared(MediaPlayer mp){
        				mVideoView.start();
        			}
        		});

        		//動画終了時の処理
        		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
        			// Completion and the tap-to-skip handler run the same teardown and then notify
        			// native code.
        			@Override
        			public void onCompletion(MediaPlayer mp){
        				stopOpeningMovie();
        				activity.openingMovieEnd();
        			}
        		});
        		if(fIsEnableSkip){
        			LinearLayout movie_frame = videoView.findViewById(R.id.movie_frame);
        			movie_frame.setClickable(true);
        			movie_frame.setOnClickListener(new View.OnClickListener() {

        					@Override
        					public void onClick(View v) {
        						//タップで動画スキップ
        						Log.i("forbiddenloveforeign::", "  onClick");
        						stopOpeningMovie();
        						activity.openingMovieEnd();
        					}
        				});
        		}
            }//<-- end of run()
    	});
	}

	/**
	 * Restores the saved volume, stops and drops the VideoView, resets seekPoint and clears the
	 * movie container. Called with no movie playing, it still writes old_volume back and clears
	 * the container.
	 */
	public static void stopOpeningMovie() {
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	AudioManager am = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
	    		am.setStreamVolume(AudioManager.STREAM_MUSIC, old_volume, 0);

	    		if(mVideoView != null) {
	    			// The media-overlay z-order is cleared before playback stops.
	    			mVideoView.setZOrderMediaOverlay(false);
	    			mVideoView.stopPlayback();
	    			mVideoView = null;
	    		}
	    		seekPoint = 0;

	    		mVideoViewRoot.removeAllViews();
    		}
    	});
	}

	public static void pauseOpeningMovie() {
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		if(mVideoView != null) {
	    			// Position saved in milliseconds; resumeOpeningMovie seeks back to it.
	    			seekPoint = mVideoView.getCurrentPosition();
	    		}
    		}
    	});
	}

	public static void resumeOpeningMovie() {
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		if(mVideoView != null) {
	    			// Only seeks; whether playback is running is left to the player's own state.
	    			mVideoView.seekTo(seekPoint);
	    		}
    		}
    	});
	}
	//Adgeneration 広告の初期化
	static void initAdgRect(final String location_id,final int tag)
	{
		// Binds an Ad Generation ad to the container for the tag: header and footer use the banner
		// init, and the other three use the rectangle init. An unknown tag or a missing helper
		// does nothing.
		Log.i("Adgeneration", "initAdgRect() location_id = "+location_id);

    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		if(adGenerationHelper != null){
	    			RelativeLayout relative;
	    			switch(tag){
		    			case AdgAdType_rect:
			    			relative = activity.findViewById(R.id.adg_rect);
			    			adGenerationHelper.initRectangle(location_id, relative, AdgAdType_rect);
							break;
		    			case AdgAdType_inter_one:
			    			relative = activity.findViewById(R.id.adg_inter_one);
			    			adGenerationHelper.initRectangle(location_id, relative, AdgAdType_inter_one);
							break;
		    			case AdgAdType_inter_two:
			    			relative = activity.findViewById(R.id.adg_inter_two);
			    			adGenerationHelper.initRectangle(location_id, relative, AdgAdType_inter_two);
							break;
		    			case AdgAdType_header:
			    			relative = activity.findViewById(R.id.adg_header);
			    			adGenerationHelper.initBannerHeader(location_id, relative, AdgAdType_header);
							break;
		    			case AdgAdType_footer:
			    			relative = activity.findViewById(R.id.adg_footer);
			    			adGenerationHelper.initBannerFooter(location_id, relative, AdgAdType_footer);
							break;
	    			}
	    		}
    		}
    	});
	}

	//Adgeneration 広告の表示切替
	static void showAdgRect(final boolean show, final String location_id, final int tag)
	{
    	// Visibility is toggled through the helper; a hide passes false with the same ad id and
    	// tag that the show used.
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		if(adGenerationHelper != null){
	        			adGenerationHelper.showRectangle(show, location_id, tag);
	    		}
    		}
    	});
	}

	/*
	 * ローカルプッシュ通知タイマーを設定
	 * <PARAM> seconds		何秒後か
	 * <PARAM> body			通知用のメッセージ
	 * <PARAM> identifier	タイマーごとのID（キャンセル時に使用）
	 *
	 * */
	public static void RequestLocalPush(int seconds, String body, String identifier) {
		// Fire time in epoch milliseconds is now + 1000 * seconds, so 3600 gives one hour later.
		// The product is computed in int, so seconds above 2,147,483 wrap before being widened to
		// long.
		long alarmTime = new Date().getTime() + (1000 * seconds);
		Log.i(TAG, "scheduleLocalNotification::" + new Date(alarmTime));
		// The identifier keys the alarm so that CancelLocalPush can remove it later.
		LocalPushManager manager = LocalPushManager.getInstance(activity);
		manager.setLocalPush(identifier,body, alarmTime);
	}
	
	/*
	 * 登録しているローカルプッシュをキャンセル
	 * <PARAM> identifier 	タイマーごとのID（ローカルプッシュ通済の登録時）
	 * 
	 * */
	public static void CancelLocalPush(String identifier) {
		LocalPushManager.getInstance(activity).resetLocalPush(identifier);
	}
	/*
	 * アプリバージョン取得
	 * */
	public static int getVersionCode(){
		// Returns 0 when the package lookup fails.
		int versionCode = 0;
		PackageManager manager = activity.getPackageManager();
        try {
			PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
			versionCode = info.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
        return versionCode;
     }

	
	/**
	 * Posts a runnable that calls showAdgRect, which posts again, so the header appears two
	 * UI-thread turns later; the hide and footer variants below work the same way.
	 */
	public static void showAdgenerationHeader() {
		Log.i(TAG, "showAdgenerationHeader()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		showAdgRect(true, activity.getString(R.string.adg_banner_header_adid), AdgAdType_header);
    		}
    	});
	}

	public static void hideAdgenerationHeader() {
		Log.i(TAG, "hideAdgenerationHeader()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		showAdgRect(false, activity.getString(R.string.adg_banner_header_adid), AdgAdType_header);
    		}
    	});
	}

	public static void showAdgenerationFooter() {
		Log.i(TAG, "showAdgenerationFooter()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		showAdgRect(true, activity.getString(R.string.adg_banner_footer_adid), AdgAdType_footer);
    		}
    	});
	}

	public static void hideAdgenerationFooter() {
		Log.i(TAG, "hideAdgenerationFooter()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		showAdgRect(false, activity.getString(R.string.adg_banner_footer_adid), AdgAdType_footer);
    		}
    	});
	}

	//--------------------------------------------
	//インタースティシャルを表示
	//--------------------------------------------
	// cocos2d-x JNI(Java Native Interface)-----------------------------

	public static void initAdgenerationInterstatial() {
		// Only interstitial two is initialised here; interstitial one needs its own initAdgRect
		// call.
		Log.i(TAG, "initAdgenerationInterstatial()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		//インタースティシャル 2
	    		MainActivity.initAdgRect(activity.getString(R.string.adg_inter_two_adid), AdgAdType_inter_two);
    		}
    	});
	}

	/*
	 * AdGeneration インタースティシャル広告関連------------------
	 * 
	 * 
	 * */
	public static void showAdgenerationInterstatial() {
    	// Shows interstitial two; its close button, wired in onCreate, hides it again.
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	    		showAdgRect(true, activity.getString(R.string.adg_inter_two_adid), AdgAdType_inter_two);
    		}
    	});
	}
	
	/*
	 * AdMob 広告ビュー生成------------------
	 * 
	 * 
	 * */
	private static void createAdmobViews(){

		// Called from onCreate. Builds one full-screen frame holding three transparent vertical
		// roots: header content is pulled to the top, footer and native-rect content to the
		// bottom, and all of it is centered horizontally.
		FrameLayout root = new FrameLayout(activity);
		root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		activity.addContentView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// Header------
		mAdmobHeaderViewRoot = new LinearLayout(activity);
		mAdmobHeaderViewRoot.setBackgroundColor(Color.TRANSPARENT);
		mAdmobHeaderViewRoot.setOrientation(LinearLayout.VERTICAL);
		mAdmobHeaderViewRoot.setGravity(android.view.Gravity.TOP|android.view.Gravity.CENTER_HORIZONTAL); //上部指定
		mAdmobHeaderViewRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		root.addView(mAdmobHeaderViewRoot);


		// Footer-----
		mAdmobFooterViewRoot = new LinearLayout(activity);
		mAdmobFooterViewRoot.setBackgroundColor(Color.TRANSPARENT);
		mAdmobFooterViewRoot.setOrientation(LinearLayout.VERTICAL);
		mAdmobFooterViewRoot.setGravity(android.view.Gravity.BOTTOM|android.view.Gravity.CENTER_HORIZONTAL); //下部指定
		mAdmobFooterViewRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		root.addView(mAdmobFooterViewRoot);

		// Rect -----
		mAdmobRectViewRoot = new LinearLayout(activity);
		mAdmobRectViewRoot.setBackgroundColor(Color.TRANSPARENT);
		mAdmobRectViewRoot.setOrientation(LinearLayout.VERTICAL);
		mAdmobRectViewRoot.setGravity(android.view.Gravity.BOTTOM|android.view.Gravity.CENTER_HORIZONTAL); //下部指定
		mAdmobRectViewRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		root.addView(mAdmobRectViewRoot);

		// A banner shown under an earlier activity instance leaves its unit id in a static;
		// clearing the old view and calling show again builds a fresh banner in the new root
		// instead of reusing a view from the old activity.
		if(mAdmobHeaderUnitId != null){
			mAdmobHeaderView = null;
			showAdmobHeader(mAdmobHeaderUnitId);
		}
		if(mAdmobFooterUnitId != null){
			mAdmobFooterView = null;
			showAdmobFooter(mAdmobFooterUnitId);
		}

		//AdMob リワードムービー
		if(admobRewardVideoUnitId != null) {
			// Likewise re-creates the reward video helper with the remembered unit id and retry
			// time.
			MainActivity.initMovieAd(BaseHelper.AD_MOVIE_INIT_DIRECT, BaseHelper.AD_MOVIE_TYPE_Admob, admobRewardVideoUnitId, admobRewardedVideoRetryTimerExpires);
		}

		// Admob ネイティブ広告
		if(admobNativeRectUnitId != null){
			// And re-creates the native ad helper with its remembered unit id.
			MainActivity.initAdmobNativeAd(admobNativeRectUnitId);
		}
	}

	/**
	 * Stores the unit id, then either shows the existing banner again or builds a standard-size
	 * banner, adds it to the header root and loads an ad. A later call with a different unit id
	 * only shows the existing view again.
	 */
	public static void showAdmobHeader(final String unitID){
		Log.i(TAG, "showAdmobHeader()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	mAdmobHeaderUnitId = unitID;
            	if(mAdmobHeaderView != null){
            		// 表示
            		mAdmobHeaderView.setVisibility(View.VISIBLE);
            	}
            	else{
            		mAdmobHeaderView = new AdView(activity);
            		mAdmobHeaderView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            		mAdmobHeaderView.setAdSize(AdSize.BANNER);
            		mAdmobHeaderView.setAdUnitId(unitID);
            		mAdmobHeaderView.setVisibility(View.VISIBLE);
            		mAdmobHeaderViewRoot.addView(mAdmobHeaderView);

            		AdRequest adRequest = new AdRequest.Builder().build();
					mAdmobHeaderView.loadAd(adRequest);
            	}
    		}
    	});
	}

	/**
	 * INVISIBLE keeps the banner's space in the layout; showAdmobHeader makes it visible again
	 * without reloading.
	 */
	public static void hideAdmobHeader() {
		Log.i(TAG, "hideAdmobHeader()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				if(mAdmobHeaderView != null){
					// 非表示
					mAdmobHeaderView.setVisibility(View.INVISIBLE);
				}
    		}
    	});
	}

	public static void showAdmobFooter(final String unitID){
		Log.i(TAG, "showAdmobFooter()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	mAdmobFooterUnitId = unitID;
            	if(mAdmobFooterView != null){
            		// 表示
            		mAdmobFooterView.setVisibility(View.VISIBLE);
            	}
            	else{
            		mAdmobFooterView = new AdView(activity);
            		mAdmobFooterView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            		mAdmobFooterView.setAdSize(AdSize.BANNER);
            		mAdmobFooterView.setAdUnitId(unitID);
            		mAdmobFooterView.setVisibility(View.VISIBLE);
            		mAdmobFooterViewRoot.addView(mAdmobFooterView);

            		AdRequest adRequest = new AdRequest.Builder().build();
					mAdmobFooterView.loadAd(adRequest);
            	}
    		}
    	});
	}

	public static void hideAdmobFooter() {
		Log.i(TAG, "hideAdmobFooter()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				if(mAdmobFooterView != null){
					// 非表示
					mAdmobFooterView.setVisibility(View.INVISIBLE);
				}
    		}
    	});
	}

	/*
	 * AdMob インタースティシャル広告関連------------------
	 * 
	 * 
	 * */
	public static  void initAdmobInterstatial(final String unitID) {
		// Initialises the AppLovin SDK first, then builds a new interstitial helper; calling this
		// again replaces the helper.
		Log.i(TAG, "initAdmobInterstatial()");
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				AppLovinSdk.initializeSdk(activity);
				mAdmobInterstitialHelper = new AdmobInterstitialHelper(activity);
				mAdmobInterstitialHelper.initAdmobInterstatial(unitID);
    		}
    	});
	}

	/**
	 * Reads the helper's state on the caller's thread; it returns false until init has run on the
	 * UI thread.
	 */
	public static boolean isReadyAdmobInterstatial() {
		if(mAdmobInterstitialHelper == null) return false;
		return mAdmobInterstitialHelper.isReadyAdmobInterstatial();
	}
	
	public static void forceReloadAdmobInterstatial(){
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(mAdmobInterstitialHelper != null){
					mAdmobInterstitialHelper.forceReloadAdmobInterstatial();
				}
				
			}
		});
	}

	public static void showAdmobInterstatial() {
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				if(mAdmobInterstitialHelper != null){
					mAdmobInterstitialHelper.showAdmobInterstatial();
				}
    		}
    	});

	}

	/*
	 * AdMob ネイティブ広告関連------------------
	 */
	public static void initAdmobNativeAd(final String unit_id) {
		// Remembers the unit id for createAdmobViews and attaches the native ad to the rect root.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				admobNativeRectUnitId = unit_id;
				admobNativeHelper = new AdmobNativeHelper(activity);
				admobNativeHelper.init(unit_id, mAdmobRectViewRoot);
			}
		});
	}

	public static void showAdmobNativeAd() {
		// Checked on the caller's thread before posting, so a call made before init is ignored;
		// hideAdmobNativeAd does the same.
		if (admobNativeHelper == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				admobNativeHelper.show();
			}
		});
	}

	public static void hideAdmobNativeAd() {
		if (admobNativeHelper == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				admobNativeHelper.hide();
			}
		});
	}
	
	/*
	 * In app Billing 経由でのアプリ内課金ロジック------------------
	 * 
	 * 
	 * */
	public static void getSkuDetailsList(final String skuListString[]){
		// Main-track setup: copies the SKU ids, shows progress, then creates and starts a fresh
		// IabHelper and queries inventory. A setup failure only dismisses the progress, with no
		// native callback. The chain continues in mGotInventoryListener.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				showProgress("");
				skuList = new ArrayList<String>();
				int arrayLength = skuListString.length;
				for(int i=0;i<arrayLength;i++){
				    skuList.add(skuListString[i]);
				}
				
				// A new helper is built on every call and becomes the main track's helper from
				// then on.
				mHelper = new IabHelper(activity,base64EncodedPublicKey);
				mHelper.enableDebugLogging(false);

		        Log.d(TAG, "forbiddenloveforeign::Starting setup.");
		        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
		            public void onIabSetupFinished(IabResult result) {
		                Log.d(TAG, "forbiddenloveforeign::Setup finished.");
		                if (!result.isSuccess()) {
		                    dismissProgress();
		                    return;
		                }
		                
		                mHelper.queryInventoryAsync(mGotInventoryListener);
				}
	     });
			}
		});
	}
	
	/**
	 * Side-story counterpart of getSkuDetailsList; it feeds mGotSideStoryInventoryListener.
	 */
	public static void getSideStorySkuDetailsList(final String skuListSideStoryString[]){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				showProgress("");
				skuListSideStory = new ArrayList<String>();
				int arrayLength = skuListSideStoryString.length;
				for(int i=0;i<arrayLength;i++){
				    skuListSideStory.add(skuListSideStoryString[i]);
				}
				
				mHelperSideStory = new IabHelper(activity,base64EncodedPublicKey);
				mHelperSideStory.enableDebugLogging(false);

		        Log.d(TAG, "forbiddenloveforeign::Starting setup.");
		        mHelperSideStory.startSetup(new IabHelper.OnIabSetupFinishedListener() {
		            public void onIabSetupFinished(IabResult result) {
		                Log.d(TAG, "forbiddenloveforeign::Setup finished.");
		                if (!result.isSuccess()) {
		                    dismissProgress();
		                    return;
		                }
		                
		                mHelperSideStory.queryInventoryAsync(mGotSideStoryInventoryListener);
				}
	     });
			}
		});
	}
	
	/**
	 * Queries details for skuList on the main helper and returns them through
	 * onSuccessGetProductId. Because run() is called directly on the Thread object, the body runs
	 * synchronously on the calling thread and no thread is started.
	 */
	public static void getAllSkuDetails(){
		
				new Thread(new Runnable() {
	 				
	 				@Override
	 				public void run() {
	 					
	 					
	 					Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails:start");
	 					boolean isSuccess = false;
	 					Inventory mInventory = null;
	 					
	 					try {
							// true asks for SKU details as well as purchases; an IabException
							// leaves mInventory null.
							mInventory = mHelper.queryInventory(true, skuList);
							
							isSuccess = true;
							
						} catch (IabException e) {
							 	Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails:IabException");
							e.printStackTrace();
							isSuccess = false;
						}
	 					
	 					if(mInventory != null && isSuccess){
	 					
	 					int arrayLength = skuList.size();
	 					
	 					Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails::"+arrayLength);
	 					
	 					// The arrays are sized to the SKU list. Any missing entry breaks out of
	 					// the loop, so on success setIndex ends equal to the list length and every
	 					// slot is filled.
	 					String couponArray[] = new String[arrayLength]; 
	 					String titleArray[] = new String[arrayLength];
	 					String descArray[] = new String[arrayLength];
	 					String priceArray[] = new String[arrayLength];
	 					
	 					int setIndex = 0;
	 					
	 					for(int i=0;i<arrayLength;i++){
	 						
	 						// Any SKU without details fails the whole fetch: with SKUs a, b and c
	 						// where b is unknown, the loop stops after a and nothing is sent.
	 						if(mInventory.hasDetails(skuList.get(i))){
	 						
	 						 	SkuDetails skuDetails = mInventory.getSkuDetails(skuList.get(i));
	 						 	// Fills the cache that the purchase listeners read.
	 						 	skuDetailsList.put(skuDetails.getSku(), skuDetails);
				        
	 						 	priceArray[setIndex] = skuDetails.getPrice();
	 						 	couponArray[setIndex] = skuDetails.getSku();
	 						 	titleArray[setIndex] = skuDetails.getTitle();
	 						 	descArray[setIndex] = skuDetails.getDescription();
	 						 	setIndex ++;
	 						 	
	 						 	
	 						 	Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails::"+"price:"+skuDetails.getPrice());
	 						 	Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails::"+"productID:"+skuDetails.getSku());
	 						 	Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails::"+"title:"+skuDetails.getTitle());
	 						 	Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails::"+"desc:"+skuDetails.getDescription());
	 						 	
	 						}
	 						else{
	 							isSuccess = false;
	 							break;
	 						}
	 					}
	 					if(isSuccess){
	 						dismissProgress();
	 						onSuccessGetProductId(couponArray, titleArray, descArray, priceArray);
	 					}
	 					
	 					}
	 					// On failure the main track only dismisses the progress; unlike the side
	 					// and bonus tracks, it sends no empty callback.
	 					if(mInventory == null || !isSuccess){
	 						dismissProgress();
	 					}
	 				}
	 			}).run();
				
		}
	
	/**
	 * Side-story counterpart, also synchronous; on failure it calls onSuccessGetSideStoryProductId
	 * with four nulls so that native code learns the fetch failed.
	 */
	public static void getAllSideStorySkuDetails(){
		
		new Thread(new Runnable() {
				
				@Override
				public void run() {
					
					
					Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails:start");
					boolean isSuccess = false;
					Inventory mInventory = null;
					
					try {
						mInventory = mHelperSideStory.queryInventory(true, skuListSideStory);
						
						isSuccess = true;
						
					} catch (IabException e) {
						 	Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails:IabException");
						e.printStackTrace();
						isSuccess = false;
					}
					
					if(mInventory != null && isSuccess){
					
					int arrayLength = skuListSideStory.size();
					
					Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails::"+arrayLength);
					
					String couponArray[] = new String[arrayLength]; 
					String titleArray[] = new String[arrayLength];
					String descArray[] = new String[arrayLength];
					String priceArray[] = new String[arrayLength];
					
					int setIndex = 0;
					
					for(int i=0;i<arrayLength;i++){
						
						if(mInventory.hasDetails(skuListSideStory.get(i))){
						
						 	SkuDetails skuDetails = mInventory.getSkuDetails(skuListSideStory.get(i));
						 	skuDetailsListSideStory.put(skuDetails.getSku(), skuDetails);
			        
						 	priceArray[setIndex] = skuDetails.getPrice();
						 	couponArray[setIndex] = skuDetails.getSku();
						 	titleArray[setIndex] = skuDetails.getTitle();
						 	descArray[setIndex] = skuDetails.getDescription();
						 	setIndex ++;
						 	
						 	
						 	Log.d(TAG, "forbiddenloveforeign::getAllSideStorySkuDetails::"+"price:"+skuDetails.getPrice());
						 	Log.d(TAG, "forbiddenloveforeign::getAllSideStorySkuDetails::"+"productID:"+skuDetails.getSku());
						 	Log.d(TAG, "forbiddenloveforeign::getAllSideStorySkuDetails::"+"title:"+skuDetails.getTitle());
						 	Log.d(TAG, "forbiddenloveforeign::getAllSideStorySkuDetails::"+"desc:"+skuDetails.getDescription());
						 	
						}
						else{
							isSuccess = false;
							break;
						}
					}
					if(isSuccess){
						dismissProgress();
						onSuccessGetSideStoryProductId(couponArray, titleArray, descArray, priceArray);
					}
					
					}
					if(mInventory == null || !isSuccess){
						dismissProgress();
						onSuccessGetSideStoryProductId(null,null,null,null);
					}
				}
			}).run();
			
	}
	
	/**
	 * Bonus-story setup, following the same chain as the main track.
	 */
	public static void getBonusStorySkuDetailsList(final String skuListBonusStoryString[]){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				showProgress("");
				skuListBonusStory = new ArrayList<String>();
				int arrayLength = skuListBonusStoryString.length;
				for(int i=0;i<arrayLength;i++){
					skuListBonusStory.add(skuListBonusStoryString[i]);
				}
				
				mHelperBonusStory = new IabHelper(activity,base64EncodedPublicKey);
				// Debug logging is enabled only for the bonus-story helper.
				mHelperBonusStory.enableDebugLogging(true);
				
				Log.d(TAG, "forbiddenloveforeign::Starting setup.");
				mHelperBonusStory.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						Log.d(TAG, "forbiddenloveforeign::Setup finished.");
						if (!result.isSuccess()) {
							dismissProgress();
							return;
						}
						
						mHelperBonusStory.queryInventoryAsync(mGotBonusStoryInventoryListener);
					}
				});
			}
		});
	}
	
	/**
	 * Bonus-story details fetch; it runs synchronously as well, and a failure reports four nulls.
	 */
	public static void getAllBonusStorySkuDetails(){

		new Thread(new Runnable() {

			@Override
			public void run() {


				Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails:start");
				boolean isSuccess = false;
				Inventory mInventory = null;

				try {
					mInventory = mHelperBonusStory.queryInventory(true, skuListBonusStory);

					isSuccess = true;

				} catch (IabException e) {
					Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails:IabException");
					e.printStackTrace();
					isSuccess = false;
				}

				if(mInventory != null && isSuccess){

					int arrayLength = skuListBonusStory.size();

					Log.d(TAG, "forbiddenloveforeign::getAllSkuDetails::"+arrayLength);

					String couponArray[] = new String[arrayLength]; 
					String titleArray[] = new String[arrayLength];
					String descArray[] = new String[arrayLength];
					String priceArray[] = new String[arrayLength];

					int setIndex = 0;

					for(int i=0;i<arrayLength;i++){

						if(mInventory.hasDetails(skuListBonusStory.get(i))){

						 	SkuDetails skuDetails = mInventory.getSkuDetails(skuListBonusStory.get(i));
							skuDetailsListBonusStory.put(skuDetails.getSku(), skuDetails);

						 	priceArray[setIndex] = skuDetails.getPrice();
						 	couponArray[setIndex] = skuDetails.getSku();
						 	titleArray[setIndex] = skuDetails.getTitle();
						 	descArray[setIndex] = skuDetails.getDescription();
						 	setIndex ++;


						 	Log.d(TAG, "forbiddenloveforeign::getAllBonusStorySkuDetails::"+"price:"+skuDetails.getPrice());
						 	Log.d(TAG, "forbiddenloveforeign::getAllBonusStorySkuDetails::"+"productID:"+skuDetails.getSku());
						 	Log.d(TAG, "forbiddenloveforeign::getAllBonusStorySkuDetails::"+"title:"+skuDetails.getTitle());
						 	Log.d(TAG, "forbiddenloveforeign::getAllBonusStorySkuDetails::"+"desc:"+skuDetails.getDescription());

						}
						else{
							isSuccess = false;
							break;
						}
					}
					if(isSuccess){
						dismissProgress();
						onSuccessGetBonusStoryProductId(couponArray, titleArray, descArray, priceArray);
					}

				}
				if(mInventory == null || !isSuccess){
					dismissProgress();
					onSuccessGetBonusStoryProductId(null,null,null,null);
				}
			}
		}).run();

	}
	
		/**
		 * Runs after the main inventory query. Every owned SKU in skuList is queued for
		 * consumption and reported to native code: true, with Chartboost tracking, when its stored
		 * payload matches; false, with the stored payload blanked, otherwise. All queued purchases
		 * are then consumed in one batch and the details are fetched.
		 */
		static IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	        public void onQueryInventoryFinished(IabResult result,
	                Inventory inventory) {
	            Log.d(TAG, "forbiddenloveforeign::Query inventory finished.");

	            // A query failure ends the chain with neither details nor a native callback.
	            if (result.isFailure()) {
	    			Log.d(TAG, "forbiddenloveforeign::Query inventory finished. failure");
	                dismissProgress();
	                return;
	            }

	            ArrayList<Purchase> PurchaseList = new ArrayList<Purchase>();
	            
	            Log.d(TAG, "forbiddenloveforeign::Query inventory was successful.");
	       	 
		     	for(String list : skuList){
		     		Log.d(TAG, "forbiddenloveforeign::before request comsume:" + list);
					Purchase purchase = inventory.getPurchase(list);
					
					Log.d(TAG, "forbiddenloveforeign::before request comsume:" + purchase);
					// Only owned SKUs are handled; an owned purchase whose payload does not match
					// is still queued and consumed.
					if (purchase != null) {
						Log.d(TAG, "forbiddenloveforeign::We have purchase. Consuming it." + list);
						PurchaseList.add(purchase);
						//payloadのチェック
						if(verifyDeveloperPayload(purchase)){
							Log.d(TAG, "forbiddenloveforeign::server_update::valid payload");
							onFinishedPurchase(true, list);

					        Log.d(TAG, " ####### Its in the inventory consuming the item !!!!");
					        
					        try{
				                 Log.d(TAG, "########## Send it to Chartboost PIT ###########");
				                 //Chartboost PIT
				                 
				                 SkuDetails skDeetz = inventory.getSkuDetails(list);
				                 if(skDeetz != null && purchase != null){
				                       String jsonDeetz = purchase.getOriginalJson();
				                       // Signature fallback: an empty or null signature is
				                       // replaced with "test" before tracking.
				                       String signature = "test";
				                       if(!TextUtils.isEmpty(purchase.getSignature())) signature = purchase.getSignature();
				                       if(TextUtils.isEmpty(signature)) signature = "test";
				                       if (skDeetz != null)
				                             CBAnalytics.trackInAppGooglePlayPurchaseEvent(skDeetz.getTitle(), skDeetz.getDescription(), skDeetz.getPrice(), "JPY",purchase.getSku(),jsonDeetz, signature);
				              }
				         }catch (Exception e){
				        	 Log.d(TAG, e.getMessage());
				         }
						}else{
							Log.d(TAG, "forbiddenloveforeign::server_update::invalid payload");
							//payloadの削除
							SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
							Editor editor = sp.edit();
							// Blanks the stored payload for this SKU so that it no longer matches
							// this purchase.
							editor.putString(list + "payload", "");//payload
							editor.commit();
							onFinishedPurchase(false, list);
						}
				       
					}	
		     	}
		     	
				
				// Shows the processing dialog; both the consume listener and the details fetch
				// below dismiss it, and dismissProgress does nothing when the dialog is not
				// showing.
				showProgress("","処理中...");
				
				//まとめてconsume
				mHelper.consumeAsync(PurchaseList, mConsumeMultiFinishedListener);
				
				getAllSkuDetails();
	        }
	    };
	    
	     /**
	      * Side-story counterpart; a query failure here also reports four nulls to native code.
	      */
	     static IabHelper.QueryInventoryFinishedListener mGotSideStoryInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		        public void onQueryInventoryFinished(IabResult result,
		                Inventory inventory) {
		            Log.d(TAG, "forbiddenloveforeign::Query inventory finished.");

		            if (result.isFailure()) {
		    			Log.d(TAG, "forbiddenloveforeign::Query inventory finished. failure");
		                dismissProgress();
		                onSuccessGetSideStoryProductId(null, null, null,null);
		                return;
		            }

		            ArrayList<Purchase> PurchaseList = new ArrayList<Purchase>();
		            
		            Log.d(TAG, "forbiddenloveforeign::Query inventory was successful.");
		       	 
			     	for(String list : skuListSideStory){
			     		Log.d(TAG, "forbiddenloveforeign::before request comsume:" + list);
						Purchase purchase = inventory.getPurchase(list);
						
						Log.d(TAG, "forbiddenloveforeign::before request comsume:" + purchase);
						if (purchase != null) {
							Log.d(TAG, "forbiddenloveforeign::We have purchase. Consuming it." + list);
							PurchaseList.add(purchase);
							//payloadのチェック
							if(verifyDeveloperSideStoryPayload(purchase)){
								Log.d(TAG, "forbiddenloveforeign::server_update::valid payload");
								onFinishedSideStoryPurchase(true, list);
								Log.d(TAG, "forbiddenloveforeign::onFinishedSideStoryPurchase::");

						        Log.d(TAG, " ####### Its in the inventory consuming the item !!!!");
						        
						        try{
					                 Log.d(TAG, "########## Send it to Chartboost PIT ###########");
					                 //Chartboost PIT
					                 
					                 SkuDetails skDeetz = inventory.getSkuDetails(list);
					                 if(skDeetz != null && purchase != null){
					                       String jsonDeetz = purchase.getOriginalJson();
					                       String signature = "test";
					                       if(!TextUtils.isEmpty(purchase.getSignature())) signature = purchase.getSignature();
					                       if(TextUtils.isEmpty(signature)) signature = "test";
					                       if (skDeetz != null)
					                             CBAnalytics.trackInAppGooglePlayPurchaseEvent(skDeetz.getTitle(), skDeetz.getDescription(), skDeetz.getPrice(), "JPY",purchase.getSku(),jsonDeetz, signature);
					              }
					         }catch (Exception e){
					        	 Log.d(TAG, e.getMessage());
					         }
							}else{
								Log.d(TAG, "forbiddenloveforeign::server_update::invalid payload");
								//payloadの削除
								SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
								Editor editor = sp.edit();
								editor.putString(list + "payload", "");//payload
								editor.commit();
								onFinishedSideStoryPurchase(false, list);
							}
					       
						}	
			     	}
			     	
					
			     	
					showProgress("","処理中...");
					
					//まとめてconsume
					mHelperSideStory.consumeAsync(PurchaseList,mSideStoryConsumeMultiFinishedListener);
					
					getAllSideStorySkuDetails();
		        }
		    };
	    
	    /**
	     * Bonus-story counterpart; a query failure dismisses the progress without a native
	     * callback.
	     */
	    static IabHelper.QueryInventoryFinishedListener mGotBonusStoryInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
			public void onQueryInventoryFinished(IabResult result,
				 Inventory inventory) {
				Log.d(TAG, "forbiddenloveforeign::Query inventory finished.");
				
				if (result.isFailure()) {
					Log.d(TAG, "forbiddenloveforeign::Query inventory finished. failure");
					dismissProgress();
					return;
				}
				
				ArrayList<Purchase> PurchaseList = new ArrayList<Purchase>();
				
				Log.d(TAG, "forbiddenloveforeign::Query inventory was successful.");
				
				for(String list : skuListBonusStory){
					Log.d(TAG, "forbiddenloveforeign::before request comsume:" + list);
					Purchase purchase = inventory.getPurchase(list);
					
					Log.d(TAG, "forbiddenloveforeign::before request comsume:" + purchase);
					if (purchase != null) {
						Log.d(TAG, "forbiddenloveforeign::We have purchase. Consuming it." + list);
						PurchaseList.add(purchase);
						//payloadのチェック
						if(verifyDeveloperBonusStoryPayload(purchase)){
							Log.d(TAG, "forbiddenloveforeign::server_update::valid payload");
							onFinishedBonusStoryPurchase(true, list);
							Log.d(TAG, "forbiddenloveforeign::onFinishedBonusStoryPurchase::");

							Log.d(TAG, " ####### Its in the inventory consuming the item !!!!");
							
							try{
								Log.d(TAG, "########## Send it to Chartboost PIT ###########");
								//Chartboost PIT
								
								SkuDetails skDeetz = inventory.getSkuDetails(list);
								if(skDeetz != null && purchase != null){
									String jsonDeetz = purchase.getOriginalJson();
									String signature = "test";
									if(!TextUtils.isEmpty(purchase.getSignature())) signature = purchase.getSignature();
									if(TextUtils.isEmpty(signature)) signature = "test";
									if (skDeetz != null)
										CBAnalytics.trackInAppGooglePlayPurchaseEvent(skDeetz.getTitle(), skDeetz.getDescription(), skDeetz.getPrice(), "JPY",purchase.getSku(),jsonDeetz, signature);
								}
							}catch (Exception e){
								Log.d(TAG, e.getMessage());
							}
						}else{
							Log.d(TAG, "forbiddenloveforeign::server_update::invalid payload");
							//payloadの削除
							SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
							Editor editor = sp.edit();
							editor.putString(list + "payload", "");//payload
							editor.commit();
							onFinishedBonusStoryPurchase(false, list);
						}
						
					}	
				}
				
				
				showProgress("","処理中...");
				
				//まとめてconsume
				mHelperBonusStory.consumeAsync(PurchaseList,mBonusStoryConsumeMultiFinishedListener);
				
				getAllBonusStorySkuDetails();
			}
		};

	    /**
	     * Result of a single-purchase consume: success and failure both just dismiss the progress
	     * and differ only in the log line. A null main helper counts as failure; the side and
	     * bonus versions below match this.
	     */
	    static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
	        new IabHelper.OnConsumeFinishedListener() {
	        public void onConsumeFinished(Purchase purchase, IabResult result) {
	            Log.d(TAG, "forbiddenloveforeign::Consumption finished. Purchase: " + purchase + ", result: " + result);
	            if (result.isFailure() || mHelper == null) {
	    			Log.d(TAG, "forbiddenloveforeign::End consumption flow. failure");
	                dismissProgress();
	                return;
	            }
	            
	            
	            Log.d(TAG, "forbiddenloveforeign::End consumption flow.");
	            dismissProgress();
	        }
	    };
	    
	    static IabHelper.OnConsumeFinishedListener mSideStoryConsumeFinishedListener =
		        new IabHelper.OnConsumeFinishedListener() {
		        public void onConsumeFinished(Purchase purchase, IabResult result) {
		            Log.d(TAG, "forbiddenloveforeign::Consumption finished. Purchase: " + purchase + ", result: " + result);
		            if (result.isFailure() || mHelperSideStory == null) {
		    			Log.d(TAG, "forbiddenloveforeign::End consumption flow. failure");
		                dismissProgress();
		                return;
		            }
		            
		            
		            Log.d(TAG, "forbiddenloveforeign::End consumption flow.");
		            dismissProgress();
		        }
		    };
		    
	    /**
	     * Batch consume result: the first failed result stops the loop, and either way the
	     * progress is dismissed. An empty batch has no results and goes straight to the success
	     * path.
	     */
	    static IabHelper.OnConsumeMultiFinishedListener mConsumeMultiFinishedListener =
		        new IabHelper.OnConsumeMultiFinishedListener() {
		        public void onConsumeMultiFinished(List<Purchase> purchase, List<IabResult> result) {
		            Log.d(TAG, "forbiddenloveforeign::Consumption finished. Purchase: " + purchase.toString() + ", result: " + result.toString());
		            for(IabResult list : result){
		            	if (list.isFailure() || mHelper == null) {
		            		Log.d(TAG, "forbiddenloveforeign::End consumption flow. failure");
			                dismissProgress();
			                return;
		            	}
		            }
		            
		            Log.d(TAG, "forbiddenloveforeign::End consumption flow.");
		            dismissProgress();
		        }
		    };
		    
		    static IabHelper.OnConsumeMultiFinishedListener mSideStoryConsumeMultiFinishedListener =
			        new IabHelper.OnConsumeMultiFinishedListener() {
			        public void onConsumeMultiFinished(List<Purchase> purchase, List<IabResult> result) {
			            Log.d(TAG, "forbiddenloveforeign::Consumption finished. Purchase: " + purchase.toString() + ", result: " + result.toString());
			            for(IabResult list : result){
			            	if (list.isFailure() || mHelperSideStory == null) {
			            		Log.d(TAG, "forbiddenloveforeign::End consumption flow. failure");
				                dismissProgress();
				                return;
			            	}
			            }
			            
			            Log.d(TAG, "forbiddenloveforeign::End consumption flow.");
			            dismissProgress();
			        }
			    };
	
	    static IabHelper.OnConsumeFinishedListener mBonusStoryConsumeFinishedListener =
			new IabHelper.OnConsumeFinishedListener() {
				public void onConsumeFinished(Purchase purchase, IabResult result) {
					Log.d(TAG, "forbiddenloveforeign::Consumption finished. Purchase: " + purchase + ", result: " + result);
					if (result.isFailure() || mHelperBonusStory == null) {
						Log.d(TAG, "forbiddenloveforeign::End consumption flow. failure");
						dismissProgress();
						return;
					}
					
					Log.d(TAG, "forbiddenloveforeign::End consumption flow.");
					dismissProgress();
				}
			};
	    
	    static IabHelper.OnConsumeMultiFinishedListener mBonusStoryConsumeMultiFinishedListener =
			new IabHelper.OnConsumeMultiFinishedListener() {
				public void onConsumeMultiFinished(List<Purchase> purchase, List<IabResult> result) {
					Log.d(TAG, "forbiddenloveforeign::Consumption finished. Purchase: " + purchase.toString() + ", result: " + result.toString());
					for(IabResult list : result){
						if (list.isFailure() || mHelperBonusStory == null) {
							Log.d(TAG, "forbiddenloveforeign::End consumption flow. failure");
							dismissProgress();
							return;
						}
					}
					
					Log.d(TAG, "forbiddenloveforeign::End consumption flow.");
					dismissProgress();
				}
			};
	    
	    /**
	     * Main purchase result; a failure returns with no native callback. For the matching SKU it
	     * shows progress, starts consumption and then checks the payload. On a match it tracks
	     * Chartboost, tells native code true, and sends Adjust and IGAWorks revenue events; on a
	     * mismatch it tells native code false. Consumption starts before the payload check, so a
	     * mismatched purchase is consumed too.
	     */
	    static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	        public void onIabPurchaseFinished(IabResult result, Purchase purchase)
	        {
	            if (result.isFailure()) {
	            	return;
	            }
		        	 
		        	// A purchased SKU that is not in skuList gets no handling at all.
		        	for(String list : skuList){
		          		if(purchase.getSku().equals(list)){
		          			showProgress("","処理中...");
		          			
		          			mHelper.consumeAsync(purchase, mConsumeFinishedListener);
		        			
		        			if(verifyDeveloperPayload(purchase)){
		        				
		        				Log.d(TAG, " ####### Its in the inventory consuming the item !!!!");
					         	 
						         try{
					                 Log.d(TAG, "########## Send it to Chartboost PIT ###########");
					                 //Chartboost PIT
					                 
					                 SkuDetails skDeetz = skuDetailsList.get(list);
					                 // Details come from the cache filled by getAllSkuDetails, not
					                 // from the purchase itself.
					                 if(skDeetz != null && purchase != null){
					                       String jsonDeetz = purchase.getOriginalJson();
					                       String signature = "test";
					                       if(!TextUtils.isEmpty(purchase.getSignature())) signature = purchase.getSignature();
					                       if(TextUtils.isEmpty(signature)) signature = "test";
					                       if (skDeetz != null)
					                             CBAnalytics.trackInAppGooglePlayPurchaseEvent(skDeetz.getTitle(), skDeetz.getDescription(), skDeetz.getPrice(), "JPY",purchase.getSku(),jsonDeetz, signature);
					              }
					         }catch (Exception e){
					        	 Log.d(TAG, e.getMessage());
					         }
						        	
		        				onFinishedPurchase(true, list);
		        				
		        				// The Adjust token and price come from AdjustPurchaseEvent; a SKU
		        				// without an entry skips both Adjust and IGAWorks.
		        				AdjustPurchaseEvent item = AdjustPurchaseEvent.getPurchaseEvent(list);
		        		        if(item != null) {
		        		            AdjustEvent adjustEvent = new AdjustEvent(item.getAdjustToken());
		        		            // Revenue is recorded in JPY using the price from that table,
		        		            // not the SkuDetails price.
		        		            adjustEvent.setRevenue(item.getPrice(), "JPY"); 
		        		            Adjust.trackEvent(adjustEvent);
		        		    		
		        					// IGAWORKS
		        		            Map<String, String> attrMap = new HashMap<String, String>();
		        		            IgawCommerceProductAttrModel attribute=new IgawCommerceProductAttrModel(attrMap);
		        					// IGAWorks purchase: product id and name are both the SKU,
		        					// with quantity 1, a discount of 0, category "item" and empty
		        					// attributes.
		        					IgawAdbrix.purchase(activity, purchase.getOrderId(), IgawCommerceProductModel.create(list, list, item.getPrice(), 0.0, 1, IgawCommerce.Currency.JP_JPY, IgawCommerceProductCategoryModel.create("item"), attribute), IgawCommerce.IgawPaymentMethod.MobilePayment);
		        		        }
		        			}else{
		        				onFinishedPurchase(false, list);
		        			}
		        		}
		          	}
	        }
	    };
	    
	    /**
	     * Side-story counterpart using its own helper, details cache and AdjustPurchaseEvent
	     * lookup; its payload check reads the same preferences key as the main track's.
	     */
	    static IabHelper.OnIabPurchaseFinishedListener mSideStoryPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		        public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		        {
		            if (result.isFailure()) {
		            	return;
		            }
			        	 
			        	for(String list : skuListSideStory){
			          		if(purchase.getSku().equals(list)){
			          			showProgress("","処理中...");
			          			mHelperSideStory.consumeAsync(purchase, mSideStoryConsumeFinishedListener);
			          			if(verifyDeveloperPayload(purchase)){
			        				
			        				Log.d(TAG, " ####### Its in the inventory consuming the item !!!!");
						         	 
							         try{
						                 Log.d(TAG, "########## Send it to Chartboost PIT ###########");
						                 //Chartboost PIT
						                 
						                 SkuDetails skDeetz = skuDetailsListSideStory.get(list);
						                 if(skDeetz != null && purchase != null){
						                       String jsonDeetz = purchase.getOriginalJson();
						                       String signature = "test";
						                       if(!TextUtils.isEmpty(purchase.getSignature())) signature = purchase.getSignature();
						                       if(TextUtils.isEmpty(signature)) signature = "test";
						                       if (skDeetz != null)
						                             CBAnalytics.trackInAppGooglePlayPurchaseEvent(skDeetz.getTitle(), skDeetz.getDescription(), skDeetz.getPrice(), "JPY",purchase.getSku(),jsonDeetz, signature);
						              }
						         }catch (Exception e){
						        	 Log.d(TAG, e.getMessage());
						         }
			        				onFinishedSideStoryPurchase(true, list);
			        				Log.i(TAG, "OnIabPurchaseFinishedListener::");
			        				
			        				AdjustPurchaseEvent item = AdjustPurchaseEvent.getSideStoryPurchaseEvent(list);
			        		        if(item != null) {
			        		            AdjustEvent adjustEvent = new AdjustEvent(item.getAdjustToken());
			        		            adjustEvent.setRevenue(item.getPrice(), "JPY"); 
			        		            Adjust.trackEvent(adjustEvent);


			        		            // IGAWORKS
			        		            Map<String, String> attrMap = new HashMap<String, String>();
			        		            IgawCommerceProductAttrModel attribute=new IgawCommerceProductAttrModel(attrMap);
			        					IgawAdbrix.purchase(activity, purchase.getOrderId(), IgawCommerceProductModel.create(list, list, item.getPrice(), 0.0, 1, IgawCommerce.Currency.JP_JPY, IgawCommerceProductCategoryModel.create("item"), attribute), IgawCommerce.IgawPaymentMethod.MobilePayment);

			        		        }
			        			}else{
			        				onFinishedSideStoryPurchase(false, list);
			        			}
			          		}
			          	}
	        }
	    };
	    
	    static IabHelper.OnIabPurchaseFinishedListener mBonusStoryPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
			public void onIabPurchaseFinished(IabResult result, Purchase purchase)
			{
				if (result.isFailure()) {
					return;
				}
				// Runs only after the failure return above, so it always logs false.
				Log.d(TAG, "[Bonus]onIabPurchaseFinished. result.isFailure()=" + result.isFailure());
				
				for(String list : skuListBonusStory){
					if(purchase.getSku().equals(list)){
						showProgress("","処理中...");
						mHelperBonusStory.consumeAsync(purchase, mBonusStoryConsumeFinishedListener);
						if(verifyDeveloperPayload(purchase)){
							
							Log.d(TAG, " ####### Its in the inventory consuming the item !!!!");
							
							try{
								Log.d(TAG, "########## Send it to Chartboost PIT ###########");
								//Chartboost PIT
								
								SkuDetails skDeetz = skuDetailsListBonusStory.get(list);
								if(skDeetz != null && purchase != null){
									String jsonDeetz = purchase.getOriginalJson();
									String signature = "test";
									if(!TextUtils.isEmpty(purchase.getSignature())) signature = purchase.getSignature();
									if(TextUtils.isEmpty(signature)) signature = "test";
									if (skDeetz != null)
										CBAnalytics.trackInAppGooglePlayPurchaseEvent(skDeetz.getTitle(), skDeetz.getDescription(), skDeetz.getPrice(), "JPY",purchase.getSku(),jsonDeetz, signature);
								}
							}catch (Exception e){
								Log.d(TAG, e.getMessage());
							}
							onFinishedBonusStoryPurchase(true, list);
							Log.i(TAG, "OnIabPurchaseFinishedListener::");
							
							AdjustPurchaseEvent item = AdjustPurchaseEvent.getBonusStoryPurchaseEvent(list);
							if(item != null) {
								AdjustEvent adjustEvent = new AdjustEvent(item.getAdjustToken());
								adjustEvent.setRevenue(item.getPrice(), "JPY"); 
								Adjust.trackEvent(adjustEvent);
								
								
								// IGAWORKS
								Map<String, String> attrMap = new HashMap<String, String>();
								IgawCommerceProductAttrModel attribute=new IgawCommerceProductAttrModel(attrMap);
								IgawAdbrix.purchase(activity, purchase.getOrderId(), IgawCommerceProductModel.create(list, list, item.getPrice(), 0.0, 1, IgawCommerce.Currency.JP_JPY, IgawCommerceProductCategoryModel.create("item"), attribute), IgawCommerce.IgawPaymentMethod.MobilePayment);
								
							}
						}else{
							onFinishedBonusStoryPurchase(false, list);
						}
					}
				}
			}
		};

	/**
	 * Starts the Play purchase flow with a new payload stored for the SKU, then calls onPurchase
	 * at once, before the user finishes; the outcome arrives later through
	 * mPurchaseFinishedListener. It needs getSkuDetailsList to have created mHelper, and the side
	 * and bonus versions below depend on their own setup in the same way.
	 */
	public static void purchaseProductId(final String productId){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelper.launchPurchaseFlow(activity, productId, RC_REQUEST, mPurchaseFinishedListener, createPayload(productId));
				onPurchase(productId);
			}
		});
	}

	public static void purchaseSideStoryProductId(final String productId){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelperSideStory.launchPurchaseFlow(activity, productId, RC_REQUEST_SIDESTORY, mSideStoryPurchaseFinishedListener, createPayload(productId));
				onSideStoryPurchase(productId);
			}
		});
	}

	public static void purchaseBonusStoryProductId(final String productId){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelperBonusStory.launchPurchaseFlow(activity, productId, RC_REQUEST_BONUSSTORY, mBonusStoryPurchaseFinishedListener, createPayload(productId));
				onBonusStoryPurchase(productId);
			}
		});
	}
	
	 //開発者payloadを生成・保存
    static String createPayload(String sku){
    	
    	// The payload is the Base64 form of an MD5 digest of the current local time, formatted to
    	// milliseconds with the zone name, so the 16-byte digest becomes a 24-character string. If
    	// MD5 or UTF-8 is unavailable, the formatted time itself is stored and returned.
    	Date date = new Date();
    	SimpleDateFormat dataFormate = new SimpleDateFormat("yyyy-MM-dd(EE)HH:mm:ss.SSSzz");
    	String digest = dataFormate.format(date);
		//MD5でハッシュ化・Base64でエンコード
	
	    try {
	        byte[] bytesOfMessage;
	        byte[] md5Byte;
	        MessageDigest md;
	        bytesOfMessage= digest.getBytes();
	        md = MessageDigest.getInstance("MD5");
	        md5Byte = md.digest(bytesOfMessage);
	        md5Byte= Base64.encodeBase64(md5Byte);
	        digest = new String(md5Byte, "UTF-8");
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    } catch (UnsupportedEncodingException e) {
	        e.printStackTrace();
	    }
		
      // Stored under "<sku>payload", replacing any earlier payload for that SKU; commit writes
      // synchronously, so the value is in place when the purchase result is checked.
      SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
      Editor editor = sp.edit();
      editor.putString(sku + "payload", digest);
      editor.commit();
      
      return digest;
    }
    

    
    //有効なpayloadかチェック
    static boolean verifyDeveloperPayload(Purchase p){
     // A match means the purchase's developer payload equals the value createPayload stored; a SKU
     // with no stored value is compared against "", and a blanked entry no longer matches any
     // non-empty payload.
     SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
     String s = sp.getString(p.getSku() + "payload", "");
     
     if(p.getDeveloperPayload().equals(s)){
      return true;
    	 
     }else{
      return false;
     }
    }
    
    //有効なpayloadかチェック
    static boolean verifyDeveloperSideStoryPayload(Purchase p){
     // Same comparison as verifyDeveloperPayload; all tracks share one preferences store keyed by
     // SKU, and the bonus version below is identical.
     SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
     String s = sp.getString(p.getSku() + "payload", "");
     
     if(p.getDeveloperPayload().equals(s)){
      return true;
    	 
     }else{
      return false;
     }
    }
    
    //有効なpayloadかチェック
    static boolean verifyDeveloperBonusStoryPayload(Purchase p){
    	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
    	String s = sp.getString(p.getSku() + "payload", "");
    	
    	if(p.getDeveloperPayload().equals(s)){
    		return true;
    		
    	}else{
    		return false;
    	}
    }
    
  //その他のメソッド--------------------------------------------------------------------------------
    protected static void showProgress(String    lc_title){
		// Posts a call to the two-argument form, which posts again, supplying a fixed default
		// message with the given title.
		MainActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showProgress(lc_title,"ロード中...");
			}
		});
    }

    /**
     * All calls share the one _progress dialog; a second show only updates its title and message.
     */
    protected static void showProgress(final String    lc_title,final   String    lc_message){
    	MainActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_progress.setTitle(lc_title);
				_progress.setMessage(lc_message);
				_progress.show();
			}
		});
    }

    /**
     * Runs on the caller's thread, unlike showProgress; it uses cancel and does nothing when the
     * dialog is not showing.
     */
    protected static void dismissProgress(){
    	if(_progress.isShowing()){
    		_progress.cancel();
    	}
    }

    /**
     * Opens a mail composer through a mailto: SENDTO intent with subject and body; no result is
     * reported back.
     */
    public static void sendMail(final String mailAddress, final String subject, final String message){
    	
    	activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		    	Intent intent = new Intent();
		    	intent.setAction(Intent.ACTION_SENDTO);
		    	intent.setData(Uri.parse("mailto:" + mailAddress));
		    	intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		    	intent.putExtra(Intent.EXTRA_TEXT, message);
		    	activity.startActivity(intent);
			}
		});
    }

    private final static int RC_REVIEW_MAIL = 10001;
    /**
     * Same composer, but started for a result; onActivityResult answers RC_REVIEW_MAIL with
     * onSendMailResult(true).
     */
    public static void sendMailForReview(final String mailAddress, final String subject, final String message){
    	activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		    	Intent intent = new Intent();
		    	intent.setAction(Intent.ACTION_SENDTO);
		    	intent.setData(Uri.parse("mailto:" + mailAddress));
		    	intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		    	intent.putExtra(Intent.EXTRA_TEXT, message);
		    	activity.startActivityForResult(intent, RC_REVIEW_MAIL);
			}
		});
		

	}
	//--------- Movie AD
    private static String admobRewardVideoUnitId = null;
    /**
     * Remembered so that createAdmobViews can initialise the reward video again on a new activity
     * instance.
     */
    private static int  admobRewardedVideoRetryTimerExpires = 0;

	/**
	 * Only the direct-init target with the AdMob type does anything, and other combinations are
	 * ignored. It creates a new reward video helper whose finish callback forwards to native
	 * onAdmobRewardVideoFinished.
	 */
	public static void initMovieAd(final int init_target,
							final int movie_type,
							final String id_str,
							final int retryTimerExpires) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(init_target == BaseHelper.AD_MOVIE_INIT_DIRECT){
					if(movie_type == BaseHelper.AD_MOVIE_TYPE_Admob){
						// AdMobの場合
						admobRewardVideoUnitId = id_str;
						admobRewardedVideoRetryTimerExpires = retryTimerExpires;
						activity.admobRewardVideoHelper = new AdmobRewardVideoHelper();
						activity.admobRewardVideoHelper.init(id_str, retryTimerExpires, activity, new MovieAdFinishListener() {
							@Override
							public void onAdFinished(boolean success, int req_code) {
								onAdmobRewardVideoFinished(success, req_code);
							}
							@Override
							public void onCloseEndCard() {
								// Admob は無し
							}
						});
					}
				}
	    	}
		});
	}

	/**
	 * Returns -1 when no helper exists; any other value comes from the helper.
	 */
	public static int getAdmobRewardVideoState(){
		if(activity.admobRewardVideoHelper == null) return -1; //Error
		return activity.admobRewardVideoHelper.getState();
	}

	/**
	 * reqCode is not read; the state is always that of the reward-movie location.
	 */
	public static int getCBMovieState(int reqCode){
		if(activity.mChartboostHelper == null) return -1; //Error
		return activity.mChartboostHelper.getState(activity.getString(R.string.chartboost_location_reward_movie));
	}
	
	/**
	 * These networks always report -1 here, and their isReady methods below always return false.
	 */
	public static int getVungleState(){
		return -1;
	}
	
	public static int getAdColonyState(int reqCode){
		return -1;
	}
	
	public static int getMaioState(int reqCode){
		return -1;
	}
	
	public static int getSmaadState(int reqCode){
		return -1;
	}

	public static boolean isReadyAdmobRewardVideo(){
		if(activity.admobRewardVideoHelper == null) return false;
		return activity.admobRewardVideoHelper.isReady();
	}

	public static boolean isReadyCBMovie(int reqCode){
		if(activity.mChartboostHelper == null) return false;
		return activity.mChartboostHelper.isReady(activity.getString(R.string.chartboost_location_reward_movie));
	}
	
	public static boolean isReadyVungle(){
		return false;
	}
	
	public static boolean isReadyAdColony(int reqCode){
		return false;
	}
	
	public static boolean isReadyMaio(int reqCode){
		return false;
	}
	
	public static boolean isReadySmaad(int reqCode){
		return false;
	}
	
	/**
	 * With no helper, failure is reported to native code at once instead of showing anything.
	 */
	public static void showAdmobRewardVideo(final int req_code){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(activity.admobRewardVideoHelper == null){
					onAdmobRewardVideoFinished(false, req_code); //error
				}
				else{
					activity.admobRewardVideoHelper.show(req_code);
				}
			}
		});
	}


	/**
	 * Chartboost reward movie: with no helper, or an ad that is not ready, failure is reported
	 * with the same req_code; otherwise the ad is shown and its result arrives through initCB's
	 * listener.
	 */
	public static void showCBMovie(final int req_code){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(activity.mChartboostHelper == null){
					onCBAdFinished(false, req_code); //error
				}
				else{
					if(activity.mChartboostHelper.isReady(activity.getString(R.string.chartboost_location_reward_movie))) {
						activity.mChartboostHelper.show(activity.getString(R.string.chartboost_location_reward_movie), req_code);
					} else { 
						onCBAdFinished(false, req_code);
					}
				}
			}
		});
	}
	
	/**
	 * Empty: no callback is ever sent for these networks.
	 */
	public static void showVungle(final int req_code){
		//空メソッド
	}
	
	public static void showAdColony(final int req_code){
		//空メソッド
	}
	
	public static void showMaio(final int req_code){
		//空メソッド
	}
	
	public static void showSmaad(final int req_code){
		//空メソッド
	}
	
	//Admobと違い、Chartboostは初期化、キャッシュが別で存在
	public void initCB(){
		// Instance method that creates the Chartboost helper and routes its finish and end-card
		// callbacks to native code.
		mChartboostHelper = new ChartboostHelper();
		mChartboostHelper.init(activity, new MovieAdFinishListener() {
			@Override
			public void onAdFinished(boolean success, int req_code) {
				onCBAdFinished(success, req_code);
			}
			@Override
			public void onCloseEndCard(){
				onCBCloseEndCard();
			}
		});
	}
	
	//Interstitial State
	static int getCBInterstitialState()
	{
		// Startup-interstitial location; -1 with no helper.
		if(activity.mChartboostHelper == null) return -1;
		return activity.mChartboostHelper.getState(activity.getString(R.string.chartboost_location_startup_interstitial));
	}
	
	public static boolean isReadyCBInterstitial()
	{
		if(activity.mChartboostHelper == null) return false;
		return activity.mChartboostHelper.isReady(activity.getString(R.string.chartboost_location_startup_interstitial));
	}
	
	public static void showCBInterstitial() 
		//アプリ起動時のインタースティシャルをcocos側から呼び出し
	{
		// Shows the ad only if it is cached, with request code 0; otherwise nothing happens and no
		// callback is sent.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(activity.mChartboostHelper == null){
					return ; //error
				}
				else{
					if(activity.mChartboostHelper.isReady(activity.getString(R.string.chartboost_location_startup_interstitial))) {
						activity.mChartboostHelper.show(activity.getString(R.string.chartboost_location_startup_interstitial), 0);
					} 
				}
			}
		});
	}

	//ストーリー終了時のインタースティシャル
	public static int getCBStoryEndInterstitialMovieState() {
		// The story-end interstitial uses the chartboost_location_admob_location string as its
		// location.
		if (activity.mChartboostHelper == null) return -1; //Error
		return activity.mChartboostHelper.getState(activity.getString(R.string.chartboost_location_admob_location));
	}

	public static boolean isReadyCBStoryEndInterstitial() {
		if (activity.mChartboostHelper == null) return false;
		return activity.mChartboostHelper.isReady(activity.getString(R.string.chartboost_location_admob_location));
	}

	public static void showCBStoryEndInterstitial() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (activity.mChartboostHelper == null) {
					return; //error
				} else {
					if (activity.mChartboostHelper.isReady(activity.getString(R.string.chartboost_location_admob_location))) {
						activity.mChartboostHelper.show(activity.getString(R.string.chartboost_location_admob_location), 0);
					}
				}
			}
		});
	}
	//--------Pre Cache
	public static void cacheCBMovie(){
		// Pre-cache requests; they do nothing until initCB has run.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(activity.mChartboostHelper == null) return; //error
				
				activity.mChartboostHelper.cacheAd(activity.getString(R.string.chartboost_location_reward_movie));
			}
		});
	}
	
	public static void cacheCBInterstitial()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(activity.mChartboostHelper == null) return; //error
				
				activity.mChartboostHelper.cacheAd(activity.getString(R.string.chartboost_location_startup_interstitial));
			}
		});
	}

	public static void cacheCBStoryEndInterstitial()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(activity.mChartboostHelper == null) return; //error
				
				activity.mChartboostHelper.cacheAd(activity.getString(R.string.chartboost_location_admob_location));
			}
		});
	}

	//設定回りの設定〜その他

	//ゲーム初期化時のメソッド
	public static void onStartedGame()
	{
		//Admob初期化
		MobileAds.initialize(activity,"ca-app-pub-0000000000000000~0000000000");

		// Adjust
		String appToken = activity.getString(R.string.adjust_token);
		// onStartedGame initialises AdMob, Adjust, IGAWorks analytics and push, then marks the
		// SDKs ready. Adjust uses the production environment only when the test-mode string is
		// exactly "false"; any other value selects sandbox.
		String environment = activity.getString(R.string.adjust_is_test_mode).equals("false") ?
				AdjustConfig.ENVIRONMENT_PRODUCTION : AdjustConfig.ENVIRONMENT_SANDBOX;
		// The Adjust config is built on the application instance from MainApplication.
		AdjustConfig config = new AdjustConfig(MainApplication.getInstance(), appToken, environment);
		config.setLogLevel(LogLevel.VERBOSE);
		Adjust.onCreate(config);
		// This call covers the activity resume that happened before setup, which skipped Adjust
		// because isInitializedSDK_ was still false.
		Adjust.onResume();

		//IG アプリ解析初期化
		IgawCommon.autoSessionTracking(MainApplication.getInstance());

		// ユーザID計測
		String userid = FileUtil.createUUID();
		// The user id is URL-encoded; if encoding fails, the raw UUID is used.
		try {
			userid = URLEncoder.encode(userid, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// The id must be set before startSession so that the session carries it.
		IgawCommon.setUserId(activity, userid);
		
		IgawCommon.startSession(activity);
		
		//Push 通知用
		IgawLiveOps.initialize(activity);
		IgawLiveOps.setNotificationIconStyle(activity.getApplicationContext(), "push_icon", "ic_launcher", 0xFFE90F0F);
		IgawLiveOps.resume(activity);

		// From here on, onResume and onPause drive the IGAWorks and Adjust sessions; native
		// onInitializedSDK is notified afterwards.
		isInitializedSDK_ = true;
		onInitializedSDK();
	}
		
	//言語選択リスト
	public static void showSelectLangListView(final int now_lang_code)
	{
    	// Non-cancelable list of two languages; the title string is chosen by now_lang_code, using
    	// title_4 for 1 and title_1 otherwise.
    	activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	final CharSequence[] items = {
            			activity.getString(R.string.lang_select_1),
            			activity.getString(R.string.lang_select_4)
            	};

            	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            	builder.setTitle(activity.getString((now_lang_code != 1) ? R.string.lang_select_list_title_1 : R.string.lang_select_list_title_4));

            	builder.setItems(items, new DialogInterface.OnClickListener() {
            		public void onClick(DialogInterface dialog, int item){
            			Log.i("SelectLang", "  onclick: which="+item);
            			// Row 0 sends code 0 and row 1 sends code 3 to native onSelectedLanguage.
            			int send_code = 0;
                        switch(item){
                        case 1:
                        	send_code = 3;
                        	break;
                        case 2:
                        	send_code = 4;
                        	break;
                        }
            			onSelectedLanguage(send_code);
            		}
            	});
            	
            	builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();
        	}
    	});
    	
	}
	
	 public static void showRecmWebView(String directDomain){
		
	     // Loads directDomain into RecmWebView; dispatchKeyEvent sends back presses to it while
	     // is_show is set.
	     RecmWebView.loadurl(activity,directDomain);
	    }

	 //デバイスの機種情報を取得
	    public static String getDeviceManufacturer(){
	    	 // Also keeps the value in deviceManufacturer_ and logs the brand and model.
	    	 deviceManufacturer_ = Build.MANUFACTURER;
	         
	         Log.d(TAG, "Manufacturer: " + deviceManufacturer_);
	         Log.d(TAG, "Brand: " + Build.BRAND);
	         Log.d(TAG, "Model: " + Build.MODEL);
	         
	         return deviceManufacturer_;
	     }
	    
	//初期化時
    public static native void onInitializedSDK();
	
	/**
	 * Instance natives, called on the activity object rather than statically.
	 */
	public native void openingMovieEnd();
    public native void addTicket(int ticketCount);
    public native void cocosEnd();
    public native void keyBackEvent();
    public native void showAfterBanner(boolean canShow);

	//タイムゾーン設定
	void setupTimezone()
	{
		// Raw offset excludes daylight saving. Example: UTC+9 gives 32,400,000 ms → 32,400 s → 540
		// min, sent as 540; UTC+5:45 sends 345 and UTC-3:30 sends -210.
		TimeZone timezone = TimeZone.getDefault();
		long timezone_offset_msec = timezone.getRawOffset(); // タイムゾーンのオフセット時間を取得(ミリ秒)
		Log.i("-------------", "-------------------------");
		Log.i("-------------", "timezone.getRawOffset()");
		Log.i("-------------", "  "+timezone_offset_msec+"[ms]");

		timezone_offset_msec /= 1000; // ミリ秒を秒に変換
		Log.i("-------------", "  "+timezone_offset_msec+"[sec]");

		timezone_offset_msec /= 60; // 秒を分に変換
		Log.i("-------------", "  "+timezone_offset_msec+"[min]");
		Log.i("-------------", "  "+(timezone_offset_msec / 60)+"[hour]");
		setTimezoneOffset( (int)timezone_offset_msec );
	}
}
