/*
 * Stand-in for the mobile ads SDK's banner view: the ad service can't be had here, so the banner
 * takes its request and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty body: the real AdView requests and displays a banner, but here nothing loads or shows.
     */
    public void loadAd(AdRequest request) {
    }
}
