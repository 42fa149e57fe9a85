// Stand-in for the AppLovin SDK (not the real library): no network is reached.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {

    void showAndRender(AppLovinAd ad);
}
