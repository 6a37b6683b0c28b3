/*
 * Records a date and a time taken from h.a() at construction, split at the space, and writes or
 * reads them under the "date" and "time" JSON keys; a() reports whether both are set.
 */
package com.umeng.analytics.a;

import com.umeng.common.Log;
import com.umeng.common.util.h;

import org.json.JSONObject;

public class n {

	public String g_3;
	public String h_2;

	protected final String i = "date";
	protected final String j_2 = "time";

	public n() {
		String dateTime = h.a();
		g_3 = dateTime.split(" ")[0];
		h_2 = dateTime.split(" ")[1];
	
	}
	
	public boolean a() {
		if (g_3 == null || h_2 == null) {
			Log.b("MobclickAgent",
					"Date or Time is not initialized");
			return false;
		}

		return true;
	}
	public void b(JSONObject json) throws Exception {
		json.put(i, g_3);
		json.put(j_2, h_2);
	}
	public void a(JSONObject json) throws Exception {
		g_3 = json.getString(i);
		h_2 = json.getString(j_2);
	}
}
