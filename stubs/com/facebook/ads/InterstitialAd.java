// Stand-in for the Facebook Audience Network SDK (not the real library): no network is reached.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the ad once, as a dialog; closing the dialog dismisses the ad. */
    public void show() {
        loaded = false;
        new AlertDialog.Builder(context).setMessage(placementId)
                .setOnDismissListener(d -> listener.onInterstitialDismissed(this)).show();
        listener.onInterstitialDisplayed(this);
    }
}
