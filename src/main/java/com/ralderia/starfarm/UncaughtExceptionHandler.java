/*
 * Uncaught-exception handler that logs the message, prints the full stack trace to stderr and
 * opens CrashHandlerActivity with the trace in the exceptionMsg extra.
 */
package com.ralderia.starfarm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UncaughtExceptionHandler implements
		java.lang.Thread.UncaughtExceptionHandler {

	private Context con_;
	
	public UncaughtExceptionHandler( Context con )
	{
		con_ = con;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// String.valueOf turns a null message into "null" before it is logged.
		Log.e("HFUncaughtEx", String.valueOf(ex.getMessage()));
		StringWriter sw = new StringWriter();
		ex.printStackTrace(new PrintWriter(sw));
		System.err.println(sw);
		Intent bugReportIntent = new Intent(con_, CrashHandlerActivity.class);
		bugReportIntent.putExtra("exceptionMsg", sw.toString());
		con_.startActivity(bugReportIntent);
	}
	
}
