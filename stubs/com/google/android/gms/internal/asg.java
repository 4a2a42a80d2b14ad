package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;

/**
 * Stand-in for the ad view's delegate: it keeps the listener, the ad sizes and the unit id.
 */
public final class asg {
    private a_2 listener;
    private d_2[] adSizes;
    private String adUnitId;

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public a_2 b() {
        return listener;
    }

    public void a(d_2[] adSizes) {
        this.adSizes = adSizes;
    }

    public d_2 c() {
        return adSizes == null ? null : adSizes[0];
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String e() {
        return adUnitId;
    }
}
