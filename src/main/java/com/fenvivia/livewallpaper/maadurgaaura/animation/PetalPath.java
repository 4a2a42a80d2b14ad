/*
 * Draws a ring of 24 petal-shaped curves around the screen center. The constructor fixes three
 * radii from the wallpaper radius and computes the points once; draw rebuilds a path from them on
 * each call and paints it with the given paint. Outer and control points start at 7.5 degrees and
 * inner points at 0. Each curve therefore leaves an outer point, bends toward the control point at
 * the same angle and ends on the inner point 7.5 degrees further round.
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
 * A woven pattern that uses quadratic bezier curves to create petals.
 *
 */
public final class PetalPath
{
    private final int angleStep = 360 / 24;

    private final WallpaperConfig metrics;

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

    public PetalPath(final WallpaperConfig metrics) {
        outerPoints = new ArrayList<>();
        controlPoints = new ArrayList<>();
        innerPoints = new ArrayList<>();
        innerAngle = 0;
        pointCount = 24;
        path = new Path();

        this.metrics = metrics;

        // With radius 300 this gives inner 200, control about 257.1 and outer 280.
        innerRadius = (float) (metrics.getRadius() / 1.5);
        controlRadius = (float) (innerRadius + (innerRadius / 3.5));
        outerRadius = (float) (innerRadius + (innerRadius / 2.5));
        // buildPoints advances angle and innerAngle without resetting them, so it relies on these
        // starting values of 7.5 and 0.
        angle = 7.5f;
        innerAngle = 0;
        buildPoints();
    }

	/*
    Pattern is created by joining each outerPoint to a series of anthor three points: a control point, another outerPoint,
	and an innerPoint. The quadratic Bezier curve starts at the outerPoint and uses a control point between it and the next
	outerPoint. It ends at an innerPoint. This adds a concave arc between an innerPoint and an outerPoint.
	*/
    private void buildPoints() {
        outerPoints.clear();
        controlPoints.clear();
        innerPoints.clear();

        // The last outer angle is 7.5 + 23 × 15 = 352.5, so all 24 steps pass the guard; the inner
        // loop likewise ends at 345.
        for (int i = 0; i < pointCount; ++i)
            if (angle < 360) {
                controlPoints.add(new FloatPoint(((float) (controlRadius * Math.cos(angle * Math
                .PI / 180))) + metrics
                        .getHalfWidth(), ((float) (controlRadius * Math.sin(angle * Math.PI / 180))) + metrics
                        .getCenterY()));

                outerPoints.add(new FloatPoint(((float) (outerRadius * Math.cos(angle * Math.PI /
                        180))) + metrics.getHalfWidth(), ((float) (outerRadius *
                        Math.sin(angle * Math.PI / 180))) + metrics.getCenterY()));

                angle = angle + angleStep;
            }

        for (int i = 0; i < pointCount; ++i)
            if (innerAngle < 360) {
                innerPoints.add(new FloatPoint(((float) (innerRadius * Math.cos(innerAngle * Math
                .PI / 180))) + metrics
                        .getHalfWidth(), ((float) (innerRadius * Math.sin(innerAngle * Math.PI / 180))) + metrics
                        .getCenterY()));

                innerAngle = innerAngle + angleStep;
            }
    }

    public void draw(final Canvas canvas, final Paint paint) {
        // Clearing first keeps curves from piling up over frames.
        path.reset();
        final int size = outerPoints.size();

        // Curves 0 to 22 are drawn here. The statement after the loop adds the 24th, which joins
        // the last outer point at 352.5 degrees to inner point 0 and closes the ring.
        for (int i = 1; i < size; i++) {
            path.moveTo(outerPoints.get(i - 1).getX(), outerPoints.get(i - 1).getY());
            path.quadTo(controlPoints.get(i - 1).getX(), controlPoints.get(i - 1).getY(), innerPoints
            .get(i).getX(), innerPoints.get(i).getY());
        }

        path.moveTo(outerPoints.get(size - 1).getX(), outerPoints.get(size - 1).getY());
        path.quadTo(controlPoints.get(size - 1).getX(), controlPoints.get(size - 1).getY(),
                innerPoints.get(0).getX(
                ), innerPoints.get(0).getY());

        // With even-odd filling, areas covered by an even number of overlapping petal contours are
        // left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.close();
        canvas.drawPath(path, paint);
    }
}
