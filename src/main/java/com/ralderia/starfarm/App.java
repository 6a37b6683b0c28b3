/*
 * Application subclass that, at process start, reads PARSE_ID and PARSE_KEY from the manifest
 * metadata, initialises Parse with them, turns on automatic anonymous users and sets a default
 * ACL. Any failure, including a null metadata Bundle, is caught and printed, and startup continues
 * without Parse.
 */
package com.ralderia.starfarm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.parse.Parse;
import com.parse.ParseACL;
import com.parse.ParseUser;

public class App extends Application {

	@Override
	public void onCreate() {
		Log.d("APP", "enter onCreate");
		super.onCreate();
		// Init Android Parse
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
					getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			String strAppId = metaData.getString("PARSE_ID");
			String strAppKey = metaData.getString("PARSE_KEY");
			Parse.initialize(this, strAppId, strAppKey);
			Log.d("APP", "Init Parse");
			ParseUser.enableAutomaticUser();
			ParseACL.setDefaultACL(new ParseACL(), true);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
