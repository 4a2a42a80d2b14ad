/*
 * Builds five anti-aliased paints from the orange and yellow fields plus white, and returns them
 * by getter. Each getter hands back the same Paint object every time. A change a caller makes,
 * such as ParticleBurst setting stroke width and transfer mode on the white stroke, therefore
 * holds for every later user of that PaintSet.
 */
package com.fenvivia.livewallpaper.maadurgaaura.animation;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The paints used for drawing the animations.
 *
 */
public final class PaintSet
{
    private final Paint yellowFill = new Paint();
    private final Paint orangeFill = new Paint();
    private final Paint orangeStroke = new Paint();
    private final Paint yellowStroke = new Paint();
    private final Paint whiteStroke = new Paint();

    /**
     * Field initializers run before the constructor body, so these colors are ready when the
     * paints are set up.
     */
    int orange = Color.parseColor("#FF6600");
    int yellow = Color.parseColor("#FFC100");

    public PaintSet() {
        orangeFill.setAntiAlias(true);
        orangeFill.setColor(orange);
        orangeFill.setStyle(Paint.Style.FILL);

        orangeStroke.setAntiAlias(true);
        orangeStroke.setColor(orange);
        orangeStroke.setStyle(Paint.Style.STROKE);
        orangeStroke.setStrokeWidth(4);

        yellowStroke.setAntiAlias(true);
        yellowStroke.setColor(yellow);
        yellowStroke.setStrokeCap(Paint.Cap.ROUND);
        yellowStroke.setStrokeJoin(Paint.Join.ROUND);
        // No stroke width is set, so this paint and the white stroke keep Paint's default width of
        // 0, which draws hairlines.
        yellowStroke.setStyle(Paint.Style.STROKE);

        yellowFill.setAntiAlias(true);
        yellowFill.setStyle(Paint.Style.FILL);
        yellowFill.setColor(yellow);

        whiteStroke.setAntiAlias(true);
        whiteStroke.setColor(Color.WHITE);
        whiteStroke.setStrokeCap(Paint.Cap.ROUND);
        whiteStroke.setStrokeJoin(Paint.Join.ROUND);
        whiteStroke.setStyle(Paint.Style.STROKE);
    }

    public Paint getYellowStroke() {
        return yellowStroke;
    }

    public Paint getOrangeFill() {
        return orangeFill;
    }

    public Paint getYellowFill() {
        return yellowFill;
    }

    public Paint getWhiteStroke() {
        return whiteStroke;
    }
}
