/*
 * Traces four turns of a spiral into one Path when constructed, with the radius growing linearly
 * from 0 to 50 and a point every 5 degrees. getPath hands out that same Path every time.
 */
package com.fenvivia.livewallpaper.maadurgaaura.shape;

import android.graphics.Path;
import android.graphics.Point;

/**
 * An Archimedean spiral around (0, 0), built once, that a scale factor fits to a point.
 */
public final class SpiralPath extends PathDrawer {
    /**
     * The spiral's outer radius before scaling.
     */
    private static final float RADIUS = 50f;
    private static final int TURNS = 4;

    private final Path path = new Path();

    public SpiralPath() {
        final int end = 360 * TURNS;
        path.moveTo(0, 0);
        for (int degree = 5; degree <= end; degree += 5) {
            // The radius grows with the angle: at 720 of 1440 degrees it is 25, half of RADIUS.
            final float radius = RADIUS * degree / end;
            path.lineTo((float) (radius * Math.cos(Math.toRadians(degree))), (float) (radius * Math.sin(Math.toRadians(degree))));
        }
    }

    @Override
    public Path getPath() {
        return path;
    }

    // One factor for both axes: the spiral reaches the nearer of the point's two coordinates.
    @Override
    public float computeScale(final Point point) {
        // For the point (720, 1280) the factor is 720 / 50 = 14.4.
        return Math.min(point.x, point.y) / RADIUS;
    }
}
