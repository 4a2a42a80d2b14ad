/*
 * Issues ad requests for one activity: a banner placed in that activity's layout, or a one-off
 * interstitial that shows itself the moment it finishes loading. Both use the same request, which
 * marks two devices as test devices.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class AdManager {
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    private AdRequest buildRequest() {
        return new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("7C116778860719D1B48E9C277430D15E").build();
    }

    /**
     * Expects the activity's current layout to contain an AdView with id adView, so call it after
     * setContentView.
     */
    public void loadBanner() {
        ((AdView) this.activity.findViewById(R.id.adView)).loadAd(buildRequest());
    }

    /**
     * Each call makes a new interstitial and keeps no reference to it; the listener is its only
     * path to show().
     */
    public void loadInterstitial(String adId) {
        final InterstitialAd interstitial = new InterstitialAd(this.activity);
        interstitial.setAdUnitId(adId);
        // Shows the interstitial as soon as it is ready.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
        interstitial.loadAd(buildRequest());
    }
}
