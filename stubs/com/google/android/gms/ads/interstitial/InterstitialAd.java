// Stand-in for the Google Mobile Ads SDK (not the real library): no network is reached.
// A load always succeeds and is answered later on the main thread; the loaded ad shows as a dialog
// and reports its dismissal when the dialog is closed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {

    public abstract String getAdUnitId();

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setImmersiveMode(boolean immersiveAd);

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener onPaidEventListener);

    public abstract OnPaidEventListener getOnPaidEventListener();

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // This always succeeds and ignores the request, while the real SDK loads over the network
        // and can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new LoadedAd(adUnitId)));
    }

    private static class LoadedAd extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;

        LoadedAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        /**
         * Shows a plain dialog and reports only its dismissal, while the real SDK opens a
         * full-screen ad and also reports when it is shown.
         */
        public void show(Activity activity) {
            new AlertDialog.Builder(activity).setMessage(adUnitId).setOnDismissListener(d -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }).show();
        }

        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            callback = fullScreenContentCallback;
        }

        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        public void setImmersiveMode(boolean immersiveAd) {
        }

        public ResponseInfo getResponseInfo() {
            return null;
        }

        public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        }

        public OnPaidEventListener getOnPaidEventListener() {
            return null;
        }
    }
}
