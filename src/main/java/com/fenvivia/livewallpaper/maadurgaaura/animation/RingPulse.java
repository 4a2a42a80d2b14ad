/*
 * Draws the default style: a StarPath and a full-radius disc in one paint, with a smaller disc of
 * the other paint growing over them. The whole frame turns one degree more on each call, around
 * the center copied from metrics at construction.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;

/**
 * A single orange/yellow circle pulse animation.
 *
 */
public final class RingPulse
{
    private float rotation;
    private final int centerX;
    private final int centerY;
    private final int maxRadius;

    float radiusOne = 40f;
    float radiusTwo = 40f;
    /**
     * Starts false, so the first phase grows radiusTwo in yellow over orange.
     */
    boolean growing;

    StarPath starPath;

    PaintSet paints = new PaintSet();
    Paint fillPaint = paints.getOrangeFill();
    Paint altFillPaint = paints.getYellowFill();

    WallpaperConfig metrics;

    public RingPulse(final WallpaperConfig metrics) {
        this.metrics = metrics;
        starPath = new StarPath(metrics);

        centerX = metrics.getHalfWidth();
        centerY = metrics.getCenterY();
        maxRadius = metrics.getRadius();
    }

    public final void draw(final Canvas canvas) {
        if (rotation > 360) rotation = 0;

        canvas.save();
        canvas.rotate(rotation, centerX, centerY);

        // Each phase runs until its disc passes the radius, then resets that disc to 40 and flips
        // growing. With radius 300 a phase draws sizes 40 to 300, which is 261 frames, before the
        // colors swap.
        if (radiusOne > maxRadius) {
            radiusOne = 40f;
            growing = false;
        }

        if (radiusTwo > metrics.getRadius()) {
            radiusTwo = 40f;
            growing = true;
        }

        if (growing) {
            starPath.draw(canvas, altFillPaint);
            canvas.drawCircle(centerX, centerY, maxRadius, altFillPaint);
            canvas.drawCircle(centerX, centerY, radiusOne, fillPaint);
            radiusOne++;
        } else {
            starPath.draw(canvas, fillPaint);
            canvas.drawCircle(centerX, centerY, maxRadius, fillPaint);
            canvas.drawCircle(centerX, centerY, radiusTwo, altFillPaint);
            radiusTwo++;
        }

        canvas.restore();
        rotation++;
    }
}
