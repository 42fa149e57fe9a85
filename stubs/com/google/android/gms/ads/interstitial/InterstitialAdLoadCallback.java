// Stand-in for the Google Mobile Ads SDK (not the real library): no network is reached.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
