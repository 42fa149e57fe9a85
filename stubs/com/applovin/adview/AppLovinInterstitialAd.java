// Stand-in for the AppLovin SDK (not the real library): no network is reached.
// The interstitial shows as a dialog and is hidden when the dialog is closed.
package com.applovin.adview;

import android.app.AlertDialog;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAdDisplayListener listener;

            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
                this.listener = listener;
            }

            public void showAndRender(AppLovinAd ad) {
                new AlertDialog.Builder(context).setMessage("AppLovin interstitial").setOnDismissListener(d -> {
                    if (listener != null) listener.adHidden(ad);
                }).show();
                if (listener != null) listener.adDisplayed(ad);
            }
        };
    }
}
