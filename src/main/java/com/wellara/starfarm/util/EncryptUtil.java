package com.wellara.starfarm.util;

import android.util.Base64;

/**
 * The encoding of the local order backup files; decode reverses encode.
 */
public class EncryptUtil
{
	public static byte[] encode(byte[] data)
	{
		// NO_WRAP keeps the output on one line; decode must use the same flag.
		return Base64.encode(data, Base64.NO_WRAP);
	}

	public static byte[] decode(byte[] data)
	{
		return Base64.decode(data, Base64.NO_WRAP);
	}
}
