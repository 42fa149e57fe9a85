// Stand-in for the Google Mobile Ads SDK (not the real library): no network is reached.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
