package com.google.android.gms.internal;

/**
 * Stand-in for the ads SDK's marker annotation.
 */
public @interface bgg {
}
