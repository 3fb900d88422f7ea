/*
 * Stand-in for the in-app billing helper, with the app store behind it (AppStore). Only the members that the game
 * calls. The store answers unpaid: it sells and holds only what a test's own call puts into it, and only a RESULT_OK
 * that a test delivers to the purchase screen completes a purchase. Results come on the main looper, as the real
 * helper's do.
 */
package jp.co.moregames.InAppBilling.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
	public static final int IABHELPER_ERROR_BASE = -1000;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	/** The action of the store's purchase screen, started for a result. */
	public static final String ACTION_PURCHASE = "jp.co.moregames.InAppBilling.PURCHASE";
	public static final String EXTRA_SKU = "sku";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public interface OnConsumeMultiFinishedListener {
		void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	private static final String TAG = "IabHelper";
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mDebugLog = false;
	private boolean mSetupDone = false;
	private boolean mDisposed = false;
	private int mRequestCode;
	private String mPurchasingSku;
	private String mPurchasePayload;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	/**
	 * The context and key are ignored; unlike the real helper, which keeps the key to check
	 * purchase signatures, nothing here verifies a purchase.
	 */
	public IabHelper(Context ctx, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	/**
	 * Always reports success once the main looper runs the post, and reports nothing after
	 * dispose(); the real helper reports a failure when billing is unavailable.
	 */
	public void startSetup(final OnIabSetupFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				if (mDisposed) return;
				mSetupDone = true;
				listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
			}
		});
	}

	public void dispose() {
		mSetupDone = false;
		mDisposed = true;
		mPurchaseListener = null;
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener,
			String extraData) {
		if (!mSetupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform launchPurchaseFlow");
		logDebug("Launching buy intent for " + sku + ". Request code: " + requestCode);
		mRequestCode = requestCode;
		mPurchasingSku = sku;
		mPurchasePayload = extraData;
		mPurchaseListener = listener;
		act.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra(EXTRA_SKU, sku), requestCode);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != mRequestCode || mPurchaseListener == null) return false;
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		// Every result code other than RESULT_OK is reported as a user cancel, and the returned
		// Intent is never read: the purchase is built from the SKU and payload that
		// launchPurchaseFlow saved, where the real helper reads the purchase data from the Intent.
		if (resultCode != Activity.RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
			return true;
		}
		Purchase purchase = new Purchase(AppStore.newOrderId(), mPurchasingSku, mPurchasePayload);
		AppStore.hold(purchase);
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
		return true;
	}

	/** The purchases the store holds, with the details of those and of moreSkus that it sells. */
	public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException {
		if (!mSetupDone || mDisposed) throw new IabException(IABHELPER_ERROR_BASE, "IAB helper is not set up.");
		Inventory inv = new Inventory();
		inv.mPurchaseMap.putAll(AppStore.purchases);
		if (querySkuDetails) {
			List<String> skus = new ArrayList<String>(inv.mPurchaseMap.keySet());
			if (moreSkus != null) skus.addAll(moreSkus);
			for (String sku : skus) {
				SkuDetails details = AppStore.products.get(sku);
				if (details != null) inv.mSkuMap.put(sku, details);
			}
		}
		return inv;
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				try {
					Inventory inv = queryInventory(true, null);
					listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv);
				} catch (IabException e) {
					listener.onQueryInventoryFinished(e.getResult(), null);
				}
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, consume(purchase));
			}
		});
	}

	public void consumeAsync(final List<Purchase> purchases, final OnConsumeMultiFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				List<IabResult> results = new ArrayList<IabResult>();
				for (Purchase purchase : purchases) results.add(consume(purchase));
				listener.onConsumeMultiFinished(purchases, results);
			}
		});
	}

	private IabResult consume(Purchase purchase) {
		if (mDisposed || AppStore.purchases.remove(purchase.getSku()) == null) {
			return new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Error consuming sku " + purchase.getSku());
		}
		logDebug("Successfully consumed sku: " + purchase.getSku());
		return new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
	}

	private void logDebug(String msg) {
		if (mDebugLog) Log.d(TAG, msg);
	}
}
