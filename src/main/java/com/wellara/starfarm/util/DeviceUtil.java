package com.wellara.starfarm.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

public class DeviceUtil
{
	public static void exitGame()
	{
		// Ends the process at once; no activity lifecycle callbacks run.
		Process.killProcess(Process.myPid());
	}

	public static String getDeviceInfos(Context context)
	{
		// Model and release joined by ";Android ", the deviceInfo the pay log carries.
		return Build.MODEL + ";Android " + Build.VERSION.RELEASE;
	}

	public static void onUMEvent(String event, String label)
	{
		MobclickAgent.onEvent(GameContext.getActivityInstance(), event, label);
	}

	public static String getLocale()
	{
		return Locale.getDefault().toString();
	}
}
