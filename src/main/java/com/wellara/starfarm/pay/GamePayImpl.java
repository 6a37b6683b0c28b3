/*
 * A singleton that routes completed purchases. When PayFactory reports the Google IAP V3 flow,
 * each order goes to the registered listener. Otherwise the order is written as an encrypted
 * record into the app's private "billing" directory. checkLostOrderInLocal later reads those
 * records back, rebuilds each one as a "V2" PurchaseOrder and sends it through
 * onSuccessPay_byProductId again. The delete, consume and query methods clear a record or forward
 * Google-side work to RalderiaPay.
 */
package com.wellara.starfarm.pay;

import android.content.Context;
import android.util.Log;

import com.wellara.starfarm.pay.platform.PlatformPayImplMarket;
import com.wellara.starfarm.util.DebugLog;
import com.wellara.starfarm.util.EncryptUtil;
import com.wellara.starfarm.util.GameContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class GamePayImpl {

	public static final int NONE_GROSS = 0x0;

	/**
	 * Returns true only when gross is above NONE_GROSS (zero). For example, 0.99 gives true, while
	 * 0 or -1 gives false.
	 */
	public static boolean isPayByGross(double gross) {
		if (gross > NONE_GROSS)
			return true;
		else
			return false;
	}


	private boolean isSwitchedRalderiaPay = false;
	/**
	 * Joins and splits backup record fields; '#' and '_' are not regex metacharacters, so
	 * String.split matches this text literally.
	 */
	private static final String SPLIT_FLAG = "#_#";


	private static GamePayImpl instance;
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static GamePayImpl getInstance(){
		if (instance == null) {
			instance = new GamePayImpl();
		}
		return instance;
	}
	

	private GamePayImpl() {
	}
	

	public interface IPayEventListener {
		public void onPaySuccess(PurchaseOrder order);
	}

	/**
	 * Only consulted in the V3 flow; otherwise a success is backed up to a file instead of being
	 * announced.
	 */
	IPayEventListener mOnPayListener;

	public void setPayEventListener(IPayEventListener l) {
		mOnPayListener = l;
	}

	/**
	 * 充值成功: 非V3时备份订单到本地, 否则通知监听者
	 */
	public void onSuccessPay_byProductId(PurchaseOrder purchaseOrder) {
		DebugLog.d("HF-onSuccessPay:" + purchaseOrder.order.getTransId() + "&"
				+ purchaseOrder.order.getProductId());
		if (!PayFactory.is_using_iap_google_v3()) {
			bakOrderToLocal(purchaseOrder);
		} else if(mOnPayListener != null) {
			mOnPayListener.onPaySuccess(purchaseOrder);
		}else {
			Log.e("APY", "onPayListener NULL");
		}
	}
	
	public void  onSubscriptionExpired()
	{
		
	}

	/**
	 * Writes one backup record per transaction, so checkLostOrderInLocal can replay it later, for
	 * example on the next check.
	 */
	private void bakOrderToLocal( PurchaseOrder purchaseOrder) {
		Order order = purchaseOrder.order;
		DebugLog.d("bakOrderToLocal..." + order.getTransId());
		FileOutputStream fos_db;
		try {
			File billingFile = getBillingDir();
			// The file name is the transaction id, so saving the same id twice overwrites the
			// earlier record.
			File file = new File(billingFile.getPath() + File.separator
					+ order.getTransId());
			fos_db = new FileOutputStream(file);

			StringBuffer encryMsg = new StringBuffer();
			// Field order is 0 orderId, 1 productId, 2 currency, 3 gross, 4 channel, 5 timestamp,
			// 6 signedData, 7 signature; checkLostOrderInLocal reads them back by these indexes.
			encryMsg.append(order.getOrderId() + SPLIT_FLAG)
					.append(order.getProductId() + SPLIT_FLAG)
					.append(order.getCurrency() + SPLIT_FLAG)
					.append(order.getGross() + SPLIT_FLAG)
					.append(order.getChannel() + SPLIT_FLAG)
					.append(order.getTimestamp() + SPLIT_FLAG)
					.append(purchaseOrder.getSignedData()+SPLIT_FLAG)
					.append(purchaseOrder.getSignature());
			
			byte[] encryBytes = EncryptUtil.encode(encryMsg.toString()
					.getBytes());
			fos_db.write(encryBytes);
			fos_db.flush();
			fos_db.close();
		} catch (Exception e) {
			// Any failure is only printed, so no backup exists and the caller is not told.
			e.printStackTrace();
		}
	}

	private File getBillingDir() {
		return GameContext.getActivityInstance().getDir("billing", Context.MODE_PRIVATE);
	}

	public void deleteBakOrderInLocal(String orderId) {
		DebugLog.d("deleteBakOrderInLocal..." + orderId);
		File billingFile = getBillingDir();
		File file = new File(billingFile.getPath() + File.separator + orderId);
		if (file.exists())
			file.delete();
	}

	public void consumeOrderInGoogle(final String orderId) {
		DebugLog.d("consumeOrderInGoogle..." + orderId);
		// Runs the consume on the activity's UI thread, so this method returns before the consume
		// has happened.
		GameContext.getActivityInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				RalderiaPay.getInstance().consumePurchaseOrder(orderId);
			}
		});
	}

	public void checkLostOrderInGoogle() {
		DebugLog.d("checkLostOrderInGoogle...");
		RalderiaPay.getInstance().queryPurchaseOrder();
	}

	public void checkLostOrderInLocal() {
		DebugLog.d("checkLostOrderInLocal...");

		FileInputStream fis;
		try {
			File dir = getBillingDir();
			// Every file in the billing directory is treated as one backup record.
			for (File file : dir.listFiles()) {
				fis = new FileInputStream(file);

				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] buffer = new byte[256];
				int read = 0;
				// Copies the file in 256-byte chunks until read returns -1 at end of stream.
				do {
					read = fis.read(buffer);
					if (read > 0)
						bos.write(buffer, 0, read);
				} while (read > 0);
				
				
				Order lostOrder = new Order();
				String encryMsg = new String(EncryptUtil.decode(bos.toByteArray()));
				
				// For example, "A#_#p1#_#USD#_#0.99#_#googlecheckout#_#123#_#json#_#sig" yields 8
				// fields.
				String[] orderInfo = encryMsg.split(SPLIT_FLAG);
				
				String orderId = orderInfo[0];
				String productId = orderInfo[1];
				lostOrder.setOrderId(orderId);
				// The transaction id is set to the order id, so any file written for this order is
				// named by the order id.
				lostOrder.setTransId(orderId);
				lostOrder.setProductId(productId);
				
				String currency = orderInfo[2];
				lostOrder.setCurrency(currency);
				// Shorter records have no gross field, so the value is taken from the product's
				// amount, or 0 if that lookup throws.
				if(orderInfo.length>3){
					float gross = Float.parseFloat(orderInfo[3]);
					lostOrder.setGross(new BigDecimal(gross));
				}else{
					try {
						float grossGoogle = PayItemData.getProductVAmount(productId);
						lostOrder.setGross(new BigDecimal(grossGoogle));
					} catch (Exception e) {
						lostOrder.setGross(new BigDecimal(0));
					}

				}
				if (orderInfo.length > 4) {
					String channel = orderInfo[4];
					lostOrder.setChannel(channel);
				}
				if(orderInfo.length > 5){
					long timestamp = Long.parseLong(orderInfo[5]);
					lostOrder.setTimestamp(timestamp);
				}
				 String signedData = null;
				 String signature = null;
				// A record saved with an empty signature ends after the signed data.
				if(orderInfo.length > 6){
					signedData = orderInfo[6];
				}
				if(orderInfo.length > 7){
					signature = orderInfo[7];
				}
				
				// Replays the order as "V2". In non-V3 mode, onSuccessPay_byProductId writes the
				// record back to disk under the order id.
				PurchaseOrder purchaseOrder = new PurchaseOrder(lostOrder,signedData,signature,"V2");
				onSuccessPay_byProductId(purchaseOrder);

				bos.close();
				fis.close();

			}

		} catch (FileNotFoundException e) {
			// An exception on any file ends the loop, so files after it are not read in this pass.
			DebugLog.e("FileNotFoundException:" +e.getMessage());
		} catch (IOException e) {
			DebugLog.e("IOException:" +e.getMessage());

		}

	}


	public void onSubmitPayAction(final PayItemData payItem) {
		log_clickBuyAction("Coin_"+String.valueOf( payItem.getCoin() ));
		
		try {
			// An IllegalStateException from the pay call is only printed, so the caller gets no
			// signal that submitting failed.
			RalderiaPay.getInstance().pay(payItem);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

	}
	
	
	  private void log_clickBuyAction(String item) {
		if (RalderiaPay.getInstance().getPlatformPayImpl() instanceof PlatformPayImplMarket) {

		} 
	}
	
	public boolean isSwitchToStacPay(){
		return GameContext.canSwitchToStacPay_inGlobal();
	}
	
	public void switchToRalderiaPay(PayItemData payItem){
		
	}
	




}
