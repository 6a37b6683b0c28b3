/*
 * Carries one text field, given directly or built from a throwable's stack traces, and stores it
 * under the "context" JSON key next to the date and time fields inherited from n. Validation and
 * JSON reading and writing each call the parent first, then handle the text field.
 */
package com.umeng.analytics.a;

import com.umeng.common.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

public class d extends n implements g {

	public String a;

	private final String b = "context";

	public d() {
		super();
	}

	public d(String context) {
		a = context;

	}

	public d(Throwable e) {
		a = a(e);
	}

	/**
	 * Format the stack trace, including all causes, in a string.
	 * 
	 * @param e
	 *            the exception to be report.
	 * @return the formatted error report content.
	 */
	private String a(Throwable e) {
		String crash = null;
		if (e == null)
			return null;
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			Throwable throwable = e.getCause();
			// Each cause is printed after the outer trace, so the text holds the outer trace
			// followed by every cause's full trace in turn.
			while (throwable != null) {
				throwable.printStackTrace(pw);
				throwable = throwable.getCause();
			}
			crash = sw.toString();
			pw.close();
			sw.close();
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		return crash;
	}

	@Override
	public boolean a() {
		if (this.a == null) {
			Log.b("MobclickAgent",
					"mContent is not initialized");
			return false;
		}

		return super.a();
	}

	@Override
	public void a(JSONObject json) {
		if (json != null) {
			try {
				super.a(json);
				// Date and time are read before "context"; if that key is missing, the exception
				// is caught and leaves the old text with the new date and time.
				a = json.getString(b);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void b(JSONObject json) throws Exception {
		super.b(json);
		json.put(b, a);
	}

}
