/*
 * Stand-in for the billing helper's purchase: read from Google Play's purchase JSON and its
 * signature.
 */
package com.wellara.starfarm.pay.google;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	private final String mOrderId;
	private final String mSku;
	private final long mPurchaseTime;
	private final String mOriginalJson;
	private final String mSignature;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		mOrderId = o.optString("orderId");
		mSku = o.getString("productId");
		mPurchaseTime = o.optLong("purchaseTime");
		mOriginalJson = jsonPurchaseInfo;
		mSignature = signature;
	}

	public String getOrderId() {
		return mOrderId;
	}

	public String getSku() {
		return mSku;
	}

	public long getPurchaseTime() {
		return mPurchaseTime;
	}

	public String getOriginalJson() {
		return mOriginalJson;
	}

	public String getSignature() {
		return mSignature;
	}

	@Override
	public String toString() {
		return "PurchaseInfo:" + mOriginalJson;
	}
}
