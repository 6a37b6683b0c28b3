package com.wellara.starfarm.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RalderiaUtil
{
	public static class MD5
	{
		public static String getMD5Str(String str)
		{
			try {
				// UTF-8 is fixed so the hash does not depend on the platform charset.
				byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
				StringBuilder hex = new StringBuilder();
				for (byte b : digest) {
					// %02x keeps leading zeros, so 16 digest bytes always give 32 lowercase hex
					// chars.
					hex.append(String.format("%02x", b));
				}
				return hex.toString();
			} catch (NoSuchAlgorithmException e) {
				// Every Java platform must provide MD5, so this is not expected to happen.
				throw new IllegalStateException(e);
			}
		}
	}

	public static void logLoadLibFail()
	{
		Log.e("RalderiaUtil", "load library game failed");
	}

	private static ActivityManager.MemoryInfo getMemoryInfo(Context context)
	{
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// Fills info in place; totalMem and availMem are both in bytes.
		am.getMemoryInfo(info);
		return info;
	}

	public static long getDeviceTotalMemory(Context context)
	{
		return getMemoryInfo(context).totalMem;
	}

	public static long getDeviceAvaialbeMemorySize(Context context)
	{
		return getMemoryInfo(context).availMem;
	}
}
