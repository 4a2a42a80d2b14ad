/*
 * Draws a scalloped ring of 24 curves at the wallpaper radius around the screen center. The
 * constructor computes the points once. Each draw rebuilds one path that runs from each inner
 * point to the next, 15 degrees on, bending outward through the control point halfway between
 * them, and paints it with the given paint.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvivia.livewallpaper.maadurgaaura.FloatPoint;
import com.fenvivia.livewallpaper.maadurgaaura.WallpaperConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Yet another quad bezier.
 *
 */
public final class StarPath
{
    private final int angleStep = 360 / 24;

    WallpaperConfig metrics;
    private List<FloatPoint> outerPoints;
    private List<FloatPoint> controlPoints;
    private List<FloatPoint> innerPoints;
    private int innerAngle;
    private int pointCount;
    float innerRadius;
    float controlRadius;
    float outerRadius;

    Path path;
    float angle;

    StarPath(final WallpaperConfig metrics) {
        outerPoints = new ArrayList<>();
        controlPoints = new ArrayList<>();
        innerPoints = new ArrayList<>();
        innerAngle = 0;
        pointCount = 24;
        path = new Path();

        this.metrics = metrics;
        // With radius 300: inner 300, control about 385.7, outer 420.
        innerRadius = metrics.getRadius();
        controlRadius = (float) (innerRadius + (innerRadius / 3.5));
        outerRadius = (float) (innerRadius + (innerRadius / 2.5));
        angle = 7.5f;
        innerAngle = 0;
        buildPoints();
    }

    /**
     * Relies on angle and innerAngle holding their constructor values of 7.5 and 0, since it
     * advances them and does not reset them.
     */
    public void buildPoints() {
        innerPoints.clear();
        outerPoints.clear();
        controlPoints.clear();

        for (int i = 0; i < pointCount; ++i)
            if (angle < 360.0) {
                controlPoints.add(new FloatPoint(((float) (controlRadius * Math.cos(angle * Math
                .PI / 180))) + metrics
                        .getHalfWidth(), ((float) (controlRadius * Math.sin(angle * Math.PI / 180))) + metrics
                        .getCenterY()));

                outerPoints.add(new FloatPoint(((float) (outerRadius * Math.cos(angle * Math.PI /
                        180))) + metrics.getHalfWidth(), ((float) (outerRadius *
                        Math.sin(angle * Math.PI / 180))) + metrics.getCenterY()));

                angle = angle + angleStep;
            }

        // Runs 25 times, but the guard stops after 345 degrees. innerPoints therefore holds 24
        // entries, the same count as controlPoints, which draw depends on.
        for (int i = 0; i <= pointCount; ++i)
            if (innerAngle < 360) {
                innerPoints.add(new FloatPoint(((float) (innerRadius * Math.cos(innerAngle * Math
                .PI / 180))) + metrics
                        .getHalfWidth(), ((float) (innerRadius * Math.sin(innerAngle * Math.PI / 180))) + metrics
                        .getCenterY()));

                innerAngle = innerAngle + angleStep;
            }
    }

    public void draw(final Canvas canvas, final Paint paint) {
        path.reset();
        // size is 24, so indexes up to 23 are valid in both lists.
        final int size = innerPoints.size();

        // Curves 0 to 22 are drawn here; the one after the loop joins inner point 23 at 345
        // degrees through the control point at 352.5 back to inner point 0.
        for (int i = 1; i < size; i++) {
            path.moveTo(innerPoints.get(i - 1).getX(), innerPoints.get(i - 1).getY());
            path.quadTo(controlPoints.get(i - 1).getX(), controlPoints.get(i - 1).getY(), innerPoints
            .get(i).getX(), innerPoints.get(i).getY());
        }

        path.moveTo(innerPoints.get(size - 1).getX(), innerPoints.get(size - 1).getY());
        path.quadTo(controlPoints.get(size - 1).getX(), controlPoints.get(size - 1).getY(),
                innerPoints.get(0).getX(
                ), innerPoints.get(0).getY());

        // Even-odd filling leaves overlapping areas alternately filled and empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.close();
        canvas.drawPath(path, paint);
    }
}
