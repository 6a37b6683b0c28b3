/*
 * Static accessors return the Main singleton typed as an Activity or as Main, plus fixed values:
 * 100 from both Google Wallet getters and false from the StacPay check.
 */
package com.wellara.starfarm.util;

import android.app.Activity;

import com.wellara.starfarm.Main;

public class GameContext
{
	public static Activity getActivityInstance()
	{
		return Main.getInstance();
	}

	public static Main getGameInstance()
	{
		return Main.getInstance();
	}
	
	public static int getPayByGoogleWallet_inPL()
	{
		return 100;
	}
	
	public static int getPayByGoogleWallet_inGlobal()
	{
		return 100;
	}
    
    public static boolean canSwitchToStacPay_inGlobal()
    {
        return false;
    }
}
