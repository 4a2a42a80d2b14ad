/*
 * Strokes a path supplied by a subclass onto a canvas, with subclasses also providing a
 * point-based scale.
 */
package com.fenvivia.livewallpaper.maadurgaaura.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

public abstract class PathDrawer {
    public abstract Path getPath();

    public abstract float computeScale(Point point);

    /**
     * Changes the caller's paint in place: it sets stroke style, and sets yellow only when colors
     * is non-empty; the values inside colors are never read.
     */
    public void draw(Canvas canvas, Paint paint, List<Integer> colors) {
        paint.setStyle(Paint.Style.STROKE);
        if(colors.size()>0) {
            paint.setColor(Color.YELLOW);
        }
        System.out.println("In draw");
        canvas.drawPath(getPath(), paint);
    }
}
