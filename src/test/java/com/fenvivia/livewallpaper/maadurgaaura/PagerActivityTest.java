/*
 * Checks the launcher's image pager: which drawable each page shows, the arrows at each end,
 * restoring after recreation, and the two wallpaper actions. The plain wallpaper is checked
 * through WallpaperManager and a snackbar. The live one is checked through the chooser intent it
 * starts and the image it saves to AppSettings. Interstitial timing is steered by idling the main
 * looper, which lets a requested ad load.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The image of the pager's current page. */
    private int shownImage(Activity activity) {
        PagerActivity pager = (PagerActivity) activity;
        // instantiateItem for the current position yields that position's page fragment, and its
        // view holds the ImageView.
        Fragment page = (Fragment) pager.pagerAdapter.instantiateItem(pager.viewPager, pager.viewPager.getCurrentItem());
        ImageView image = page.getView().findViewById(R.id.imageView);
        // getCreatedFromResId reports the resource the drawable was loaded from, so pages are
        // compared by resource id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void assertArrows(Activity activity, int prev, int next) {
        // Visibility constants are compared directly, so GONE and INVISIBLE count as different.
        assertEquals(prev, activity.findViewById(R.id.ivPrev).getVisibility());
        assertEquals(next, activity.findViewById(R.id.ivNext).getVisibility());
    }

    @Test
    public void launcherOpensOnImageOneWithUpArrowAndBanner() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof PagerActivity);
        assertEquals(R.drawable.ic_image1, shownImage(activity));
        // The up arrow is checked through the DISPLAY_HOME_AS_UP bit of the action bar's display
        // options.
        assertTrue((((PagerActivity) activity).getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void recreatedScreenRestoresItsPages() {
        // setup creates, starts and resumes the activity; recreate then rebuilds it, and page one
        // must still show.
        Activity activity = Robolectric.buildActivity(PagerActivity.class).setup().recreate().get();
        assertEquals(R.drawable.ic_image1, shownImage(activity));
    }

    @Test
    public void arrowsPageThroughAllImagesAndHideAtTheEnds() throws Exception {
        Activity activity = StartApp.launch();
        assertArrows(activity, View.GONE, View.VISIBLE);
        int[] images = {R.drawable.ic_image1, R.drawable.ic_image2, R.drawable.ic_image3, R.drawable.ic_image4};
        for (int page = 1; page < images.length; page++) {
            activity.findViewById(R.id.ivNext).performClick();
            assertEquals(images[page], shownImage(activity));
            // Next disappears only on the last page, index 3, while prev stays visible after the
            // first step.
            assertArrows(activity, View.VISIBLE, page == images.length - 1 ? View.GONE : View.VISIBLE);
        }
        // Walks back from index 2 to 0, one click per page.
        for (int page = images.length - 2; page >= 0; page--) {
            activity.findViewById(R.id.ivPrev).performClick();
            assertEquals(images[page], shownImage(activity));
        }
        assertArrows(activity, View.GONE, View.VISIBLE);
    }

    @Test
    public void setWallpaperGivesTheShownImageToWallpaperManager() throws Exception {
        PagerActivity activity = (PagerActivity) StartApp.launch();
        activity.findViewById(R.id.ivNext).performClick();
        // The method is a click handler, so null stands in the place of the clicked view.
        activity.setWallpaper((View) null);
        assertTrue(WallpaperManager.getInstance(context).hasResourceWallpaper(R.drawable.ic_image2));
        // The snackbar shows only once the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Wallpaper has been changed successfully!", snackbar.getText().toString());
    }

    /** The chooser for this app's live wallpaper, with the shown page saved as the image setting. */
    private void assertChooserOpened(Activity activity, String image) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(activity, MaaAmbeLiveWallpaper2.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // The setting is read back through a new AppSettings, so it must already be saved.
        assertEquals(image, new AppSettings().getImage());
    }

    @Test
    public void setAsLiveWallpaperOpensTheChooserThroughALoadedAdOrAtOnce() throws Exception {
        PagerActivity activity = (PagerActivity) StartApp.launch();
        activity.findViewById(R.id.ivNext).performClick();
        // The interstitial has loaded: it is shown, and its closing reloads it and opens the chooser.
        shadowOf(Looper.getMainLooper()).idle();
        activity.setAsLiveWallpaper(null);
        assertChooserOpened(activity, "two");
        // Closing requested the next ad, and that load waits on the looper, so the looper is not
        // idle.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // The next ad has not loaded yet: the chooser opens at once.
        activity.findViewById(R.id.ivNext).performClick();
        activity.setAsLiveWallpaper(null);
        assertChooserOpened(activity, "three");
    }

    @Test
    public void upClosesOrGoesBackOnEachScreen() throws Exception {
        Activity[] screens = {StartApp.launch(),
                Robolectric.buildActivity(AboutUsActivity.class).setup().get(),
                Robolectric.buildActivity(CookieDetailsActivity.class).setup().get()};
        for (Activity screen : screens) {
            // Each screen must finish on the home item, which is the action bar's up arrow.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
