package com.wellara.starfarm.pay.platform;

public interface IGooglePayActivityer
{
	/**
	 * Request code for the purchase flow; the activity result carries it back for matching.
	 */
	int RC_REQUEST = 10001;
	
	/**
     * Sets the listener that receives the activity results of Google Play purchases
     *
     * @param listener the listener to set
     */
	public void setOnResponseListener_GooglePay(OnResponseListener_GooglePay listener);
}
