/*
 * Callback through which an activity hands on an activity result's request code, result code and
 * data.
 */
package com.wellara.starfarm.pay.platform;

import android.content.Intent;

public interface OnResponseListener_GooglePay
{
	boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
