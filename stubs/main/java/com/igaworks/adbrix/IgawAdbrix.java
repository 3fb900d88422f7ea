/*
 * Stand-in for IGAWorks' Adbrix purchase tracking. It keeps each purchase where a run or a test reads it and sends
 * nothing anywhere.
 */
package com.igaworks.adbrix;

import android.content.Context;

import com.igaworks.commerce.IgawCommerce;
import com.igaworks.commerce.IgawCommerceProductModel;

import java.util.ArrayList;
import java.util.List;

public class IgawAdbrix {
	/** Each purchase as "orderId productId price currency paymentMethod". */
	public static final List<String> purchases = new ArrayList<String>();

	public static void purchase(Context context, String orderId, IgawCommerceProductModel product,
			IgawCommerce.IgawPaymentMethod paymentMethod) {
		purchases.add(orderId + " " + product + " " + paymentMethod);
	}
}
