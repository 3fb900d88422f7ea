/*
 * Stand-in for the app store behind the in-app billing helper. It answers unpaid: it sells nothing and holds nothing
 * until a test's own call puts a product (sell) or an owned purchase (hold) into it.
 */
package jp.co.moregames.InAppBilling.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppStore {
	static final Map<String, SkuDetails> products = new LinkedHashMap<String, SkuDetails>();
	static final Map<String, Purchase> purchases = new LinkedHashMap<String, Purchase>();
	static int orders = 0;

	public static void sell(String sku, String title, String description, String price) {
		products.put(sku, new SkuDetails(sku, title, description, price));
	}

	public static void hold(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	public static boolean holds(String sku) {
		return purchases.containsKey(sku);
	}

	public static void clear() {
		products.clear();
		purchases.clear();
	}

	static String newOrderId() {
		return "GPA.0000-0000-0000-" + String.format("%05d", ++orders);
	}
}
