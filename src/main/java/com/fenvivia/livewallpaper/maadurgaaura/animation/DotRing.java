/*
 * Draws four concentric rings of 24 dots around the screen center, with four colors that shift one
 * ring outward on every draw call. The constructor computes the dot positions once into four lists
 * filled in the same loop, so they share one length and index i in each is the same angle. draw
 * only reads those lists and advances colorIndex.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

import com.fenvivia.livewallpaper.maadurgaaura.FloatPoint;
import com.fenvivia.livewallpaper.maadurgaaura.MaaDurgaApp;
import com.fenvivia.livewallpaper.maadurgaaura.R;
import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Four circles of dots with cycling colors.
 *
 */
public final class DotRing
{
    int colorIndex;
    WallpaperConfig metrics;
    float spacing;
    float outerRadiusA;
    float outerRadiusB;
    float innerRadius;
    float innerRadiusA;
    float innerRadiusB;

    /**
     * The order matters: draw gives ring n the color at (colorIndex + n - 1) % 4, so each frame
     * rotates this sequence across the rings.
     */
    int[] colors = {ContextCompat.getColor(MaaDurgaApp.getInstance(), R.color
    .YELLOW), ContextCompat.getColor(MaaDurgaApp.getInstance(), R.color.GOLDENYELLOW), ContextCompat.getColor(MaaDurgaApp
    .getInstance(), R.color.LIGHTGOLDEN), ContextCompat.getColor(MaaDurgaApp.getInstance(), R.color.GOLDEN)};

    private int angle;
    private int pointCount;
    /**
     * 360 / 24 is 15 degrees, so 24 steps from 0 end at 345 and every step passes the angle < 360
     * guard.
     */
    private final int angleStep = 360 / 24;

    private List<FloatPoint> ring1;
    private List<FloatPoint> ring2;
    private List<FloatPoint> ring3;
    private List<FloatPoint> ring4;

    public DotRing(final WallpaperConfig metrics) {
        ring1 = new ArrayList<>();
        ring2 = new ArrayList<>();
        ring3 = new ArrayList<>();
        ring4 = new ArrayList<>();
        pointCount = 24;
        colorIndex = 0;
        this.metrics = metrics;

        // all the radii we'll need
        outerRadiusA = (float) (metrics.getRadius() + (metrics.getRadius() / 3.5));
        outerRadiusB = (float) (metrics.getRadius() + (metrics.getRadius() / 2.5));
        innerRadius = (float) (metrics.getRadius() / 1.5);
        innerRadiusA = (float) (innerRadius + (innerRadius / 3.5));
        innerRadiusB = (float) (innerRadius + (innerRadius / 2.5));
        angle = 0;

        // creates a list of points on a circle
        spacing = 7.5f;
        // pointAt and populatePoints read and advance this field, so it must be 0 before the lists
        // are filled.
        angle = 0;
        populatePoints();
    }

    // return x/y coordinates of a point from a circle
    private FloatPoint pointAt(final float radius) {
        // Degrees are converted to radians; because the canvas y axis points down, rising angles
        // move clockwise on screen.
        return new FloatPoint(((float) (radius * Math.cos(angle * Math.PI / 180))) + metrics
        .getHalfWidth(), ((float) (radius * Math.sin(angle * Math.PI / 180))) + metrics
        .getCenterY());
    }

    // create the circular paths
    private void populatePoints() {
        for (int i = 0; i < pointCount; ++i) {
            if (angle < 360) {
                // outer ring 1
                float radius = metrics.getRadius() + 10;
                ring1.add(pointAt(radius));

                // outer ring 2
                radius = radius - (metrics.getRadius() / 5);
                ring2.add(pointAt(radius));

                // inner ring 2
                radius = radius - (metrics.getRadius() / 5);
                ring3.add(pointAt(radius));

                // inner ring 1
                radius = radius - (metrics.getRadius() / 5);
                ring4.add(pointAt(radius));

                angle = angle + angleStep;
            }
        }
    }

    // draw a single, colored point
    private void drawDot(final Canvas canvas, final float dotSize, final Paint paint, final int color, final Float x, final Float y) {
        paint.setColor(color);
        canvas.drawCircle(x, y, dotSize, paint);
    }

    // draw all of the points with a color
    public void draw(final Canvas canvas, final float ringA, final float ringB, final float ringC, final Paint dotPaint) {
        final int size = ring1.size();

        // Wrapping before use keeps colors[colorIndex] within 0..3. For example, with colorIndex 2
        // the rings get colors 2, 3, 0 and 1 from outside in.
        if (colorIndex >= 4) {
            colorIndex = 0;
        }

        for (int i = 0; i < size; ++i) {
            // The two outer rings share dot size ringA; the third ring uses ringB and the
            // innermost ringC.
            drawDot(canvas, ringA, dotPaint, colors[colorIndex], ring1.get(i).getX(), ring1
            .get(i).getY());
            drawDot(canvas, ringA, dotPaint, colors[(colorIndex + 1) % 4], ring2.get(i).getX
            (), ring2.get(i).getY());
            drawDot(canvas, ringB, dotPaint, colors[(colorIndex + 2) % 4], ring3.get(i).getX
            (), ring3.get(i).getY());
            drawDot(canvas, ringC, dotPaint, colors[(colorIndex + 3) % 4], ring4.get(i).getX
            (), ring4.get(i).getY());
        }

        ++colorIndex;
    }
}
