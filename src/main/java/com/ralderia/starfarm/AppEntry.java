package com.ralderia.starfarm;

import android.os.Bundle;

import com.wellara.starfarm.Main;

public class AppEntry extends Main {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after super.onCreate, so it replaces any default handler installed during it.
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(this));
	}

}
