package cocos2dx.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralderia.starfarm.AppEntry;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CppCallJavaTest {
	private Application app;

	@Before
	public void startGame() {
		// Starting the game activity sets up the static state CppCallJava reads.
		Robolectric.buildActivity(AppEntry.class).setup();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void gotoMarketOpensTheGamesMarketPage() {
		assertEquals("googleplay", CppCallJava.getChannelId());
		assertEquals("PayGooglev301", CppCallJava.getPayCmd());
		assertEquals("https://www.facebook.com/example.page", CppCallJava.getFansUrl());

		// The argument does not change the target: the page is always for the game's own package.
		CppCallJava.gotoMarket("ignored");

		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ralderia.starfarm", market.getDataString());
		// getMarketUrl must stay equal to what gotoMarket opens.
		assertEquals(CppCallJava.getMarketUrl(), market.getDataString());
	}

	@Test
	public void newsUrlVerCodeGivesTheLocationOfARedirectOnly() throws Exception {
		// Port 0 picks a free port; loopback keeps the server local.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/news", exchange -> {
			exchange.getResponseHeaders().add("Location", "http://127.0.0.1/news/42");
			// A length of -1 sends headers only, no body.
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		server.createContext("/page", exchange -> {
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			assertEquals("http://127.0.0.1/news/42", CppCallJava.getNewsUrlVerCode(base + "/news"));
			// A plain 200 with no redirect gives null, not the page URL.
			assertNull(CppCallJava.getNewsUrlVerCode(base + "/page"));
		} finally {
			server.stop(0);
		}
		// Once the server is stopped the request fails, and that also gives null rather than an
		// exception.
		assertNull(CppCallJava.getNewsUrlVerCode(base + "/news"));
	}

	private String statusOn(Integer type) {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null type clears the active network, so there is no connection.
		shadowOf(connectivity).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
		return CppCallJava.getNetworkStatus();
	}

	@Test
	public void networkStatusFollowsTheActiveNetworkType() {
		assertEquals("wifi", statusOn(ConnectivityManager.TYPE_WIFI));
		assertEquals("mobile", statusOn(ConnectivityManager.TYPE_MOBILE));
		// Ethernet is neither wifi nor mobile, so it reports "no".
		assertEquals("no", statusOn(ConnectivityManager.TYPE_ETHERNET));
		assertEquals("no", statusOn(null));
	}

	@Test
	public void sendMailOpensAComposer() {
		CppCallJava.sendMail("help@example.com", "Lost gems", "Order 7 is missing");

		Intent mail = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:help@example.com", mail.getDataString());
		assertEquals("Lost gems", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Order 7 is missing", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void newInstallIsOneThatWasNeverUpdated() throws Exception {
		android.content.pm.PackageInfo info = shadowOf(app.getPackageManager())
				.getInternalMutablePackageInfo(app.getPackageName());
		// Equal install and update times mean a new install; 1000 vs 5000 does not.
		info.firstInstallTime = 1000;
		info.lastUpdateTime = 1000;
		assertTrue(CppCallJava.isNewInstallDevice());

		info.lastUpdateTime = 5000;
		assertFalse(CppCallJava.isNewInstallDevice());
	}
}
