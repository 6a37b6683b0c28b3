/*
 * Stand-in for the billing helper's inventory: the purchases that the helper owns. It serves no
 * product details.
 */
package com.wellara.starfarm.pay.google;

import java.util.List;

public class Inventory {
	private final List<Purchase> mPurchases;

	Inventory(List<Purchase> purchases) {
		mPurchases = purchases;
	}

	public List<Purchase> getAllPurchases() {
		return mPurchases;
	}

	public SkuDetails getSkuDetails(String sku) {
		return null;
	}
}
