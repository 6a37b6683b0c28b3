package com.wellara.starfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ralderia.starfarm.AppEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void webViewIsShownLoadedHiddenAndRemoved() {
		AppEntry game = Robolectric.buildActivity(AppEntry.class).setup().get();
		ViewGroup content = game.findViewById(android.R.id.content);
		LinearLayout layout = (LinearLayout) content.getChildAt(0);

		game.displayWebView(10, 20, 300, 200);
		// A second call reuses the one web view and moves and resizes it.
		game.displayWebView(15, 25, 320, 240);

		// Still one child, not two.
		assertEquals(1, layout.getChildCount());
		WebView webView = (WebView) layout.getChildAt(0);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
		assertEquals(15, params.leftMargin);
		assertEquals(25, params.topMargin);
		assertEquals(320, params.width);
		assertEquals(240, params.height);

		game.updateURL("https://example.com/news");
		assertEquals("https://example.com/news", shadowOf(webView).getLastLoadedUrl());
		game.setWebViewVisible(View.INVISIBLE);
		assertEquals(View.INVISIBLE, webView.getVisibility());
		game.removeWebView();
		assertEquals(0, layout.getChildCount());
	}

	@Test
	public void md5IsLowercaseHex() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Jni.getMD5String("abc"));
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", Jni.getMD5String(""));
	}

	@Test
	public void debuggableGameLogsItsMemory() throws Exception {
		// Set before the activity starts, since the flag is read at init.
		RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;

		Robolectric.buildActivity(AppEntry.class).setup();

		assertTrue(ShadowLog.getLogsForTag("memory").get(0).msg.startsWith("total memory: "));
		// The second memory line comes later from another thread; poll for up to 50 x 100 ms = 5
		// s.
		for (int i = 0; i < 50 && ShadowLog.getLogsForTag("memory").size() < 2; i++) {
			Thread.sleep(100);
		}
		assertTrue(ShadowLog.getLogsForTag("memory").get(1).msg.startsWith("AvaiableMem: "));
	}
}
