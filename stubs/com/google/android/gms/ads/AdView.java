package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the banner view: it keeps the request it is asked to load and displays no ad.
 */
public final class AdView extends com.google.android.gms.ads.d.b {
    c_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c_2 request) {
        this.request = request;
    }
}
