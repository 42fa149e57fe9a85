// Stand-in for the AppLovin SDK (not the real library): no network is reached.
// The interstitial shows as a dialog.
package com.applovin.adview;

import android.app.AlertDialog;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return ad -> new AlertDialog.Builder(context).setMessage("AppLovin interstitial").show();
    }
}
