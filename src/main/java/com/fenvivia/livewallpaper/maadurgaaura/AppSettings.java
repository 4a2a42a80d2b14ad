/*
 * Reads the wallpaper's settings from the app's default shared preferences. Every value is stored
 * as a string, each getter falls back to a fixed default when its key is absent, and setImage is
 * the only writer.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Retrieve the app preferences from the Android shared preferences.
 *
 */
public final class AppSettings
{
    private final SharedPreferences prefs;

    public AppSettings() {
        prefs = PreferenceManager.getDefaultSharedPreferences(MaaDurgaApp.getInstance());
    }

    public final int getFps() {
        // Integer.parseInt throws NumberFormatException if the stored fps string is not a whole
        // number.
        return Integer.parseInt(prefs.getString("fps", "25"));
    }

    public final void setImage(final String image) {
        prefs.edit().putString("image", image).apply();
    }

    public final String getBackground() {
        return prefs.getString("background", "1");
    }

    public final String getImage() {
        return prefs.getString("image", "one");
    }

    public final String getCircleStyle() {
        return prefs.getString("circle_style", "singleincreasing");
    }
}
