package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
