/*
 * Adapts IPlatformPay to the Google Play V3 billing class, built on initPlatformInfo with
 * RalderiaPay's activity. initPlatformInfo must run first, since every other method dereferences
 * that instance.
 */
package com.wellara.starfarm.pay.platform;

import com.wellara.starfarm.pay.RalderiaPay;
import com.wellara.starfarm.pay.PayItemData;
import com.wellara.starfarm.pay.google.Purchase;

public class PlatformPayImplMarket implements IPlatformPay
{
	public static final String IAP_GOOGLE_V2 = "V2";
	public static final String IAP_GOOGLE_V3 = "V3";

    private PlatformGooglePayV3 mGooglePay_V3 = null;

	@Override
	public void initPlatformInfo(String publishKey)
	{
		mGooglePay_V3 = new PlatformGooglePayV3(RalderiaPay.getInstance().getParent());
		mGooglePay_V3.initPlatformInfo(publishKey);
	}

	@Override
	public void pay(PayItemData payItem)
	{
		// Buys the order from RalderiaPay's getGoodsOrder, not the payItem argument.
		mGooglePay_V3.pay(RalderiaPay.getInstance().getGoodsOrder());
	}

	public void consumePurchaseOrder(Purchase purchased)
	{
		mGooglePay_V3.consumeAsync(purchased);
	}

	public void queryPurchaseOrder()
	{
		mGooglePay_V3.queryPurchaseOrder();
	}

}
