/*
 * Application class that publishes itself as a static singleton for code without a Context and
 * initialises the mobile ads SDK once per process.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.MobileAds;

public final class MaaDurgaApp extends Application {
    /**
     * Null until onCreate runs; Android creates the Application before any activity or service.
     */
    public static MaaDurgaApp instance;

    public static MaaDurgaApp getInstance() {
        return instance;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
    }
}
