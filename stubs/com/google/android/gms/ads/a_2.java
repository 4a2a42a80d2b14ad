package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener: a() when an ad has loaded, c() when a shown ad has closed.
 */
public abstract class a_2 {
    public void a() {
    }

    public void c() {
    }
}
