/*
 * An immutable x/y pair; the float arguments are boxed into Float fields, which the getters
 * return.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

public final class FloatPoint {
    private final Float x;
    private final Float y;

    public FloatPoint(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }
}
