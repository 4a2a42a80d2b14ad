/*
 * Builds the wallpaper settings screen from an XML preference file and wires its entries: the
 * about, more apps and privacy items open other screens, while changes to background, image or
 * circle style show an interstitial if one is ready. The screen also requests a separate
 * interstitial on open that shows itself once loaded. The shared-preferences listener is
 * registered in onCreate and removed in onDestroy.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdListener;

public final class LiveWallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private InterstitialAdManager interstitialAd;

    /**
     * Runs on every preference write while registered; no key triggers any work.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.lwp_settings);
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        findPreference("aboutus").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                LiveWallpaperSettings.this.startActivity(new Intent(LiveWallpaperSettings.this, AboutUsActivity.class));
                return true;
            }
        });
        findPreference("moreapps").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // Tries the Play Store app's market scheme first; if no activity handles it, falls
                // back to the developer page on the Play Store website.
                try {
                    LiveWallpaperSettings.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                } catch (ActivityNotFoundException e) {
                    LiveWallpaperSettings.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
                }
                return true;
            }
        });
        findPreference("privacy_policy").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                LiveWallpaperSettings.this.startActivity(new Intent(LiveWallpaperSettings.this, CookieDetailsActivity.class));
                return true;
            }
        });
        // Uses the application's getVersionName, which yields an empty summary if the package
        // lookup fails.
        findPreference("app_version").setSummary(((MaaDurgaApp) getApplication()).getVersionName());
        // Separate from the interstitialAd field: this one is shown as soon as it loads, whatever
        // the user does.
        new AdManager(this).loadInterstitial(getString(R.string.setting_screen_interstitial));
        findPreference("background").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            // Reads interstitialAd, which is assigned further down in onCreate; that works because
            // change callbacks only fire after onCreate returns. Returning true lets the new value
            // be saved whether or not an ad shows.
            public boolean onPreferenceChange(Preference preference, Object o) {
                if (LiveWallpaperSettings.this.interstitialAd.isLoaded()) {
                    LiveWallpaperSettings.this.interstitialAd.show();
                }
                return true;
            }
        });
        findPreference("image").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object o) {
                if (LiveWallpaperSettings.this.interstitialAd.isLoaded()) {
                    LiveWallpaperSettings.this.interstitialAd.show();
                }
                return true;
            }
        });
        findPreference("circle_style").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object o) {
                if (LiveWallpaperSettings.this.interstitialAd.isLoaded()) {
                    LiveWallpaperSettings.this.interstitialAd.show();
                }
                return true;
            }
        });
        // When the listener's onAdClosed() runs, another ad is requested so a later change can show one.
        this.interstitialAd = new InterstitialAdManager(this, getResources().getString(R.string.setting_screen_interstitial), new AdListener() {
            @Override
            public void onAdClosed() {
                LiveWallpaperSettings.this.interstitialAd.load();
            }
        });
        // Until this first load completes, isLoaded() is false and preference changes show no ad.
        this.interstitialAd.load();
    }

    protected void onDestroy() {
        // Undoes the registration made in onCreate.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }
}
