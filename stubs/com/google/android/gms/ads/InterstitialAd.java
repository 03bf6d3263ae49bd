/*
 * Stand-in for the mobile ads SDK's interstitial: the ad service can't be had here, so a load
 * fills at once with a blank ad, and show() uses it up, as an interstitial shows only once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // The load fills at once, whereas the real SDK loads over the network and isLoaded() turns
        // true only later.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Showing only clears the flag; nothing is displayed, unlike the real interstitial.
        loaded = false;
    }
}
