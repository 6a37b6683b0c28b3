/*
 * Static builders for the platform payer. Each builder also sets a shared flag that records
 * whether the Google IAP V3 flow is active. GamePayImpl reads that flag to choose between
 * notifying its listener and backing orders up to local files. Every builder in this class returns
 * a PlatformPayImplMarket. Only generatePublishPay_global can return null, and only it chooses at
 * random. The V3 builder initialises the payer with null; the others use "".
 */
package com.wellara.starfarm.pay;

import com.wellara.starfarm.pay.platform.IPlatformPay;
import com.wellara.starfarm.pay.platform.PlatformPayImplMarket;
import com.wellara.starfarm.util.DebugLog;

import java.util.Random;

public class PayFactory {

    private static final String TAG = "HF-PAY";    
    
    
    /**
     * Reads true until one of the builders below sets it.
     */
    private static boolean is_using_iap_google_v3 = true;
	

	public static IPlatformPay generatePublishPay( ) {
		return generatePublishPay_IAP_Google_V3();
    }

    
    /**
     * @param checkoutPercent googlewallet支付的百分比
     */
    public static IPlatformPay generatePublishPay_global(int checkoutPercent){
    	is_using_iap_google_v3 = false;
    	
        IPlatformPay publishPayer = null;
        // A value of 100 or more always picks the market payer. A value of 0 or less picks
        // nothing. Values from 1 to 99 pick at random.
        if (checkoutPercent >= 100) {
            DebugLog.d(TAG, checkoutPercent + "--using:google-wallet");
            publishPayer = new PlatformPayImplMarket();
            publishPayer.initPlatformInfo("");
            
        } else if (checkoutPercent > 0) {
            Random random = new Random();
            int rd = random.nextInt(100);
            // nextInt(100) gives 0 to 99, and the comparison is inclusive. For example, a value of
            // 30 selects the payer when rd is 0 to 30, which is 31 of 100 outcomes.
            if (rd <= checkoutPercent) {
                DebugLog.d(TAG, checkoutPercent + "--random:google-wallet");
                DebugLog.d(TAG, checkoutPercent + "--using:google-wallet");
                publishPayer = new PlatformPayImplMarket();
                publishPayer.initPlatformInfo("");
            } else {

                DebugLog.d(TAG, checkoutPercent + "--random:pay_self");
            }
        }
        // Null here means no platform payer, so RalderiaPay.pay does nothing until one is set.
        return publishPayer;
    }
    
    
    public static IPlatformPay generatePublishPay_IAP_Google_V3() {
    	DebugLog.d(TAG, "IAP_Google_V3");
    	is_using_iap_google_v3 = true;
        IPlatformPay publishPayer = new PlatformPayImplMarket();
        publishPayer.initPlatformInfo(null);
        return publishPayer;
    }


    public static IPlatformPay generatePublishPay_jp() {
    	DebugLog.d(TAG, "jp--using:google-wallet");
    	is_using_iap_google_v3 = false;
        IPlatformPay publishPayer = new PlatformPayImplMarket();
        publishPayer.initPlatformInfo("");
        return publishPayer;

    }

    
    public static IPlatformPay generatePublishPay_AOW()
    {
    	is_using_iap_google_v3 = false;
        DebugLog.d(TAG, "AOW--using:google-wallet");

        IPlatformPay publishPayer = new PlatformPayImplMarket();
        publishPayer.initPlatformInfo("");

        return publishPayer;
    }

    
    public static boolean is_using_iap_google_v3(){
    	return is_using_iap_google_v3;
    }
        
}
