/*
 * Stand-in for IGAWorks' commerce product attributes.
 */
package com.igaworks.commerce;

import java.util.Map;

public class IgawCommerceProductAttrModel {
	/**
	 * The attributes are discarded.
	 */
	public IgawCommerceProductAttrModel(Map<String, String> attributes) {
	}
}
