/*
 * Exercises the preferences screen: the version summary, and saving each list choice so that
 * AppSettings reads it back. It also checks the interstitial shown on a background change and the
 * about, more-apps and privacy screens the settings start. Clicks and changes call each
 * preference's listeners directly rather than going through its dialog. Started activities are
 * read from the settings activity's shadow.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final MaaDurgaApp app = (MaaDurgaApp) RuntimeEnvironment.getApplication();

    private PreferenceActivity openSettings() {
        return Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
    }

    /** Clicks a preference and returns the screen it starts. */
    private Intent click(PreferenceActivity settings, String key) {
        Preference preference = settings.findPreference(key);
        // Calling the listener directly skips the preference's own click handling, so only the
        // listener's effect is tested.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return shadowOf(settings).getNextStartedActivity();
    }

    /** As the list's dialog does when the person picks a value. */
    private void choose(PreferenceActivity settings, String key, String value) {
        ListPreference list = (ListPreference) settings.findPreference(key);
        Preference.OnPreferenceChangeListener listener = list.getOnPreferenceChangeListener();
        // A false return vetoes the change and the value is not stored; with no listener, every
        // value is stored.
        if (listener == null || listener.onPreferenceChange(list, value)) {
            list.setValue(value);
        }
    }

    @Test
    public void appStartSetsInstanceAndVersionName() {
        assertSame(app, MaaDurgaApp.getInstance());
        assertEquals("1.0", app.getVersionName());
    }

    @Test
    public void settingsScreenSavesChoicesThatAppSettingsReads() {
        PreferenceActivity settings = openSettings();
        AppSettings appSettings = new AppSettings();
        assertEquals("1.0", settings.findPreference("app_version").getSummary());
        // With nothing chosen yet the rate reads 25, the same default the render thread starts
        // with.
        assertEquals(25, appSettings.getFps());
        // Idling the main looper lets the screen's interstitial finish loading.
        shadowOf(Looper.getMainLooper()).idle();
        Preference background = settings.findPreference("background");
        // The listener must accept the change, so that choose below stores it.
        assertTrue(background.getOnPreferenceChangeListener().onPreferenceChange(background, "2"));
        // The loaded interstitial was shown; its closing asked for the next one.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        choose(settings, "background", "2");
        choose(settings, "image", "three");
        choose(settings, "circle_style", "spiral");
        choose(settings, "fps", "10");
        // The fps choice comes back as the int 10, parsed from the string "10".
        assertEquals("2", appSettings.getBackground());
        assertEquals("three", appSettings.getImage());
        assertEquals("spiral", appSettings.getCircleStyle());
        assertEquals(10, appSettings.getFps());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        Intent intent = click(openSettings(), "aboutus");
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        // The intent names AboutUsActivity, and the screen built from it shows version 1.0.
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.versionView)).getText().toString());
    }

    @Test
    public void moreAppsOpensTheStoreOrElseTheWebPage() {
        // With checkActivities on, starting an activity that nothing handles throws, so each click
        // succeeds only once its target resolves.
        shadowOf(app).checkActivities(true);
        PreferenceActivity settings = openSettings();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio"));
        // At first only the web page resolves, so the click falls back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, handler());
        assertEquals("http", click(settings, "moreapps").getData().getScheme());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio"));
        // Once the store scheme resolves too, the click prefers it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, handler());
        assertEquals("market", click(settings, "moreapps").getData().getScheme());
    }

    private static ResolveInfo handler() {
        // A minimal resolver entry naming an activity, enough for the package manager to resolve
        // an intent to it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.View";
        return info;
    }

    @Test
    public void privacyPolicyShowsTheBundledCookiePolicy() throws Exception {
        Intent intent = click(openSettings(), "privacy_policy");
        Activity policy = Robolectric.buildActivity(CookieDetailsActivity.class, intent).setup().get();
        String url = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/CookiePolicy/index.html", url);
        // Opening the asset path, with its prefix stripped, fails with an IOException if the
        // bundled page is missing.
        app.getAssets().open(url.substring("file:///android_asset/".length())).close();
    }
}
