/*
 * Static helpers that return fixed configuration strings and act on the device: opening the store
 * page, reading a redirect target, reporting the network type and composing an email. None of them
 * keep state. Those that touch the activity reach it through GameContext.getActivityInstance(), so
 * they need that activity to be set before they are called.
 */
package cocos2dx.ext;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.wellara.starfarm.util.CommonUtil;
import com.wellara.starfarm.util.GameContext;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class CppCallJava {
	
	//	应用渠道号
	public static String getChannelId() {
		return "googleplay";
	}
	
	//支付引导命令 用于不同支付方式区分
	public static String getPayCmd()
	{
		return "PayGooglev301";
	}

	//	应用所在地址
	public static String getMarketUrl() {
		return "market://details?id=com.ralderia.starfarm";
	}
	
	//	Facebook 
	public static String getFansUrl() {
		return "https://www.facebook.com/example.page";
	}
	
	/**
	 * The argument is ignored. The market URI opens with a VIEW intent, and when no installed app
	 * handles it the exception is swallowed, so nothing happens.
	 */
	public static void gotoMarket(String unused) {
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(getMarketUrl()));
		try {
			GameContext.getActivityInstance().startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	/**
	 * Returns the Location header of a 302 reply without fetching the target. Any other status, a
	 * missing header or an IOException gives null; for example, a 200 reply returns null.
	 */
	public static String getNewsUrlVerCode(String url) {
		String strLocalUrl = null;
		HttpURLConnection httpConnector = null;
		try {
			URL myurl = new URL(url);
			httpConnector = (HttpURLConnection) myurl.openConnection();
			// Redirects must not be followed here, or the status seen would be the final page's
			// rather than 302 and the Location header would never be read.
			httpConnector.setInstanceFollowRedirects(false);
			// Only the connect phase is bounded, to 3000 ms.
			httpConnector.setConnectTimeout(3000);
			httpConnector.connect();
			if (httpConnector.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
				Map<String, List<String>> mapHead = httpConnector.getHeaderFields();
				if (mapHead == null || !mapHead.containsKey("Location"))
					return null;
				// When the header repeats, only its first value is used.
				strLocalUrl = mapHead.get("Location").get(0);
			}
		} catch (IOException ep) {
		} finally {
			// Also runs on the early null return above, so the connection is always released.
			if (httpConnector != null)
				httpConnector.disconnect();
		}
		return strLocalUrl;
	}

	/**
	 * Active network type maps to "mobile" for all five mobile subtypes, "wifi" for Wi-Fi and
	 * WiMAX, and "no" for no active network or any other type, such as ethernet.
	 */
	public static String getNetworkStatus() {
		String ret = "no";
		Context context = GameContext.getActivityInstance()
				.getApplicationContext();
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null) {
				switch (info.getType()) {
				case ConnectivityManager.TYPE_MOBILE:
				case ConnectivityManager.TYPE_MOBILE_DUN:
				case ConnectivityManager.TYPE_MOBILE_HIPRI:
				case ConnectivityManager.TYPE_MOBILE_MMS:
				case ConnectivityManager.TYPE_MOBILE_SUPL:
					ret = "mobile";
					break;
				case ConnectivityManager.TYPE_WIFI:
					ret = "wifi";
					break;
				case ConnectivityManager.TYPE_WIMAX:
					ret = "wifi";
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * The arguments are copied into finals so the anonymous Runnable can capture them, and the
	 * intent is started from the UI thread. The method returns before the mail app opens.
	 */
	public static void sendMail(String address, String title, String content) {
		final String faddress = address;
		final String ftitle = title;
		final String fcontent = content;
		GameContext.getActivityInstance().runOnUiThread(new Runnable() {
			public void run() {
				try {
					 Intent email = new Intent(android.content.Intent.ACTION_SENDTO);   
				     
				     // 设置邮件格式   	
				     email.setType("plain/text");   
				     // SENDTO with a mailto: URI limits the choice to apps that handle mail. The
				     // address is appended as given, without escaping.
				     email.setData(Uri.parse("mailto:" + faddress));   
				           
				     email.putExtra(android.content.Intent.EXTRA_SUBJECT, ftitle);   
				     email.putExtra(android.content.Intent.EXTRA_TEXT, fcontent);   
				   
				     // 调用系统的邮件系统   
				     GameContext.getActivityInstance().startActivity(email);
				} catch (ActivityNotFoundException ex) {
					
				}   
			}
		});
	}

	public static boolean isNewInstallDevice() {
		return CommonUtil.isNewInstallDevice();
	}

}
