/*
 * Draws a bitmap centered on the screen center, rotated by an angle that grows by the configured
 * frame count on each call.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;

/**
 * Simple bitmap rotation.
 *
 */
public final class RotatingBitmap
{
    private final WallpaperConfig metrics;
    private final int centerX;
    private final int centerY;
    private final int speed;

    volatile int angle;
    volatile Matrix matrix;

    public RotatingBitmap() {
        this.metrics = WallpaperConfig.getInstance();
        this.matrix = new Matrix();
        this.centerX = metrics.getHalfWidth();
        this.centerY = metrics.getCenterY();
        this.speed = metrics.getFrameCount();
    }

    public void draw(final Canvas canvas, final Bitmap bitmap) {
        if (angle > 360) angle = 0;

        canvas.save();
        matrix.reset();
        // The post operations apply in order: move the bitmap's middle to the origin, rotate
        // there, then move it to the screen center. As a result it spins about its own middle.
        matrix.postTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);
        matrix.postRotate(angle);
        matrix.postTranslate(centerX, centerY);
        canvas.drawBitmap(bitmap, matrix, null);
        canvas.restore();

        angle = angle + speed;
    }
}
