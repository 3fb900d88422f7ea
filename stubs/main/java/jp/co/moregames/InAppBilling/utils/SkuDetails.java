/*
 * Stand-in for the in-app billing helper's SkuDetails: what the store tells of a product it sells.
 */
package jp.co.moregames.InAppBilling.utils;

public class SkuDetails {
	String mSku;
	String mTitle;
	String mDescription;
	String mPrice;

	public SkuDetails(String sku, String title, String description, String price) {
		mSku = sku;
		mTitle = title;
		mDescription = description;
		mPrice = price;
	}

	public String getSku() { return mSku; }
	public String getTitle() { return mTitle; }
	public String getDescription() { return mDescription; }
	public String getPrice() { return mPrice; }
}
