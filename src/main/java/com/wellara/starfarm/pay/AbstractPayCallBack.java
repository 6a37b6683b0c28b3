package com.wellara.starfarm.pay;

import com.wellara.starfarm.pay.google.Purchase;

import java.io.Serializable;

/**
 * Listener for payment outcomes; it is kept on RalderiaPay and must stay Serializable, so subclasses
 * should hold only serializable state.
 */
public abstract class AbstractPayCallBack implements Serializable {

	private static final long serialVersionUID = -4674400466131400852L;

	/**
	 * Result codes passed as the status argument of onPayResult_GooglePlay.
	 */
	public interface PayResult {
		int PAY_EVENT_SUCCEED = 1;
		int PAY_EVENT_FAILED = 2;
		int PAY_EVENT_CANCEL = 3;
		int PAY_EVENT_SUBMITE_OK = 4;
		int PAY_EVENT_SUBMITE_FAILED = 5;
		int PAY_EVENT_SUBSCRIPTION_EXPIRED = 6;
	}
	
	/**
	 * 不支持Google钱包支付时的处理
	 */
	public abstract boolean onFailed_unSupport_PayByGoogleWallet(PayItemData payData);
	
	/**
	 * @param status_api3 支付结果, 见PayResult
	 * @param purchase_api3 购买信息, 可能为null
	 */
	public abstract void onPayResult_GooglePlay(int status_api3,Purchase purchase_api3);
	
}
