package com.wellara.starfarm.util;

import android.util.Log;

public class DebugLog
{
	/**
	 * Default tag for the one-argument forms only.
	 */
	private static final String TAG = "starfarm";

	public static void d(String msg)
	{
		Log.d(TAG, msg);
	}

	public static void d(String tag, String msg)
	{
		Log.d(tag, msg);
	}

	public static void e(String msg)
	{
		Log.e(TAG, msg);
	}
}
