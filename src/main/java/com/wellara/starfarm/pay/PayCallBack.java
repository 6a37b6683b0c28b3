/*
 * Turns a Google Play purchase result into a game Order and hands it to GamePayImpl. A success
 * builds an Order with channel "googlecheckout" and currency "USD", with gross and amount both
 * taken from the product's amount. It wraps that Order in a "V3" PurchaseOrder that carries the
 * purchase JSON and signature. Failures go to an empty handler, and any other status is ignored.
 */
package com.wellara.starfarm.pay;

import com.wellara.starfarm.pay.google.Purchase;
import com.google.analytics.tracking.android.Transaction;

import java.math.BigDecimal;

public class PayCallBack extends AbstractPayCallBack {
	
	private static final long serialVersionUID = 7821605141461396893L;
		
    @Override
    public void onPayResult_GooglePlay(  int payResultId_google,Purchase purchaseV3) {
        
        // Stays "-1" when no purchase object is supplied.
        String productId="-1";
        
        
    	if ( purchaseV3 != null)
        	productId = purchaseV3.getSku();

        // The success branch reads purchaseV3 directly, so a success result must come with a
        // non-null purchase.
        if (payResultId_google == PayResult.PAY_EVENT_SUCCEED) {
			String orderId = purchaseV3.getOrderId();
			long purchaseTime = purchaseV3.getPurchaseTime();
			String signedData = purchaseV3.getOriginalJson();
			String signature = purchaseV3.getSignature();
			handlePurchased(productId, orderId, purchaseTime,signedData,signature,"V3");
				
	    }
        else if (payResultId_google  == PayResult.PAY_EVENT_FAILED) {
        	handlePurchaseFalied_Optimzed ();
        } 
    }

	private void handlePurchased(String productId, String orderId,long purchaseTime,String signedData, String signature,String version) {
	
		Order googleOrder = new Order();
		
		googleOrder.setOrderId(orderId);
		googleOrder.setTransId(orderId);
		
        googleOrder.setChannel("googlecheckout");
        googleOrder.setTimestamp(purchaseTime);
        googleOrder.setProductId(productId);

		// The same product amount feeds both gross and amount. For example, a product whose amount
		// is 5 gets gross 5 and amount 5.
		float grossGoogle = PayItemData.getProductVAmount(productId);
		googleOrder.setGross(new BigDecimal(grossGoogle));
        
		int vamount= PayItemData.getProductVAmount(productId);
        googleOrder.setAmount(vamount);
        
        googleOrder.setCurrency("USD");
		PurchaseOrder purchaseOrder = new PurchaseOrder(googleOrder,signedData,signature, version);
		GamePayImpl.getInstance().onSuccessPay_byProductId( purchaseOrder);
	}

	private String getChannelFlag(int channel) {
		return "google";
	}

	@Override
    public boolean onFailed_unSupport_PayByGoogleWallet(PayItemData payData)
    {
       
            handlePurchaseFalied_Optimzed();

        // Runs the failure handler, then always reports false.
        return false;
    }


	private void sendPayLogToGA(Order order, boolean isGooglePlay) {

		try {
			
			 String transId = order.getTransId();
			 if(isGooglePlay){
				 // For example, "12999.1234-5678" splits on the literal dot into its second part
				 // "1234-5678", which becomes "google1234-5678".
				 if(transId.contains(".")){
					 String[] tranIds = transId.split("[.]");
					 transId=tranIds[1];
				 }
				 transId = "google" + transId;
			 }
			 
			 int unit_inmicros=1000000;
			 // Cents are truncated to an int before scaling. For example, gross 2.5 gives 250
			 // cents, then 250 * 1000000 / 100 = 2500000 micros.
			 int grossInt = (int)(order.getGross().floatValue()  * 100);
			 long totalGrossInMicros =  (long) grossInt * unit_inmicros / 100;
			 
			 long totalTaxInMicros = 0;
			 if (isGooglePlay)
			 {
				 // For Google Play, tax is 30% of gross, so 2500000 micros gives 750000.
				 totalTaxInMicros = (long) (totalGrossInMicros*0.3);
			 }
				 
			 Transaction myTrans = new Transaction.Builder(transId, totalGrossInMicros)
	         .setAffiliation("IAP-"+order.getChannel())
	         .setTotalTaxInMicros(totalTaxInMicros)
	         .setShippingCostInMicros(0L)
	         .build();
			 
	        myTrans.addItem(new Transaction.Item.Builder(order.getProductId(),order.getDescription(), 
	                totalGrossInMicros, 1L).setProductCategory("Gold").build());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void handlePurchaseFalied_Optimzed() {
	}




}
