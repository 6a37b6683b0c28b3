package com.wellara.starfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ralderia.starfarm.AppEntry;
import com.wellara.starfarm.pay.GamePayImpl;
import com.wellara.starfarm.pay.PayFactory;
import com.wellara.starfarm.pay.RalderiaPay;
import com.wellara.starfarm.util.EncryptUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private static final String SKU = "sapphire_1";
	private static final String JSON = "{\"orderId\":\"GPA.1234\",\"productId\":\"sapphire_1\",\"purchaseTime\":1700000000000}";
	private static final String DEVICE = Build.MODEL + ";Android " + Build.VERSION.RELEASE;
	/**
	 * Expected native log line: gross is the coin count, 499.00, and the fee is 30% of it, 499.00
	 * x 0.3 = 149.70.
	 */
	private static final String PAID = "nativePaySuccess productId=sapphire_1 transKey=GPA.1234 channel=googlecheckout"
			+ " currency=USD deviceInfo=" + DEVICE + " gross=499.00 fee=149.70 sign=" + JSON + " signKey=sig ts=1700000000000";

	private Activity activity;

	@Before
	public void startGame() throws Exception {
		// A new process: RalderiaPay keeps the activity it was first built with.
		Field payer = RalderiaPay.class.getDeclaredField("_this");
		payer.setAccessible(true);
		payer.set(null, null);
		activity = Robolectric.buildActivity(AppEntry.class).setup().get();
		// Pay is set up after the activity exists.
		Pay.initlizePay();
	}

	private ShadowActivity.IntentForResult buy() {
		// The coin count, 499, is what later appears as gross=499.00.
		Pay.purchase(SKU, "100 sapphires", "USD", "4.99", 499, 42);
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	private void answer(ShadowActivity.IntentForResult flow, int resultCode) {
		answer(flow, resultCode, JSON);
	}

	private void answer(ShadowActivity.IntentForResult flow, int resultCode, String json) {
		Intent data = new Intent().putExtra("INAPP_PURCHASE_DATA", json).putExtra("INAPP_DATA_SIGNATURE", "sig");
		shadowOf(activity).receiveResult(flow.intent, resultCode, data);
	}

	private static List<String> gameLogs() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static int countLogs(String tag, String prefix) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(prefix)) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void purchaseAndPayClickedLaunchThePurchaseFlow() {
		ShadowActivity.IntentForResult flow = buy();
		// Both flows use the same request code.
		assertEquals(10001, flow.requestCode);
		assertEquals(SKU, flow.intent.getStringExtra("ITEM_ID"));

		Pay.payClicked("coin_0");
		flow = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(10001, flow.requestCode);
		assertEquals("coin_0", flow.intent.getStringExtra("ITEM_ID"));
	}

	@Test
	public void paidPurchaseReachesTheGame() {
		answer(buy(), Activity.RESULT_OK);

		// A paid result makes exactly one native call.
		assertEquals(List.of(PAID), gameLogs());
	}

	@Test
	public void cancelledPurchaseReachesNothingNative() {
		answer(buy(), Activity.RESULT_CANCELED);

		// A cancelled flow makes no native call at all.
		assertTrue(gameLogs().isEmpty());
	}

	@Test
	public void consumeOrderConsumesTheRecordedPurchaseOnce() {
		answer(buy(), Activity.RESULT_OK);

		Pay.consumeOrderInGoogle("coin_0");
		Pay.consumeOrderInGoogle(SKU);
		Pay.consumeOrderInGoogle(SKU);

		assertEquals(1, countLogs("PlatformGooglePayV3", "Consumption successful"));
		// coin_0 was never bought and the second consume of SKU finds it gone: two not-found logs.
		assertEquals(2, countLogs("ralderia", "purchase not found in map"));
		GamePayImpl.getInstance().checkLostOrderInGoogle();
		// Once consumed, the lost-order check delivers nothing more; only the first call remains.
		assertEquals(1, gameLogs().size());
	}

	@Test
	public void checkLostOrderInGoogleRedeliversTheInventory() {
		answer(buy(), Activity.RESULT_OK);
		Pay.purchase("gem_pack_big", "1300 gems", "USD", "19.99", 1300, 42);
		String json = "{\"orderId\":\"GPA.8\",\"productId\":\"gem_pack_big\",\"purchaseTime\":1700000000000}";
		answer(shadowOf(activity).getNextStartedActivityForResult(), Activity.RESULT_OK, json);
		// Fee is 30% of the coin count: 1300.00 x 0.3 = 390.00.
		String big = "nativePaySuccess productId=gem_pack_big transKey=GPA.8 channel=googlecheckout currency=USD deviceInfo="
				+ DEVICE + " gross=1300.00 fee=390.00 sign=" + json + " signKey=sig ts=1700000000000";

		GamePayImpl.getInstance().checkLostOrderInGoogle();

		// Both unconsumed purchases are delivered again, in purchase order.
		assertEquals(List.of(PAID, big, PAID, big), gameLogs());
	}

	@Test
	public void lostOrderIsBackedUpAndReplayed() throws Exception {
		// With this pay implementation a paid order reaches no native call and is kept in a backup
		// file named after the order id.
		RalderiaPay.getInstance().setPlatformPayImpl(PayFactory.generatePublishPay_jp());
		answer(buy(), Activity.RESULT_OK);

		assertTrue(gameLogs().isEmpty());
		File backup = new File(activity.getDir("billing", 0), "GPA.1234");
		// Fields joined by #_#: order id, product, currency, amount, channel, time, data,
		// signature.
		assertEquals("GPA.1234#_#sapphire_1#_#USD#_#499#_#googlecheckout#_#1700000000000#_#" + JSON + "#_#sig",
				new String(EncryptUtil.decode(Files.readAllBytes(backup.toPath()))));

		RalderiaPay.getInstance().setPlatformPayImpl(PayFactory.generatePublishPay());
		// Back on the default implementation, the local check replays the backup.
		GamePayImpl.getInstance().checkLostOrderInLocal();
		assertEquals(List.of(PAID), gameLogs());

		GamePayImpl.getInstance().deleteBakOrderInLocal("GPA.1234");
		assertFalse(backup.exists());
	}

	private void writeBackup(String name, String record) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(activity.getDir("billing", 0), name));
		// Backups are read decoded, so test records go through the same encoder.
		out.write(EncryptUtil.encode(record.getBytes()));
		out.close();
	}

	@Test
	public void shortBackupRecordsAreReplayed() throws Exception {
		buy();
		// Records may stop after any field; missing ones come through as null or 0.
		writeBackup("a", "GPA.1#_#sapphire_1#_#USD");
		writeBackup("b", "GPA.2#_#unknown#_#USD");
		writeBackup("c", "GPA.3#_#sapphire_1#_#USD#_#1.99#_#googlecheckout#_#5#_#data");

		GamePayImpl.getInstance().checkLostOrderInLocal();

		List<String> logs = gameLogs();
		assertEquals(3, logs.size());
		// With no amount, gross falls back to the coin submitted for sapphire_1, 499; an unknown
		// product gives 0.00.
		assertTrue(logs.contains("nativePaySuccess productId=sapphire_1 transKey=GPA.1 channel=null currency=USD deviceInfo="
				+ DEVICE + " gross=499.00 fee=149.70 sign=null signKey=null ts=0"));
		assertTrue(logs.contains("nativePaySuccess productId=unknown transKey=GPA.2 channel=null currency=USD deviceInfo="
				+ DEVICE + " gross=0.00 fee=0.00 sign=null signKey=null ts=0"));
		// A given amount wins: 1.99 x 0.3 = 0.597, rounded to 0.60.
		assertTrue(logs.contains("nativePaySuccess productId=sapphire_1 transKey=GPA.3 channel=googlecheckout currency=USD deviceInfo="
				+ DEVICE + " gross=1.99 fee=0.60 sign=data signKey=null ts=5"));
	}

	@Test
	public void amountsHaveTwoDecimalsWithADotInAnyLocale() {
		Locale before = Locale.getDefault();
		// The German locale would write a comma; the dot must stay.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals("4.5", Pay.getDecimalDot2(4.5));
			// Trailing zeros are dropped: 3.0 gives "3".
			assertEquals("3", Pay.getDecimalDot2(3.0));
			// 1.497 rounds to 1.5 at two decimal places.
			assertEquals(1.5f, Pay.getFloatDot2(1.497), 0f);
		} finally {
			Locale.setDefault(before);
		}
	}
}
