/*
 * Stand-in for IGAWorks' commerce product category.
 */
package com.igaworks.commerce;

public class IgawCommerceProductCategoryModel {
	/**
	 * Ignores the category name.
	 */
	public static IgawCommerceProductCategoryModel create(String category) {
		return new IgawCommerceProductCategoryModel();
	}
}
