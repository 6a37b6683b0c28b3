/*
 * Bridges in-app purchases between the native game code and the Java payment layer. initlizePay
 * installs the publishing platform's pay implementation in RalderiaPay and registers a GamePayImpl
 * listener, so each purchase that GamePayImpl reports as successful flows into onPaySuccess.
 * onPaySuccess works out a rounded gross and fee, gathers device info and hands everything to the
 * native nativePaySuccess. purchase and payClicked build a PayItemData on the UI thread and submit
 * it through GamePayImpl, and consumeOrderInGoogle forwards an order id to the same singleton.
 */
package com.wellara.starfarm;

import android.util.Log;

import com.wellara.starfarm.pay.RalderiaPay;
import com.wellara.starfarm.pay.GamePayImpl;
import com.wellara.starfarm.pay.PayFactory;
import com.wellara.starfarm.pay.PayItemData;
import com.wellara.starfarm.pay.PurchaseOrder;
import com.wellara.starfarm.util.DeviceUtil;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class Pay {

    //google play service fee
    public static final float PAY_FEE_GOOGLE = 0.3f;

    /**
     * Argument order must match the native declaration; onPaySuccess ignores the int result.
     */
    private native static int nativePaySuccess(String productId,
                                               String transKey, String channel, String currency, String deviceInfo,
                                               float gross, float fee, String sign, String signKey, long ts);

    private native static int nativeFortumoPaySuccess(int gross, String cuurency);

    //////////////////////////
    // other utils
    //////////////////////////

    public static String getDecimalDot2(double s) {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 3.14159 gives "3.14" and
        // 2.0 gives "2"; the separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.##");
        String res = df.format(s);
        // A comma-decimal locale yields "3,14"; swapping the first comma for a dot lets
        // Float.parseFloat read it, and "#.##" has no grouping, so no other comma appears.
        if (res.contains(",")) {
            res = res.replaceFirst(",", ".");
        }
        return res;
    }

    public static float getFloatDot2(double s) {
        float res = 0;
            try {

                // Round-trips through text to cut to two decimals, e.g. 1.497 becomes "1.5" and
                // then 1.5f.
                res = Float.parseFloat(getDecimalDot2(s));
            } catch (NumberFormatException nfe) {
                // If the formatted text cannot be parsed, the unrounded value is returned instead.
                res = (float) s;
            }

            return res;

    }

    //////////////////////////////////////////////////
    // iniltialize GamePayImpl and PlatformPayImpl
    public static void initlizePay() {
        Log.d("Pay", "call initlizePay");
        // A setup failure is only logged, so the caller gets no signal that payments were not
        // wired up.
        try {
            // step 1: setup platform implize
            RalderiaPay.getInstance().setPlatformPayImpl(PayFactory.generatePublishPay());
            // step 2: setup pay event listener
            GamePayImpl.getInstance().setPayEventListener(new GamePayImpl.IPayEventListener() {

                @Override
                public void onPaySuccess(PurchaseOrder purchaseOrder) {
                    // Success reports from GamePayImpl reach the native side only through this
                    // listener.
                    Pay.onPaySuccess(purchaseOrder);
                }
            });
        }catch (Exception e){
            Log.d("PAY", e.getMessage());
        }
    }


    public static void onPaySuccess(PurchaseOrder purchaseOrder) {

        // The fee comes from the unrounded gross and is rounded once here; both values are rounded
        // again when passed below, which leaves them unchanged.
        float gross = purchaseOrder.order.getGross().floatValue();
        // compute fee
        float fee = getFloatDot2(gross * PAY_FEE_GOOGLE);

        String deviceInfo = DeviceUtil.getDeviceInfos(Main.getInstance());

        Log.d("PAY", "OnPaySuccess, call native method: productId="+ purchaseOrder.order.getProductId());

        // The signed purchase data goes in the sign parameter and the signature in signKey.
        nativePaySuccess(
                purchaseOrder.order.getProductId(),
                purchaseOrder.order.getTransId(),
                purchaseOrder.order.getChannel(),
                purchaseOrder.order.getCurrency(),
                deviceInfo,
                getFloatDot2(gross),
                getFloatDot2(fee),
                purchaseOrder.getSignedData(),
                purchaseOrder.getSignature(),
                purchaseOrder.order.getTimestamp());
    }

    public static void onFortumoPaySuccess(int amount) {
    }

    /**
     * JSON String.
     *
     * @return JSON String.
     */
    private static String getJson(PurchaseOrder purchase) {
        // Returns an empty string for a null purchase or when building the JSON throws.
        String strJson = "";
        if (purchase != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("info", purchase.getSignedData());
                jsonObject.put("signature", purchase.getSignature());

                strJson = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return strJson;
    }

    //////////////////////////
    // pay api
    //////////////////////////

    public static void consumeOrderInGoogle(String orderId) {
        Log.d("PAY", "concume order id "+ orderId);
        GamePayImpl.getInstance().consumeOrderInGoogle(orderId);
    }

    public static void purchase(final String payId,
                                final String desc,
                                final String currency,
                                final String gross,
                                final int coin,
                                final int gameuid)
    {
        Log.i("HFPay", "------------ralderia pay pay---pay_id:"+payId+
                " desc: "+desc+" currency: "+currency+
                " gross"+gross+" coin: "+coin+
                " gameuid: "+gameuid);
        // Building and submitting runs later on the UI thread, so this returns at once; any
        // exception is only printed and never reaches the caller.
        Main.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // step 1: construct PayItemData

                try {
                    PayItemData payItem = new PayItemData();
                    payItem.setItemType("inapp");
                    payItem.setItemId(payId);
                    payItem.setDescription(desc);
                    payItem.setGross(gross);
                    payItem.setCoin(coin);
                    payItem.setCurrency(currency);
                    // The numeric game uid is stored as a string; gross stays the caller's string,
                    // unparsed.
                    payItem.setGameuid(String.valueOf(gameuid));

                    // step 2: submit pay action
                    GamePayImpl.getInstance().onSubmitPayAction(payItem);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public static void payClicked(final String pay_id) {
        Log.i("HFPay", "------------goolge pay---pay_id:"+pay_id);
        Main.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // step 1: construct PayItemData

                try {
                    // Only the type and item id are set; other fields keep PayItemData's defaults.
                    PayItemData payItem = new PayItemData();
                    payItem.setItemType("inapp");
                    payItem.setItemId(pay_id);

                    // step 2: submit pay action
                    GamePayImpl.getInstance().onSubmitPayAction(payItem);
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }
        });
    }

    public static void fortumoPay(final String serviceId,
                                  final String inAppSecret,
                                  final String displayString,
                                  final String productName)
    {
    }
}
