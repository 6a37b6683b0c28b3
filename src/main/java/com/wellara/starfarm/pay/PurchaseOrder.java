/*
 * Pairs an Order with the store's signed purchase data, its signature and a version tag: "V3" for
 * live Google Play results and "V2" for replayed or plain orders.
 */
package com.wellara.starfarm.pay;

public class PurchaseOrder {
    
    public Order order;
    private String signedData;
    private String signature;
    private String version="V2";
	public final static String order_channel_googleplay_iab = "googleplay_iab";
    
    public PurchaseOrder(Order order,String signedData,String signature,String version){
        this.order = order;
        this.signedData = signedData;
        this.signature  =signature;
        this.version=version;
    }


    /**
     * Gives an order with no signed data or signature, tagged "V2".
     */
    public PurchaseOrder(Order order) {
        this(order,null,null,"V2");
    }

	public String getSignedData() {
		return signedData;
	}

	public String getSignature() {
		return signature;
	}    
	
	public String getVersion() {
		return version;
	}
	
	
}
