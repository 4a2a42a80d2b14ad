/*
 * Drives a real wallpaper engine on a bitmap surface and checks its frames pixel by pixel: timing
 * against the fps setting, the background and image choices, and each circle style. Each test gets
 * a fresh engine and destroys it afterwards. Settings are written to the default shared
 * preferences before the wallpaper is shown, and expected colours come from pixels of the drawable
 * resources.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    private final MaaDurgaApp app = (MaaDurgaApp) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final WallpaperConfig config = WallpaperConfig.getInstance();
    private WallpaperService.Engine engine;
    private BitmapSurfaceHolder holder;

    @Before
    public void createEngine() throws Exception {
        holder = StartApp.displaySurface();
        engine = StartApp.createEngine(holder);
    }

    @After
    public void destroyEngine() {
        // A test that destroys the engine itself sets this field to null, so the engine is not
        // destroyed twice.
        if (engine != null) {
            engine.onDestroy();
        }
    }

    /** Shows the wallpaper until it has drawn two more frames, hides it and returns the last. */
    private Bitmap showFrame() throws InterruptedException {
        engine.onVisibilityChanged(true);
        // Two frames rather than one: a frame begun before the last hide may still post after
        // frames() is read, and waiting past it makes the returned frame one drawn after this
        // show.
        Bitmap frame = holder.awaitFrame(holder.frames() + 2);
        engine.onVisibilityChanged(false);
        return frame;
    }

    private int drawable(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), resId);
        // One pixel stands for the drawable's expected colour, and the frame is probed at a point
        // where that drawable shows.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void drawsOnlyWhileVisibleAtTheChosenRateAndStopsOnDestroy() throws Exception {
        prefs.edit().putString("fps", "5").commit();
        // The render thread starts paused, so nothing is drawn before the wallpaper becomes
        // visible.
        Thread.sleep(300);
        assertEquals(0, holder.frames());
        engine.onVisibilityChanged(true);
        Thread.sleep(1000);
        int drawn = holder.frames();
        // At 5 fps each frame sleeps 1000 / 5 = 200 ms, about five frames a second; the range from
        // 2 to 7 leaves room for scheduling.
        assertTrue(drawn + " frames in a second at 5 fps", drawn >= 2 && drawn <= 7);
        engine.onVisibilityChanged(false);
        // This wait lets a frame already underway post before the count is taken.
        Thread.sleep(300);
        int paused = holder.frames();
        Thread.sleep(500);
        assertEquals(paused, holder.frames());
        engine.onDestroy();
        // After destroy, no RenderThread may still be alive.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            assertTrue(!(thread instanceof RenderThread) || !thread.isAlive());
        }
        engine = null;
    }

    @Test
    public void drawsTheChosenBackgroundAndImage() throws Exception {
        // The fourth choice reuses background 1 with a fourth image, so the image must change even
        // when the background does not.
        String[][] choices = {{"1", "one"}, {"2", "two"}, {"3", "three"}, {"1", "four"}};
        int[][] drawables = {{R.drawable.ic_background1, R.drawable.ic_image1}, {R.drawable.ic_background2, R.drawable.ic_image2},
                {R.drawable.ic_background3, R.drawable.ic_image3}, {R.drawable.ic_background1, R.drawable.ic_image4}};
        for (int i = 0; i < choices.length; i++) {
            prefs.edit().putString("background", choices[i][0]).putString("image", choices[i][1]).commit();
            Bitmap frame = showFrame();
            assertEquals(drawable(drawables[i][0]), frame.getPixel(1, 1));
            // The image is the display's width square, its top distance_to_maa above centerY.
            int imageCentre = config.getCenterY() - config.getDistanceToMaa() + config.getWidth() / 2;
            assertEquals(drawable(drawables[i][1]), frame.getPixel(config.getHalfWidth(), imageCentre));
        }
    }

    @Test
    public void eachCircleStyleDrawsItsAnimationAroundTheCentre() throws Exception {
        String[] styles = {"singleincreasing", "double", "rings", "spiral", "staranimation", "unknown"};
        int background = drawable(R.drawable.ic_background1);
        for (String style : styles) {
            prefs.edit().putString("circle_style", style).commit();
            Bitmap frame = showFrame();
            // Beside the centre image, nine tenths of the radius right of the centre.
            int around = frame.getPixel(config.getHalfWidth() + config.getRadius() * 9 / 10, config.getCenterY());
            if (style.equals("unknown")) {
                // The unknown style must draw no animation, which leaves the background colour at
                // that point.
                assertEquals(background, around);
            } else {
                assertNotEquals(style, background, around);
            }
            if (style.equals("spiral")) {
                assertTrue("the spiral is drawn over the orange disc", countYellow(frame) > 0);
            }
        }
    }

    @Test
    public void scalingAnImageToItsOwnSizeLeavesItUsable() {
        assertFalse(new BitmapScaler(R.drawable.ic_image1).decodeScaled(100).isRecycled());
    }

    private int countYellow(Bitmap frame) {
        int count = 0;
        int radius = config.getRadius();
        // Scans the 2r x 2r square that bounds the circle of radius r around the centre.
        for (int y = config.getCenterY() - radius; y < config.getCenterY() + radius; y++) {
            for (int x = config.getHalfWidth() - radius; x < config.getHalfWidth() + radius; x++) {
                int pixel = frame.getPixel(x, y);
                // Yellow means red and green above 200 and blue below 100; the green bound keeps
                // the orange disc under the spiral from counting.
                if (Color.red(pixel) > 200 && Color.green(pixel) > 200 && Color.blue(pixel) < 100) {
                    count++;
                }
            }
        }
        return count;
    }
}
