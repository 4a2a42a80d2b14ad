/*
 * Lets the user flip through four wallpaper images in a ViewPager with previous/next arrows, then
 * either set the current one as a static wallpaper or store its name and open the system
 * live-wallpaper screen for MaaAmbeLiveWallpaper2. Arrow visibility tracks the page position.
 * Setting the live wallpaper goes through an interstitial when one is loaded: the ad's close
 * callback reloads it and applies the wallpaper; otherwise the wallpaper is applied at once.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PagerActivity extends AppCompatActivity {
    private InterstitialAdManager interstitialAd;
    ImagePagerAdapter pagerAdapter;
    ImageView prevButton;
    ImageView nextButton;
    /**
     * List order is page order, since the adapter and the current item index into it; the names
     * are what the wallpaper engine matches when choosing its centre image.
     */
    List<ImageItem> wallpapers = new ArrayList<ImageItem>() {
        {
            add(new ImageItem("one", R.drawable.ic_image1));
            add(new ImageItem("two", R.drawable.ic_image2));
            add(new ImageItem("three", R.drawable.ic_image3));
            add(new ImageItem("four", R.drawable.ic_image4));
        }
    };
    ViewPager viewPager;

    /**
     * Saves the selected page's name first, so the engine reads it on its next refresh. Above API
     * 15 the system preview opens straight on this app's wallpaper service; older versions get the
     * general live-wallpaper chooser.
     */
    private void applyWallpaper() {
        new AppSettings().setImage(this.wallpapers.get(this.viewPager.getCurrentItem()).getName());
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, MaaAmbeLiveWallpaper2.class));
        } else {
            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        }
        startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.viewPager = findViewById(R.id.viewPager);
        this.pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), this.wallpapers);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.nextButton = findViewById(R.id.ivNext);
        this.prevButton = findViewById(R.id.ivPrev);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ViewPager clamps out-of-range indices, so tapping next on the last page stays
                // put.
                PagerActivity.this.viewPager.setCurrentItem(PagerActivity.this.viewPager.getCurrentItem() + 1);
            }
        });
        this.prevButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PagerActivity.this.viewPager.setCurrentItem(PagerActivity.this.viewPager.getCurrentItem() - 1);
            }
        });
        // The previous arrow keeps the layout's initial visibility until the first page change.
        if (this.wallpapers.size() > 1) {
            this.nextButton.setVisibility(View.VISIBLE);
        }
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                PagerActivity.this.viewPager.setCurrentItem(position);
                // With four pages: position 3 hides next and shows previous, position 0 shows next
                // and hides previous, and 1 or 2 show both. With a single page both tests match
                // and the last-page branch wins.
                if (PagerActivity.this.wallpapers.size() - 1 == position || position == 0) {
                    if (PagerActivity.this.wallpapers.size() - 1 == position) {
                        PagerActivity.this.nextButton.setVisibility(View.GONE);
                        PagerActivity.this.prevButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    PagerActivity.this.nextButton.setVisibility(View.VISIBLE);
                    PagerActivity.this.prevButton.setVisibility(View.GONE);
                    return;
                }
                PagerActivity.this.nextButton.setVisibility(View.VISIBLE);
                PagerActivity.this.prevButton.setVisibility(View.VISIBLE);
            }
        });
        // Banner lookup relies on the layout set above.
        new AdManager(this).loadBanner();
        // The listener's onAdClosed() reloads the ad and then applies the wallpaper. When an ad is shown,
        // the wallpaper step follows it.
        this.interstitialAd = new InterstitialAdManager(this, getResources().getString(R.string.pager_screen_interstitial), new AdListener() {
            @Override
            public void onAdClosed() {
                PagerActivity.this.interstitialAd.load();
                PagerActivity.this.applyWallpaper();
            }
        });
        // Starts the first load; until it completes, setAsLiveWallpaper skips the ad.
        this.interstitialAd.load();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Public with a single View parameter so it can serve as a click handler. When an ad shows,
     * applyWallpaper runs later from onAdClosed rather than here.
     */
    public void setAsLiveWallpaper(View view) {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            applyWallpaper();
        }
    }

    public void setWallpaper(View view) {
        WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // Sets the current page's drawable as the static system wallpaper; an IOException from
            // the wallpaper manager shows the failure message instead.
            manager.setResource(this.wallpapers.get(this.viewPager.getCurrentItem()).getResId());
            Snackbar.make(findViewById(android.R.id.content), "Wallpaper has been changed successfully!", Snackbar.LENGTH_LONG).show();
        } catch (IOException e) {
            Snackbar.make(findViewById(android.R.id.content), "Sorry, couldnt set the wallpaper!", Snackbar.LENGTH_LONG).show();
        }
    }
}
