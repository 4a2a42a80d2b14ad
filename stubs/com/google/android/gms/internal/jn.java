package com.google.android.gms.internal;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public final class jn {
    private jn() {
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
