/*
 * Shows a full-screen web page layered over the activity's content, with at most one page open at
 * a time, held in a static field. loadurl replaces any open page on the UI thread. goBack steps
 * back through the page history and closes the page once the history is empty. is_show reports
 * whether a page is open.
 */
package jp.co.welrovan.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//おすすめページ(ゲームの上に全画面で表示するWebView)
public class RecmWebView {

	private static final String TAG = "RecmWebView";
	public static boolean is_show = false;
	private static WebView webView = null;

	@SuppressLint("SetJavaScriptEnabled")
	public static void loadurl(final Activity activity, final String url) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "loadurl:" + url);
				// Removing and destroying the previous view keeps only one page stacked on the
				// screen.
				close();
				webView = new WebView(activity);
				webView.getSettings().setJavaScriptEnabled(true);
				//リンクはこのページ内で開く
				webView.setWebViewClient(new WebViewClient());
				// addContentView adds the page on top of the existing content, so the game stays
				// underneath.
				activity.addContentView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				webView.loadUrl(url);
				is_show = true;
			}
		});
	}

	//履歴があれば戻る、なければ閉じる
	public static void goBack() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return;
		}
		close();
	}

	private static void close() {
		if (webView != null) {
			ViewGroup parent = (ViewGroup) webView.getParent();
			if (parent != null) {
				parent.removeView(webView);
			}
			webView.destroy();
			webView = null;
		}
		is_show = false;
	}
}
