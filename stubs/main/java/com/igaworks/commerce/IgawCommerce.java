/*
 * Stand-in for IGAWorks' commerce constants.
 */
package com.igaworks.commerce;

public class IgawCommerce {
	/**
	 * One constant each here; the real enums list many more.
	 */
	public enum Currency { JP_JPY }

	public enum IgawPaymentMethod { MobilePayment }
}
