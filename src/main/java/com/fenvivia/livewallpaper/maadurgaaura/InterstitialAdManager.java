package com.fenvivia.livewallpaper.maadurgaaura;

import android.app.Activity;

import com.google.android.gms.ads.c_2;

/**
 * Wraps one interstitial. The caller decides when to load it, check it and show it.
 */
public final class InterstitialAdManager {
    private final com.google.android.gms.ads.g interstitial;

    public InterstitialAdManager(Activity activity, String adId, com.google.android.gms.ads.a_2 listener) {
        this.interstitial = new com.google.android.gms.ads.g(activity);
        this.interstitial.a(adId);
        this.interstitial.a(listener);
    }

    /**
     * Each call starts a new request. Callers reload from their listener so the next ad is ready.
     */
    public void load() {
        this.interstitial.a(new c_2.a().b("B3EEABB8EE11C2BE770B684D95219ECB").b("7F1C22AA737A0B18DE5C54AB8D662F23").a());
    }

    public boolean isLoaded() {
        return this.interstitial.a();
    }

    public void show() {
        this.interstitial.b();
    }
}
