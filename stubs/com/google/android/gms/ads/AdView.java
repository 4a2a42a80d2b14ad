package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the banner view: it keeps the request it is asked to load and displays no ad.
 */
public final class AdView extends BaseAdView {
    AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No listener callback follows, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
