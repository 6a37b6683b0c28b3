/*
 * Contract for a payment platform: initialize it with a publish key, then pay for an item.
 */
package com.wellara.starfarm.pay.platform;

import com.wellara.starfarm.pay.PayItemData;

public interface IPlatformPay
{
	public static final String TAG = "IPlatformPay";
	
	public void initPlatformInfo(String publishKey);
	
	public void pay(PayItemData itemData);
	
}
