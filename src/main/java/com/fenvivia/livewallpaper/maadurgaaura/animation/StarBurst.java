/*
 * Draws the rings style: the given image centered on the screen, then the DotRing dots sized from
 * radii fixed at construction.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;

/**
 * Creates an animation with a series of colored dot rings around a line-art center image.
 *
 */
public final class StarBurst
{
    DotRing dotRing;

    Paint fillPaint;

    float size;
    float radius1;
    float radius2;
    float radius3;
    float radius4;
    float radius5;
    float radius6;

    public StarBurst(final WallpaperConfig metrics) {
        size = metrics.getRadius();
        // Each radius is half of one 24th of the circumference of a circle of radius size / k, so
        // 24 dots of that diameter would span that circle. With size 300 and k 1.6 it is about
        // 24.5.
        radius1 = (float) (((size / 1.4) * 2 * Math.PI) / 24f / 2D);
        radius2 = (float) (((size / 1.6) * 2 * Math.PI) / 24f / 2D);
        radius3 = (float) (((size / 1.9) * 2 * Math.PI) / 24f / 2D);
        radius4 = (float) (((size / 2.1) * 2 * Math.PI) / 24f / 2D);
        radius5 = (float) (((size / 2.4) * 2 * Math.PI) / 24f / 2D);
        radius6 = (float) (((size / 2.7) * 2 * Math.PI) / 24f / 2D);

        dotRing = new DotRing(metrics);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public final void draw(final Canvas canvas, final Bitmap image, final WallpaperConfig metrics) {
        canvas.save();
        canvas.drawBitmap(image, metrics.getHalfWidth() - image.getWidth() / 2, metrics
        .getCenterY() - image.getHeight() / 2, null);
        // The two outer dot rings use radius2, the third uses radius3 and the innermost uses
        // radius5.
        dotRing.draw(canvas, radius2, radius3, radius5, fillPaint);
        canvas.restore();
    }
}
