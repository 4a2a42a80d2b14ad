/*
 * Holds one interstitial with a fixed ad unit and a caller-supplied listener; callers load() it,
 * check isLoaded() and then show(), and can call load() again for the next ad.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialAdManager {
    private final InterstitialAd interstitial;

    public InterstitialAdManager(Activity activity, String adId, AdListener listener) {
        this.interstitial = new InterstitialAd(activity);
        this.interstitial.setAdUnitId(adId);
        this.interstitial.setAdListener(listener);
    }

    /**
     * Each call builds a fresh request with two test devices; a shown ad is used up, so reloading
     * is the caller's job.
     */
    public void load() {
        this.interstitial.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("7FAC80A5503C676B750F668941201AE6").build());
    }

    public boolean isLoaded() {
        return this.interstitial.isLoaded();
    }

    public void show() {
        this.interstitial.show();
    }
}
