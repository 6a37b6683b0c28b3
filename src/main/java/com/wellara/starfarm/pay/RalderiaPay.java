/*
 * A singleton that holds the current platform payer, the item last submitted, the payment callback
 * and Google Purchase objects keyed by SKU. pay records the item, marks it submitted and forwards
 * it when a payer is set. Consume and query act only when that payer is a PlatformPayImplMarket. A
 * purchase must be stored with addPurchase before consumePurchaseOrder can find it by SKU.
 */
package com.wellara.starfarm.pay;

import android.app.Activity;
import android.util.Log;

import com.wellara.starfarm.pay.google.Purchase;
import com.wellara.starfarm.pay.platform.IPlatformPay;
import com.wellara.starfarm.pay.platform.PlatformPayImplMarket;
import com.wellara.starfarm.util.GameContext;

import java.util.HashMap;
import java.util.Map;

public class RalderiaPay {

	private static RalderiaPay _this = null;
	private Map<String,Purchase> mPurchaseMap  = new HashMap<String,Purchase>();
    private IPlatformPay platformPayImpl;
    private PayItemData payItemData;
    /**
     * Captured once, when the singleton is built, from whatever activity GameContext holds at the
     * first getInstance call.
     */
    private Activity parent = GameContext.getActivityInstance();
    private AbstractPayCallBack mPayCallBack = new PayCallBack();

 
    public static RalderiaPay getInstance() {
        if (_this == null)
        	_this = new RalderiaPay();
        return _this;
    }


	/**
	 * 构造函数
	 */
	private RalderiaPay() {
	}


    public void pay(PayItemData goodsInfo) {
        this.payItemData = goodsInfo;
        PayItemData.submitted(goodsInfo);
        
        // With no payer set, the item is still recorded and marked submitted, but no payment
        // starts.
        if (platformPayImpl != null)
            platformPayImpl.pay(goodsInfo);
    }
    
    public PayItemData getGoodsOrder()
    {
    	return this.payItemData;
    	
    }

    
    /*
     平台支付实现
     */
    public IPlatformPay getPlatformPayImpl() {
        return platformPayImpl;
    }

    
    public void setPlatformPayImpl(IPlatformPay platformPayImpl) {
        this.platformPayImpl = platformPayImpl;
    }
    
    public Activity getParent()
    {
    	return parent;
    }

	/*******************************************************************/
	public AbstractPayCallBack getRalderiaPayCallBack()
	{
		return  mPayCallBack;
	}

	
	/*
		purchase map
	
	 */
	public void clearPurchase()
	{
		mPurchaseMap.clear();
	}
	public void addPurchase(Purchase value)
	{
		Log.d("ralderia","add sku "+value.getSku()+" to purchase map");
		// Keyed by SKU, so a later purchase of the same SKU replaces the earlier entry.
		mPurchaseMap.put(value.getSku(), value);
	}
	
	public void consumePurchaseOrder(String sku)
	{
		if (platformPayImpl instanceof PlatformPayImplMarket)
		{
			Log.d("ralderia","consumePurchaseOrder-sku= "+sku);
			// Removing the entry first means each stored purchase is consumed at most once. A
			// lookup that misses only logs the remaining keys.
			Purchase consumePurchase=mPurchaseMap.remove(sku);
			if (consumePurchase != null) {
				((PlatformPayImplMarket)platformPayImpl).consumePurchaseOrder(consumePurchase);
			} else{
				Log.d("ralderia","purchase not found in map for sku:"+sku);
				for (String skuKey : mPurchaseMap.keySet())
				{
					Log.d("ralderia","sku id:"+skuKey+" purchase orderid:"+mPurchaseMap.get(skuKey).getOrderId());
				}
			}
		}

	}
	
	public void queryPurchaseOrder()
	{
		if (platformPayImpl instanceof PlatformPayImplMarket)
		{
			((PlatformPayImplMarket)platformPayImpl). queryPurchaseOrder();
		}
	}
	
	


}
