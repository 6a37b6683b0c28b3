package cocos2dx.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.Settings;

import com.ralderia.starfarm.AppEntry;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	private Application app;

	@Before
	public void startGame() {
		Robolectric.buildActivity(AppEntry.class).setup();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void languageSplitsChineseByRegion() {
		// The default locale is process-wide, so it is restored for the other tests.
		Locale before = Locale.getDefault();
		try {
			Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
			assertEquals("zh_cn", Device.getLanguage());
			Locale.setDefault(Locale.TRADITIONAL_CHINESE);
			assertEquals("zh_tw", Device.getLanguage());
			Locale.setDefault(new Locale("zh", "HK"));
			// Hong Kong also maps to zh_tw; only mainland China gives zh_cn.
			assertEquals("zh_tw", Device.getLanguage());
			Locale.setDefault(Locale.GERMANY);
			// Other languages give just the language code, without the region.
			assertEquals("de", Device.getLanguage());
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void clipboardRoundTripsAndAnEmptyOneIsReported() {
		// An empty clipboard gives "" and is reported, which logs under tag Tracker.
		assertEquals("", Device.clipboardGetText());
		assertFalse(ShadowLog.getLogsForTag("Tracker").isEmpty());

		// Set then read back unchanged.
		Device.clipboardSetText("GIFT-2026");
		assertEquals("GIFT-2026", Device.clipboardGetText());
	}

	@Test
	public void packageValuesComeFromTheManifest() {
		assertEquals("1.0", Device.getVersionName());
		assertEquals(1, Device.getVersionCode());
		assertEquals("googleplay", Device.getChannel());
		assertEquals("starfarm-parse-client-key", Device.getMetaDataValue("PARSE_KEY"));
		assertNull(Device.getMetaDataValue("NO_SUCH_KEY"));
	}

	@Test
	public void uidIsTheAndroidIdCachedOnceKnown() {
		// With no id set, null comes back and nothing is cached.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
		assertNull(Device.getUid());

		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("a1b2c3", Device.getUid());
		// A later change is not seen: the first non-null id stays cached.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff");
		assertEquals("a1b2c3", Device.getUid());
	}

	@Test
	public void postNotificationReachesTheGame() {
		Native.postNotification("castle attacked");

		// The game receives the message; the log line under tag game shows it.
		assertEquals("nativePostNotification msg=castle attacked", ShadowLog.getLogsForTag("game").get(0).msg);
	}
}
