/*
 * Runs Google Play in-app billing through an IabHelper bound to the host activity.
 * initPlatformInfo registers this object for activity results and starts setup. Only a successful
 * setup lets pay launch a purchase flow. Setup, queryPurchaseOrder and completed purchases all
 * feed owned purchases into the RalderiaPay singleton and its callback, and consumption is a
 * separate later call. After release, initPlatformInfo must run again before the helper is used.
 */
package com.wellara.starfarm.pay.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import cocos2dx.ext.Jni;

import com.wellara.starfarm.pay.AbstractPayCallBack.PayResult;
import com.wellara.starfarm.pay.RalderiaPay;
import com.wellara.starfarm.pay.PayItemData;
import com.wellara.starfarm.pay.google.IabHelper;
import com.wellara.starfarm.pay.google.IabResult;
import com.wellara.starfarm.pay.google.Inventory;
import com.wellara.starfarm.pay.google.Purchase;
import com.wellara.starfarm.pay.google.SkuDetails;
import com.wellara.starfarm.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class PlatformGooglePayV3 implements OnResponseListener_GooglePay
{
	public static final String TAG = "PlatformGooglePayV3";
	// 发表应用,使用下面方式获取密钥:
	// 步骤1. 访问 http://play.google.com/apps/publish
	// 步骤2. 登陆并检验账户细节并点击 'Edit profile'展示密匙
	
	private boolean isSetup_GooglePay = false;

	/**
	 * Activity that the helper, the purchase flow and the debug dialogs run against.
	 */
	private Activity parent;
	
	/**
	 * Item for the current request, read by doPay; each accepted pay call overwrites it.
	 */
	private PayItemData mPayItem;

	public PlatformGooglePayV3(Activity activity)
	{
		parent = activity;
	}

	public void pay(PayItemData itemData)
	{
		if(!isSetup_GooglePay)
		{
			Log.d("GooglePay","googlePay not setup yet");
			return;
		}

		mPayItem = itemData;
		doPay();
	}

	public void initPlatformInfo(String publishKey)
	{
		initGoogleMarketPay(publishKey);
	}

	// ---------------- PayV3 code -------------------//
	// The helper object
	IabHelper mHelper;
	/**
	 * Init of Market Pay v3
	 */
	private void initGoogleMarketPay(String base64EncodedPublicKey)
	{
		Log.d(TAG, "Creating IAB helper.");
		((IGooglePayActivityer)parent).setOnResponseListener_GooglePay(this);
		mHelper = new IabHelper(parent, base64EncodedPublicKey);
		if(Jni.isDebugMode)
		{
			mHelper.enableDebugLogging(true);
		}
		Log.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			public void onIabSetupFinished(IabResult result)
			{
				Log.d(TAG, "Setup finished.");
				if(!result.isSuccess())
				{
					isSetup_GooglePay = false;
					DeviceUtil.onUMEvent("PayGPSetup", "Failed" + DeviceUtil.getLocale());
					Log.d(TAG, "Setup fail.");
					return;
				}
				isSetup_GooglePay = true;
				Log.d(TAG, "Setup success.");
				Log.d(TAG, "Setup successful. Querying inventory.");

				// Debug builds pass four fixed product ids so the inventory listener can log the
				// sapphire_0 details; release builds use the plain overload.
				if(Jni.isDebugMode)
				{
					List <String> skus = new ArrayList<String>();
					skus.add("coin_0");
					skus.add("sapphire_0");
					skus.add("sapphire_1");
					skus.add("sapphire_2");
					mHelper.queryInventoryAsync(true, skus,mGotInventoryListener);
				}
				else
				{
					mHelper.queryInventoryAsync(mGotInventoryListener);
				}
			}
		});
	}

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener =new IabHelper.QueryInventoryFinishedListener()
	{
		public void onQueryInventoryFinished(IabResult result, Inventory inventory)
		{
			Log.d(TAG, "Query inventory finished.");
			if(result.isFailure())
			{
				complain("Failed to query inventory: " + result);
				return;
			}
			else
			{
				Log.d(TAG, "Query inventory was successful.");
				// The list is cleared and rebuilt on every query, so each owned purchase is
				// re-added and reported as PAY_EVENT_SUCCEED again whenever setup or
				// queryPurchaseOrder completes.
				RalderiaPay.getInstance().clearPurchase();
				for(Purchase purchase: inventory.getAllPurchases())
				{
					RalderiaPay.getInstance().addPurchase(purchase);
					RalderiaPay.getInstance().getRalderiaPayCallBack().onPayResult_GooglePlay(PayResult.PAY_EVENT_SUCCEED, purchase);
				}
				Log.d(TAG, "Initial inventory query finished; enabling main UI.");
				if(Jni.isDebugMode)
				{
					SkuDetails code = inventory.getSkuDetails("sapphire_0");
					if(code != null)
					{
						Log.d(TAG, "sku title: "+code.getTitle());
						Log.d(TAG, "sku price: "+code.getPrice());
						Log.d(TAG, "sku description: "+code.getDescription());
					}
					else
					{
						Log.d(TAG, "get sku detail fail");
					}
				}
			}
		}
	};

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener =new IabHelper.OnIabPurchaseFinishedListener()
	{
		public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		{
			Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

			if(result.isFailure())
			{
				// Purchase had failed this time
				DeviceUtil.onUMEvent("PayGP", "Failed" + DeviceUtil.getLocale());
				// A failure with no Purchase object reaches no pay callback; only the analytics
				// event and the debug complaint record it.
				if(purchase!=null)
				{
                    RalderiaPay.getInstance().getRalderiaPayCallBack().onPayResult_GooglePlay(PayResult.PAY_EVENT_FAILED, purchase);
				}
                
				complain("Error purchasing: " + result);

				return;
			}
			else
			{
				// Success records and reports the purchase but does not consume it; that waits for
				// consumeAsync.
				Log.d(TAG, "Purchase successful.");
				// Gave IAP to the user  (I'm not checking to see if the transaction still exists)
				RalderiaPay.getInstance().addPurchase(purchase);
                RalderiaPay.getInstance().getRalderiaPayCallBack().onPayResult_GooglePlay(PayResult.PAY_EVENT_SUCCEED, purchase);
			}
		}
	};

	private void doPay()
	{
		Log.d(TAG, "begin doPay...");
        String productId = mPayItem.getItemId();
        Log.d(TAG, "product id: " + productId);
        // The result comes back to the activity under RC_REQUEST, and the activity must forward it
        // to handleActivityResult for mPurchaseFinishedListener to run.
        String developer_payload = "";
		mHelper.launchPurchaseFlow(parent, productId, IGooglePayActivityer.RC_REQUEST, mPurchaseFinishedListener, developer_payload);
	}

	/**
	 * Valid only after initPlatformInfo and before release, since it dereferences mHelper.
	 */
	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		return mHelper.handleActivityResult(requestCode, resultCode, data);
	}
	
	public void queryPurchaseOrder()
	{
		// An IllegalStateException from the helper is printed and swallowed, so this query is
		// skipped and the listener does not run for it.
		try
        {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        }
        catch(IllegalStateException e)
        {
            e.printStackTrace();
        }
	}

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
	{
        public void onConsumeFinished(Purchase purchase, IabResult result)
        {
            Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

            // Only logging happens here; a failed consumption surfaces only through complain,
            // which does nothing outside debug mode.
            if(result.isSuccess())
            {
                Log.d(TAG, "Consumption successful. Provisioning.");
            }
            else
            {
                complain("Error while consuming: " + result);
            }
            Log.d(TAG, "End consumption flow.");
        }
    };
    
    public void consumeAsync(Purchase purchased)
    {
    	// purchased must be non-null because its order id is read before the helper call; failures
    	// are handled as in queryPurchaseOrder.
    	Log.d(TAG, "Consuming it."+purchased.getOrderId());
    	try
        {
            mHelper.consumeAsync(purchased, mConsumeFinishedListener);
        }
        catch(IllegalStateException e)
        {
            e.printStackTrace();
        }
    }

	public void release()
	{
		Log.d(TAG, "Destroying helper.");
		if(mHelper!=null)
		{
			mHelper.dispose();
		}
		mHelper = null;
	}

	void complain(String message)
	{
		// Outside debug mode errors are dropped entirely, with neither a log line nor a dialog.
		if(Jni.isDebugMode)
		{
			Log.e(TAG, "**** google play Error: " + message);
			alert("Error: " + message);
		}
	}

	void alert(String message)
	{
		// The neutral button has no listener, so pressing it just dismisses the dialog.
		AlertDialog.Builder bld = new AlertDialog.Builder(parent);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		bld.create().show();
	}
}
