package com.fenvivia.livewallpaper.maadurgaaura;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

/**
 * Loads banner and interstitial ads for one activity, using the same request setup for both.
 */
public final class AdManager {
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    private c_2 buildRequest() {
        return new c_2.a().b("B3EEABB8EE11C2BE770B684D95219ECB").b("7CCFDE0BCA5D3295A5406D318F0BBCC1").a();
    }

    /**
     * The activity's layout must contain an AdView with id adView.
     */
    public void loadBanner() {
        ((AdView) this.activity.findViewById(R.id.adView)).a(buildRequest());
    }

    public void loadInterstitial(String adId) {
        // Only the listener below holds this interstitial. Nothing is returned to the caller.
        final com.google.android.gms.ads.g interstitial = new com.google.android.gms.ads.g(this.activity);
        interstitial.a(adId);
        // Shows the interstitial as soon as it is ready.
        interstitial.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                if (interstitial.a()) {
                    interstitial.b();
                }
            }
        });
        // The listener is set before loading starts, so it is in place when the load completes.
        interstitial.a(buildRequest());
    }
}
