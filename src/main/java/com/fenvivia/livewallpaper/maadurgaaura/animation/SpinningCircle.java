/*
 * Draws the double style: a yellow disc with the StarPath scallops, then an orange inner disc with
 * the PetalPath petals, all rotated about the center one degree more on each call.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;

/**
 * Line art animation of a multicolor spinning circle.
 *
 */
public final class SpinningCircle
{
    private float rotation;
    int centerX;
    int centerY;
    int radius;
    private float innerRadius;

    StarPath starPath;
    PetalPath petalPath;

    Paint strokePaint;
    Paint ringPaint;
    Paint fillPaint;

    PaintSet paints = new PaintSet();

    public SpinningCircle(final WallpaperConfig metrics) {
        // these woven paths consist of all the points and bezier points needed
        starPath = new StarPath(metrics);
        petalPath = new PetalPath(metrics);

        centerX = metrics.getHalfWidth();
        centerY = metrics.getCenterY();
        radius = metrics.getRadius();
        ringPaint = paints.getYellowFill();
        strokePaint = paints.getYellowStroke();
        fillPaint = paints.getOrangeFill();
        // R / 1.5 equals PetalPath's inner radius, so the petals' inner points lie on this disc's
        // edge.
        innerRadius = (float) (metrics.getRadius() / 1.5);
    }

    // draw all of the circles
    public void draw(final Canvas canvas) {
        // Angles 0 to 360 are drawn before the count restarts.
        if (rotation > 360) rotation = 0;
        canvas.save();
        // Rotating the canvas turns the precomputed paths without recomputing their points.
        canvas.rotate(rotation, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        starPath.draw(canvas, ringPaint);
        canvas.drawCircle(centerX, centerY, innerRadius, fillPaint);
        petalPath.draw(canvas, fillPaint);
        canvas.restore();
        rotation++;
    }
}
