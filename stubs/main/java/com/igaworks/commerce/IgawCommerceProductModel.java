/*
 * Stand-in for IGAWorks' commerce product: what a tracked purchase was.
 */
package com.igaworks.commerce;

public class IgawCommerceProductModel {
	String productId;
	double price;
	IgawCommerce.Currency currency;

	/**
	 * Name, discount, quantity, category and attributes are dropped; only id, price and currency
	 * are kept.
	 */
	public static IgawCommerceProductModel create(String productId, String productName, double price, double discount,
			int quantity, IgawCommerce.Currency currency, IgawCommerceProductCategoryModel category,
			IgawCommerceProductAttrModel attributes) {
		IgawCommerceProductModel model = new IgawCommerceProductModel();
		model.productId = productId;
		model.price = price;
		model.currency = currency;
		return model;
	}

	public String toString() {
		return productId + " " + price + " " + currency;
	}
}
