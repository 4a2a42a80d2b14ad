package com.fenvivia.livewallpaper.maadurgaaura.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

public abstract class PathDrawer {
    public abstract Path getPath();

    public abstract float computeOffset(Point point);

    /**
     * Changes the caller's paint: style is left as STROKE, and color becomes opaque yellow
     * whenever the list is non-empty.
     */
    public void draw(Canvas canvas, Paint paint, List<Integer> doubles) {
        paint.setStyle(Paint.Style.STROKE);
        if(doubles.size()>0) {
            doubles.get(0).intValue();
            paint.setColor(0xffffff00);
        }
        System.out.println("In draw");
        canvas.drawPath(getPath(), paint);
    }
}
