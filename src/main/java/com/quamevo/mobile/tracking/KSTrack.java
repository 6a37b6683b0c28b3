/*
 * Captures the install-referrer broadcast and later reports tracking events over HTTP GET.
 * onReceive URL-encodes the referrer and stores it in a private preferences file. track reads it
 * back together with the package name, Android ID, telephony device id and a cached attribution
 * id, and sends them on a new thread. Before the requested event, track sends one install event
 * until a 200 response sets the stored install flag. The preferences file is the only state shared
 * between the receiver callback and later track calls.
 */
package com.quamevo.mobile.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class KSTrack extends BroadcastReceiver {
	
	private static final String KS_SHARED_PREFS = "KSPREFS";
	private static final String KS_REF = "ref";
	private static final String INSTALLED = "install";
	private static final String BASE_URL = "http://m.xg4ken.com/media/redir.php?";
	private static String matchingParam = "";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Clearing the component makes the query an implicit resolution, so the package manager
		// lists every receiver registered for this action rather than only the explicitly
		// addressed one.
		intent.setComponent(null);
		List<ResolveInfo> ril = context.getPackageManager().queryBroadcastReceivers(intent, 0);
		for (ResolveInfo ri : ril) {
			ActivityInfo ai = ri.activityInfo;
			// The referrer is stored only when this exact class, in this app's own package, is
			// among the enabled and exported receivers that resolve the intent.
			if (ai.enabled && ai.exported) {
				// is it from this app?
				if (ai.packageName.equals(context.getPackageName())){
					// does the receiver have the same name and same intent we are expecting?
					if (ai.name.equals(this.getClass().getName())){
						// Only the install-referrer action stores anything; other actions matched
						// by the same receiver fall through without effect.
						if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")){
							try{
								SharedPreferences prefs = context.getSharedPreferences(KS_SHARED_PREFS, Context.MODE_PRIVATE);
								String ref = intent.getStringExtra("referrer");
								SharedPreferences.Editor editPrefs = prefs.edit();
								// An absent or empty referrer leaves any previously saved value in
								// place; if UTF-8 encoding fails, the raw string is stored
								// instead.
								if (ref != null && !ref.equals("")){
									try {
										ref = URLEncoder.encode(ref, "UTF-8");
									} catch (UnsupportedEncodingException e1) {
										e1.printStackTrace();
									}
									editPrefs.putString(KS_REF, ref);
									editPrefs.commit();
								}
								
							} catch (Exception e){
								}
							 catch (Throwable t) {
							
							}
							
						}
						
					}
				}
			}
		}
		
		
	}
	
	/**
	 * Returns the attribution id cached under "FB-ATT", querying the content provider only while
	 * nothing is cached; when the query fails or yields no cursor it returns "" and caches
	 * nothing, so the next call queries again.
	 */
	private static String getFacebookAttributionId(Context context){
		SharedPreferences prefs = context.getSharedPreferences(KS_SHARED_PREFS, Context.MODE_PRIVATE);
		String ref = prefs.getString("FB-ATT", null);
		if (ref==null){
			Cursor c = null;
			try {
			 c = context.getContentResolver().query(Uri.parse ("content://com.facebook.katana.provider.AttributionIdProvider"), null, null, null, null);
			} catch (Exception e){
				Log.e("ks-sdk", "failed fetching facebook attribution");
			}
			if (c==null)
				return "";
			// Only the first column of the first row is read and cached as the id.
			c.moveToFirst(); 
	        String attributionId = c.getString(0); 
	        c.close();
			ref = attributionId;
			SharedPreferences.Editor editPrefs = prefs.edit();
			editPrefs.putString("FB-ATT", attributionId);
			editPrefs.commit();
		}
		return ref;
	}
	
	/**
	 * Returns at once; each call starts its own thread and HTTP client, so separate calls are not
	 * ordered against each other.
	 */
	public static void track(final Context context, final String event, final Object[] values) {
		new Thread (new Runnable() {
			public void run() {
				
				SharedPreferences prefs = context.getSharedPreferences(KS_SHARED_PREFS, Context.MODE_PRIVATE);
				String ref = prefs.getString(KS_REF, "");
				String fbAtt = getFacebookAttributionId(context);
				String app = context.getApplicationContext().getApplicationInfo().packageName;
				String andId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); 
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			   	String dId = telephonyManager.getDeviceId();
			   	HttpClient client = new DefaultHttpClient();
			   	String url = BASE_URL;
			   	// BASE_URL already contains "?", so this branch appends "&" before the parameter
			   	// template.
			   	if (BASE_URL.contains("?"))
			   		url += "&";
			   	else
			   		url += "?";
			   	// The seven %s slots are filled in order with package name, Android ID, event,
			   	// device id, matchingParam, stored referrer and attribution id; only the referrer
			   	// was encoded earlier.
			   	url += "type=conv&appid=%s&aid=%s&event=%s&did=%s&cid=%s&ref=%s&fb-att=%s";
			   	String install = prefs.getString(INSTALLED, null);
			   	// A missing install flag means no install event has been confirmed yet, so one is
			   	// sent before the requested event.
			   	if (install == null){

			   		String fullUrl = String.format(url, app, andId, INSTALLED, dId, matchingParam, ref, fbAtt);
			   		HttpGet request = new HttpGet(fullUrl);
			   		// The stored referrer also travels as a cookie value alongside the ref query
			   		// parameter.
			   		request.addHeader("Cookie", "quamevo_id=" + ref);
			   		try {
			   			HttpResponse response = client.execute(request);
			   			if (response!=null){
			   				if (response.getStatusLine()!=null){
			   					// The flag is written only on status 200, so any other status or
			   					// an exception leaves it unset and the install event is retried on
			   					// the next track call.
			   					if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
			   						SharedPreferences.Editor editPrefs = prefs.edit();
			   						editPrefs.putString(INSTALLED, INSTALLED);
			   						editPrefs.commit();
			   					}
			   				}
			   				// Consuming the entity releases the connection so the same client can
			   				// send the second request.
			   				EntityUtils.consume(response.getEntity());
			   			}
			   		} catch (ClientProtocolException e) {
			   			e.printStackTrace();
			   		} catch (IOException e) {
			   			e.printStackTrace();
			   		}
			   		
			   	}
			   	String fullUrl = String.format(url, app, andId, event, dId, matchingParam, ref, fbAtt);
			   	try{
			   	if (values!=null){
			   	// Only String entries are appended, each keyed by its array index: values {"a", 5,
			   	// "b"} add "&p0=a&p2=b".
			   	for (int i=0;i<values.length;i++){
			   		if ((values[i] instanceof String)){
			   			fullUrl+="&p" +i +"=" +URLEncoder.encode(values[i].toString(), "UTF-8");
			   		}
			   	}
			   	}
			   	}catch (UnsupportedEncodingException e) {
	    			e.printStackTrace();
	    		}
			   	
			   	HttpGet request = new HttpGet(fullUrl);
			   	Log.d("sdk", "after request");
			   	request.addHeader("Cookie", "quamevo_id=" + ref);
		    	try {
		    		client.execute(request);
		    	} catch (ClientProtocolException e) {
		    		e.printStackTrace();
		    	} catch (IOException e) {
		    		e.printStackTrace();
		    	}
		    	// Shutting down the connection manager releases this thread's connections; the
		    	// client is not reused after this.
		    	client.getConnectionManager().shutdown();
			   	
				
			}
		}).start();
	}
	
}
