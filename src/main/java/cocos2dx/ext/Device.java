/*
 * Static device helpers for language, clipboard, package version, a uid and manifest metadata.
 * init must run first, because both clipboard methods use the ClipboardManager it stores. uid and
 * metaData are static caches filled on first use and shared by every later call. Other calls reach
 * the activity through Jni.getGameActivity() or GameContext.
 */
package cocos2dx.ext;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;

import com.wellara.starfarm.util.GameContext;

import java.util.Locale;

public class Device {
	private static ClipboardManager clipboard = null;

	public static void init(Context ctx) {
		clipboard = (ClipboardManager) ctx
				.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	/**
	 * Only Chinese is narrowed by region: exactly zh_CN gives "zh_cn", and any other zh locale
	 * (zh_TW, zh_HK, bare zh) gives "zh_tw". Other languages pass through as Locale reports them,
	 * e.g. "en".
	 */
	public static String getLanguage() {
		String sLang = Locale.getDefault().getLanguage();
		Log.d("Device", "getLanguage: " + sLang);
		if (sLang.compareTo("zh") == 0) {		
			if( Locale.getDefault().toString().equals("zh_CN"))
			{
				sLang = "zh_cn";
			} else {
				sLang = "zh_tw";
			}
		} 
		return sLang;
	}

	/**
	 * Gives "" when init was never called or the clipboard holds no text: the resulting exception
	 * is caught and sent to Tracker.
	 */
	public static String clipboardGetText() {
		String s = "";
		try {
			s = clipboard.getText().toString();
		} catch (Exception e) {
			Tracker.reportException(Jni.getGameActivity(), e);
		}
		return s;
	}

	/**
	 * The set is posted to the UI thread, so this returns before the clipboard changes.
	 */
	public static void clipboardSetText(final String text) {
		Jni.getGameActivity().runOnUiThread(new Runnable() {
			public void run() {
				try {
					clipboard.setText(text);
				} catch (Exception e) {
					Tracker.reportException(Jni.getGameActivity(), e);
				}
			}
		});
	}

	/**
	 * Returns "" on any failure, just as getVersionCode returns -1.
	 */
	public static String getVersionName() {
		String versionName = "";
		try {
			String pName = Jni.getGameActivity().getPackageName();
			versionName = Jni.getGameActivity().getPackageManager()
					.getPackageInfo(pName, PackageManager.GET_CONFIGURATIONS).versionName;
			Log.i("cocos2d-x java", "-------versionName -" + versionName);
		} catch (Exception e) {
		}
		return versionName;
	}
	
	public static int getVersionCode() {
		int versionCode = -1;
		try {
			String pName = Jni.getGameActivity().getPackageName();
			versionCode = Jni.getGameActivity().getPackageManager()
					.getPackageInfo(pName, PackageManager.GET_CONFIGURATIONS).versionCode;
			Log.i("cocos2d-x java", "-------versionCode:" + versionCode);
		} catch (Exception e) {
		}
		return versionCode;
	}

	//可以获得uid，类似Cpp_Java
	private static String uid = null;
	/**
	 * The first non-null uid is kept for later calls. A null result leaves the cache empty, so the
	 * next call asks again.
	 */
	public static String getUid() {
		if (uid == null) {
			uid = Udid.getUid();
		}
		return uid;
	}

	// 可以获得渠道号，类似Cpp_Java
	public static String getChannel() {
		return CppCallJava.getChannelId();
	}

	// 可以获得各个渠道的资源信息和配置
	public static String getMetaDataValue(String metaKey) {
		Bundle metaData = getMetaData();
		return metaData == null ? null : metaData.getString(metaKey);
	}

	private static Bundle metaData;

	private static Bundle getMetaData() {
		if (metaData != null) {
			return metaData;
		}
		Application app = GameContext.getActivityInstance().getApplication();
		try {
			ApplicationInfo appInfo = app.getPackageManager()
					.getApplicationInfo(app.getPackageName(),PackageManager.GET_META_DATA);
			// metaData can itself be null here when the manifest declares none, so the lookup
			// repeats each call.
			metaData = appInfo.metaData;
		} catch (Throwable e) {
			// After any failure the cache holds an empty Bundle, so later calls skip the lookup
			// and every key yields null.
			e.printStackTrace();
			metaData = new Bundle();
		}
		return metaData;
	}

	public static void sendMessage(String msg) {
	}

}
