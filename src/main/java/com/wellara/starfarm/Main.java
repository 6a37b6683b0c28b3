/*
 * Main game activity built on Cocos2dxActivity. It loads the native library, publishes itself
 * through getInstance(), and lays a full-screen LinearLayout over the game where one WebView can
 * be placed at pixel coordinates. The WebView methods all run on the UI thread and share the
 * m_webView field, so at most one view exists at a time. It also reports pause and resume to the
 * analytics agent, routes purchase results to the registered listener, and schedules a next-day
 * reminder in finishGame.
 */
package com.wellara.starfarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cocos2dx.ext.Tracker;

import com.wellara.starfarm.pay.platform.IGooglePayActivityer;
import com.wellara.starfarm.pay.platform.OnResponseListener_GooglePay;
import com.wellara.starfarm.util.DeviceUtil;
import com.wellara.starfarm.util.RalderiaUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Main extends Cocos2dxActivity implements IGooglePayActivityer {
	protected static Main instance = null;

	private WebView m_webView = null;
	private LinearLayout m_webLayout;
	private LinearLayout.LayoutParams linearParams;
	public ClipboardManager clipboard = null;

	private OnResponseListener_GooglePay mRespListenerGooglePay = null;
	private Tracker tracker;
	static {
		try {
			System.loadLibrary("game");
		} catch (Throwable e) {
			RalderiaUtil.logLoadLibFail();
			e.printStackTrace();
			DeviceUtil.exitGame();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.i("starfarm", "start create activity");
		super.onCreate(savedInstanceState);
		// instance is set only after super.onCreate returns, so getInstance() gives the old value
		// or null while the superclass runs.
		instance = this;
		cocos2dx.ext.Jni.init(this);

		// 初始化友盟 SDK
		try {
            MobclickAgent.updateOnlineConfig(getApplicationContext());
		} catch (Throwable e) {
		}
		// Create Webview
		m_webLayout = new LinearLayout(this);
		// Added over the game content and sized to fill the screen; WebViews are placed inside it
		// by margins.
		addContentView(m_webLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		if (cocos2dx.ext.Jni.isDebugMode) {
			Log.i("memory","total memory: " + RalderiaUtil.getDeviceTotalMemory(this));
			Timer timer = new Timer();
			TimerTask task = new TimerTask() {
				public void run() {
					Log.i("memory", "AvaiableMem: "	+ RalderiaUtil.getDeviceAvaialbeMemorySize(Main.getInstance()));
				}
			};
			// Debug builds only: logs available memory at once and then every 10000 ms.
			timer.schedule(task, 0, 10000);
		}
	}

	@Override
	public void setOnResponseListener_GooglePay(
			OnResponseListener_GooglePay listener) {
		mRespListenerGooglePay = listener;
	}

	public void finishGame() {
		try {
			// Request code 9999 keeps this alarm apart from the per-type notification alarms.
			Intent intent = new Intent(getInstance(), NotificationReceiver.class);
			intent.putExtra("afk", true);
			intent.putExtra("afk_day", 1);
			PendingIntent sender = PendingIntent.getBroadcast(
					getInstance(),9999, intent, 0);
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int needHour;
			// needHour always lands on 22:00 the next day, keeping the current minutes. For
			// example, 23:10 gives 24-1=23 hours, so 22:10 tomorrow; 22:05 gives 24 hours; 10:30
			// gives 22-10+24=36 hours, split below into one day plus 12 hours.
			if (hour >= 22 && hour <= 24) {
				needHour = 24 - (hour - 22);
			} else {
				needHour = 22 - hour + 24;
			}

			// Only hour 23 yields less than 24; every other hour adds one day and then the rest in
			// hours.
			if (needHour < 24) {
				calendar.add(Calendar.HOUR_OF_DAY,needHour);
			} else {
				// add day
				calendar.add(Calendar.DATE, 1);
				calendar.add(Calendar.HOUR_OF_DAY,needHour - 24);
			}

			AlarmManager am = (AlarmManager) getInstance().getSystemService(
					Context.ALARM_SERVICE);
			am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);

		} catch (Exception e) {
			Log.e("HFerror", String.valueOf(e.getMessage()));
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			MobclickAgent.onResume(this);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		try {
			MobclickAgent.onPause(this);
		} catch (Exception e) {

		}
	}

	// The webview page control
	public void displayWebView(final int x, final int y, final int width,
			final int height) {
		// x, y, width and height are pixels inside m_webLayout, applied as left and top margins
		// and size. Any view already shown is replaced.
		Log.d("WebView", "open web view at: " + x + "," + y + " " + width + ","
				+ height);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Already on the UI thread here, so the runOnUiThread inside removeWebView runs at
				// once, and the old view is destroyed before m_webView is replaced.
				removeWebView();
				m_webView = new WebView(Main.getInstance());
				m_webLayout.addView(m_webView);

				m_webView.requestFocus();
				m_webView.setBackgroundColor(Color.TRANSPARENT);
				m_webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				m_webView.getSettings().setAppCacheEnabled(false);
				m_webView.getSettings().setJavaScriptEnabled(true);

				// These params exist and are LinearLayout params only because addView above has
				// run; read before it, they would be null.
				linearParams = (LinearLayout.LayoutParams) m_webView
						.getLayoutParams();

				// Set the position
				linearParams.leftMargin = x;
				linearParams.topMargin = y;
				linearParams.width = width;
				linearParams.height = height;
				
				m_webView.setLayoutParams(linearParams);

				m_webView.setWebViewClient(new WebViewClient() {

					// Every link loads inside this WebView instead of going to an outside browser.
					@Override
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {
						view.loadUrl(url);
						return true;
					}
				});
			}
		});
	}

	/**
	 * Posted after any earlier displayWebView, so a URL sent right after one reaches the new view.
	 * If no view exists, the URL is dropped.
	 */
	public void updateURL(final String url) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_webView != null)
					m_webView.loadUrl(url);
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * visibility takes a View constant: VISIBLE, INVISIBLE or GONE.
	 */
	public void setWebViewVisible(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_webView != null)
					m_webView.setVisibility(visibility);
			}
		});
	}

	public void removeWebView() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_webView != null) {
					m_webLayout.removeView(m_webView);
					m_webView.destroy();
					m_webView = null;
				}
			}
		});
	}

	public static Main getInstance() {
		return instance;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RC_REQUEST results go to the purchase listener; the superclass still gets the
		// result when no listener is set or the listener does not consume it.
		if (requestCode == RC_REQUEST
				&& mRespListenerGooglePay != null) {
			if (mRespListenerGooglePay.handleActivityResult(
					requestCode, resultCode, data)) {
				return;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

		} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

		}
	}

	private native void nativeGameStart();

}
