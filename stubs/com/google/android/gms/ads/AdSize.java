// Stand-in for the Google Mobile Ads SDK (not the real library): no network is reached.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
