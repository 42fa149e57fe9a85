// Stand-in for the AppLovin SDK (not the real library): no network is reached.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
