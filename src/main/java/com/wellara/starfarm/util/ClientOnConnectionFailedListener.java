package com.wellara.starfarm.util;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class ClientOnConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("SavedGames", "onConnectionFailed:" + connectionResult);
        // Kept so a later step can read the failure.
        MyGooglePlusUtil.mConnectionResult = connectionResult;

        // Both flags are cleared so one failure ends the current attempt; no resolution is started
        // here, only logged.
        if (MyGooglePlusUtil.mSignInClicked || MyGooglePlusUtil.mAutoStartSignIn) {
            MyGooglePlusUtil.mSignInClicked = false;
            MyGooglePlusUtil.mAutoStartSignIn = false;

            Log.d("SavedGames", "onConnectionFailed: begin resolution.");
        }

        MyGooglePlusUtil.updateUI();
    }

}
