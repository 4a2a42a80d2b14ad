/*
 * Composes one wallpaper frame per draw call: the background at the origin, then the animation
 * picked by the style string, then the center image on top. The five animations are built once and
 * read the shared WallpaperConfig. Several of them copy its center and radius when constructed, so
 * setSize changes only what is read at draw time. Background and centerImage must be set before
 * the first draw, and starImage or ringImage before switching to a style that uses them.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fenvivia.livewallpaper.maadurgaaura.animation.ParticleBurst;
import com.fenvivia.livewallpaper.maadurgaaura.animation.RingPulse;
import com.fenvivia.livewallpaper.maadurgaaura.animation.RotatingBitmap;
import com.fenvivia.livewallpaper.maadurgaaura.animation.SpinningCircle;
import com.fenvivia.livewallpaper.maadurgaaura.animation.StarBurst;

/**
* Selects an animation to draw on the screen.
*
*/
public final class WallpaperDrawer {
    /**
     * The default is "singleincreasing", so RingPulse draws until setStyle is called.
     */
    String style = "singleincreasing";

    RingPulse ringAnimation;
    ParticleBurst spiralRenderer;
    RotatingBitmap rotatingBitmap;
    StarBurst ringRenderer;
    SpinningCircle spinningCircle;
    Bitmap centerImage;
    Bitmap background;
    Bitmap starImage;
    Bitmap ringImage;

    WallpaperConfig metrics = WallpaperConfig.getInstance();

    public WallpaperDrawer() {
        this.ringAnimation = new RingPulse(metrics);
        this.ringRenderer = new StarBurst(metrics);
        this.rotatingBitmap = new RotatingBitmap();
        this.spinningCircle = new SpinningCircle(metrics);
        this.spiralRenderer = new ParticleBurst();
    }

    public void setSize(final int width, final int height) {
        metrics.setWidth(width);
        metrics.setHeight(height);
    }

    public void setCenterImage(final Bitmap centerImage) {
        this.centerImage = centerImage;
    }

    // call the animations to draw on the canvas
    public void draw(final Canvas canvas) {
        canvas.drawBitmap(background, 0, 0, null);

        // Styles not listed draw no animation, which leaves only the background and the center
        // image; the four star names all rotate the same starImage.
        switch (style) {
            case "double":
                spinningCircle.draw(canvas);
                break;
            case "staranimation":
            case "spiralstarstaranimation":
            case "radiationstaranimation":
            case "flowerstaranimation":
                rotatingBitmap.draw(canvas, starImage);
                break;
            case "rings":
                ringRenderer.draw(canvas, ringImage, metrics);
                break;
            case "spiral":
                spiralRenderer.draw(canvas, metrics);
                break;
            case "singleincreasing":
                ringAnimation.draw(canvas);
                break;
        }

        // Horizontally centered on halfWidth; its top edge sits getDistanceToMaa above the center
        // Y, so that distance sets how high the image rides.
        canvas.drawBitmap(centerImage, metrics.getHalfWidth() - centerImage.getWidth() / 2, metrics
        .getCenterY() - metrics.getDistanceToMaa(), null);
    }

    // set the animation style
    public void setStyle(final String style) {
        this.style = style;
    }

    public void setBackground(final Bitmap background) {
        this.background = background;
    }

    public void setStarImage(final Bitmap starImage) {
        this.starImage = starImage;
    }

    public void setRingImage(final Bitmap ringImage) {
        this.ringImage = ringImage;
    }
}
