/*
 * Checks the ads library's views and interstitials from the app's side. A banner must receive a
 * request, and an interstitial must load only once the main looper runs and report closing when
 * shown. The settings screen must log one shown interstitial, and AdView must measure and lay out
 * correctly. The field initialiser builds a fresh AboutUsActivity for each test.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenvivia.livewallpaper.maadurgaaura.AboutUsActivity;
import com.fenvivia.livewallpaper.maadurgaaura.InterstitialAdManager;
import com.fenvivia.livewallpaper.maadurgaaura.LiveWallpaperSettings;
import com.fenvivia.livewallpaper.maadurgaaura.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

    @Test
    public void bannerRequestReachesTheAdView() {
        // A non-null request shows that the screen asked its banner for an ad.
        assertNotNull(((AdView) about.findViewById(R.id.adView)).request);
    }

    @Test
    public void interstitialLoadsOnTheLooperAndClosesWhenShown() {
        final int[] closed = {0};
        InterstitialAdManager ad = new InterstitialAdManager(about, "unit", new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        ad.load();
        // Loading completes on the main looper, so the ad stays unloaded until the looper is
        // idled.
        assertFalse(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
        ad.show();
        // show calls onAdClosed before it returns, and it leaves the ad unloaded until it is
        // loaded again.
        assertEquals(1, closed[0]);
        assertFalse(ad.isLoaded());
    }

    @Test
    public void settingsScreenShowsItsOwnInterstitialOnceLoaded() {
        ShadowLog.clear();
        Activity settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        // Exactly one entry under the Ads tag: the settings screen showed its interstitial once.
        assertEquals(1, logs.size());
        assertEquals("interstitial " + settings.getString(R.string.setting_screen_interstitial) + " shown", logs.get(0).msg);
    }

    @Test
    public void adViewCentresItsChildOrElseMeasuresToItsAdSize() {
        AdView adView = about.findViewById(R.id.adView);
        View child = new View(about);
        child.setLayoutParams(new ViewGroup.LayoutParams(100, 20));
        adView.addView(child);
        adView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        adView.layout(0, 0, 400, 100);
        // Centred in 400 x 100, the child gets left (400 - 100) / 2 = 150 and top (100 - 20) / 2 =
        // 40.
        assertEquals(150, child.getLeft());
        assertEquals(40, child.getTop());

        child.setVisibility(View.GONE);
        adView.setAdSize(new AdSize(320, 50));
        // UNSPECIFIED passed as a spec carries size 0 and no limit, so resolveSize keeps the ad
        // size.
        adView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = about.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(320 * density), adView.getMeasuredWidth());
        assertEquals(Math.round(50 * density), adView.getMeasuredHeight());
    }
}
