/*
 * Draws three frames of a ParticleBurst onto a 100 x 100 bitmap and checks that its colour list
 * holds exactly two entries afterwards, so colours don't pile up from frame to frame.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticleBurstTest {
    @Test
    public void eachFrameDrawsWithTwoFreshColours() {
        ParticleBurst burst = new ParticleBurst();
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 3; frame++) {
            burst.draw(canvas, WallpaperConfig.getInstance());
        }
        assertEquals(2, burst.colors.size());
    }
}
