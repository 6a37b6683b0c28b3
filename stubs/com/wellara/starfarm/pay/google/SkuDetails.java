/*
 * Stand-in for the billing helper's product details. The stand-in inventory serves none.
 */
package com.wellara.starfarm.pay.google;

public class SkuDetails {
	private String mTitle;
	private String mPrice;
	private String mDescription;

	public String getTitle() {
		return mTitle;
	}

	public String getPrice() {
		return mPrice;
	}

	public String getDescription() {
		return mDescription;
	}
}
