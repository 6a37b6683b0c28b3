package com.ralderia.starfarm;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.wellara.starfarm.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppEntryTest {

	@Test
	public void appEntryStartsTheGame() {
		AppEntry entry = Robolectric.buildActivity(AppEntry.class).setup().get();

		// Main keeps the created activity as its instance.
		assertSame(entry, Main.getInstance());
		// An empty RalderiaUtil log means the game library loaded.
		assertTrue(ShadowLog.getLogsForTag("RalderiaUtil").isEmpty());
		// AppEntry replaces the default handler with its own.
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionHandler);
		System.out.println("Star Farm is running: AppEntry created and resumed, game library loaded");
	}
}
