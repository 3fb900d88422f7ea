/*
 * Stand-in for Chartboost's purchase tracking (CBAnalytics). It keeps each tracked purchase where a run or a test
 * reads it and sends nothing anywhere.
 */
package com.chartboost.sdk.Tracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CBAnalytics {
	/** Each tracked purchase: title, description, price, currency, product id, purchase data, signature. */
	public static final List<List<String>> purchases = new ArrayList<List<String>>();

	public static void trackInAppGooglePlayPurchaseEvent(String title, String description, String price,
			String currency, String productID, String purchaseData, String purchaseSignature) {
		purchases.add(Arrays.asList(title, description, price, currency, productID, purchaseData, purchaseSignature));
	}
}
