package com.ralderia.starfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.parse.ParseUser;

import java.lang.reflect.Method;
import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void appInitializesParseWithAutomaticUsers() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof App);

		// ParsePlugins is not public, so reflection reads the configured application id.
		Class<?> plugins = Class.forName("com.parse.ParsePlugins");
		Method get = plugins.getDeclaredMethod("get");
		Method applicationId = plugins.getDeclaredMethod("applicationId");
		get.setAccessible(true);
		applicationId.setAccessible(true);
		assertEquals("starfarm-parse-app-id", applicationId.invoke(get.invoke(null)));
		// Automatic users give a current user without any sign-in.
		assertNotNull(ParseUser.getCurrentUser());
	}

	@Test
	public void uncaughtExceptionOpensTheCrashHandler() {
		Robolectric.buildActivity(AppEntry.class).setup();

		// Calling the handler directly keeps the test thread alive.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
				new IllegalStateException("castle collapsed"));

		Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CrashHandlerActivity.class.getName(), crash.getComponent().getClassName());
		// The message extra starts with the exception's toString: class name, then message.
		assertTrue(crash.getStringExtra("exceptionMsg").startsWith("java.lang.IllegalStateException: castle collapsed"));
	}

	@Test
	public void restartOpensAppEntryAndFinishes() {
		RestartActivity restart = Robolectric.buildActivity(RestartActivity.class).setup().get();

		Intent entry = shadowOf(restart).getNextStartedActivity();
		assertEquals(AppEntry.class.getName(), entry.getComponent().getClassName());
		// RestartActivity finishes itself right after starting AppEntry.
		assertTrue(restart.isFinishing());
	}

	@Test
	public void installReferrerIsStoredEncoded() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = app.getSharedPreferences("KSPREFS", Context.MODE_PRIVATE);

		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
		// Idle the main looper so the broadcast is delivered before checking.
		shadowOf(Looper.getMainLooper()).idle();
		// A referrer broadcast without the extra stores nothing.
		assertFalse(prefs.contains("ref"));

		String referrer = "utm_source=ads&utm_term=star farm";
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
		shadowOf(Looper.getMainLooper()).idle();
		// The referrer is stored URL-encoded as UTF-8 under ref in KSPREFS.
		assertEquals(URLEncoder.encode(referrer, "UTF-8"), prefs.getString("ref", null));
	}
}
