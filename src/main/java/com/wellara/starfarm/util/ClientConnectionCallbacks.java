package com.wellara.starfarm.util;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class ClientConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

    @Override
    public void onConnected(Bundle connectionHint){
        Log.d("SavedGames", "onConnected");
        MyGooglePlusUtil.updateUI();
        if (MyGooglePlusUtil.isSignedIn()) {
            // The player ID is read and stored only when signed in, before the UI-thread task
            // runs, so the task sees the stored value.
            MyGooglePlusUtil.accountName = Games.Players.getCurrentPlayerId(MyGooglePlusUtil.mGoogleApiClient);
            Log.d("SavedGames", "onConnected:" + MyGooglePlusUtil.accountName);
            // The native calls are posted to the UI thread; any exception they throw is printed
            // and dropped.
            GameContext.getActivityInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MyGooglePlusUtil.nativeSetIsLogin(true);
                        MyGooglePlusUtil.nativeSetGPlusUid(MyGooglePlusUtil.accountName);
                        DeviceUtil.onUMEvent("gpconnect", "nativeSetIsLoginsuc");	// 统计
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d("SavedGames", "onConnectionSuspended: " + i);
        // Reconnects at once; updateUI runs right after, before the reconnect completes.
        MyGooglePlusUtil.mGoogleApiClient.connect();
        MyGooglePlusUtil.updateUI();
    }

}
