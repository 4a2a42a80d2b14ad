/*
 * Draws the spiral style: a yellow disc, then an orange disc, both of the wallpaper radius at the
 * screen center, then the SpiralPath pattern stroked with the white paint, scaled and turned about
 * the center. The turn grows by one degree per draw call. Each drawParticles call passes the path
 * drawer a color list that randomColors has just refilled.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;
import com.fenvivia.livewallpaper.maadurgaaura.shape.PathDrawer;
import com.fenvivia.livewallpaper.maadurgaaura.shape.SpiralPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Creates a multi-colored particle burst pattern in the spiral shape.
 *
 */
public final class ParticleBurst
{
    PaintSet paints;
    List <Integer> colors;
    Paint particlePaint;
    private int rotation;
    PathDrawer scaler;

    public ParticleBurst() {
        paints = new PaintSet();
        colors = new ArrayList<>();
        particlePaint = paints.getYellowFill();
        scaler = new SpiralPath();
    }

    /**
     * Each call replaces the list's contents with two random colours (hue 0 to 360, saturation and
     * value 0 to 1) and returns that list.
     */
    protected final List<Integer> randomColors() {
        final Random random = new Random();
        colors.clear();

        for (int i = 0; i < 2; ++i) {
            final int color =  Color.HSVToColor(new float[]{360 * random.nextFloat(), random
            .nextFloat(), random.nextFloat()});
            colors.add(color);
        }

        return colors;
    }

    // scale and rotate the canvas, then draw the particles with random colors
    void drawParticles(final Canvas c, final int toX, final int toY, final int mode, final Paint p, final int degrees) {
        // The scale comes from the path drawer for the given target point; draw passes the radius
        // for both coordinates.
        final float s = scaler.computeScale(new Point(toX, toY));
        p.setStrokeWidth(0.5f);

        // Any non-zero mode switches to LIGHTEN, which keeps the lighter of the new and existing
        // pixel per channel; draw always passes 0.
        if (mode != 0)
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
        else
            p.setXfermode(null);

        // Both transforms act about the origin, which draw has already moved to the screen center.
        c.scale(s, s);
        c.rotate(degrees);
        scaler.draw(c, p, randomColors());
    }

    // particle patterns
    public final void draw(final Canvas canvas, final WallpaperConfig metrics) {
        // Values 0 through 360 are drawn; at 361 the count restarts at 0.
        if (rotation > 360) rotation = 0;
        // restore undoes the translate, scale and rotate, so later drawing is unaffected.
        canvas.save();
        canvas.translate(metrics.getHalfWidth(), metrics.getCenterY());
        canvas.drawCircle(0, 0, metrics.getRadius(), particlePaint);
        canvas.drawCircle(0, 0, metrics.getRadius(), paints.getOrangeFill());
        drawParticles(canvas, metrics.getRadius(), metrics.getRadius(), 0, paints.getWhiteStroke(), rotation);
        canvas.restore();
        rotation = rotation + 1;
    }
}
