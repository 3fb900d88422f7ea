/*
 * Stand-in for the in-app billing helper's Purchase: one product the user bought and the store holds.
 */
package jp.co.moregames.InAppBilling.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	String mOrderId;
	String mSku;
	String mDeveloperPayload;
	String mOriginalJson;

	/**
	 * The JSON holds only orderId, productId and developerPayload; the store's real purchase JSON
	 * also carries the purchase time, state and token.
	 */
	public Purchase(String orderId, String sku, String developerPayload) {
		mOrderId = orderId;
		mSku = sku;
		mDeveloperPayload = developerPayload;
		try {
			mOriginalJson = new JSONObject().put("orderId", orderId).put("productId", sku)
					.put("developerPayload", developerPayload).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getOrderId() { return mOrderId; }
	public String getSku() { return mSku; }
	public String getDeveloperPayload() { return mDeveloperPayload; }
	public String getOriginalJson() { return mOriginalJson; }
	/** The stand-in store signs nothing. */
	public String getSignature() { return ""; }
	public String toString() { return "PurchaseInfo:" + mOriginalJson; }
}
