/*
 * Process-wide holder of the display size, which the wallpaper engine writes and bitmap code
 * reads, plus pixel dimensions looked up from resources on each call and a fixed frame count.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import com.fenvivia.livewallpaper.maadurgaaura.animation.PaintSet;

public final class WallpaperConfig {
    private static WallpaperConfig instance = new WallpaperConfig();
    private final PaintSet cache = new PaintSet();
    private int height;
    private int width;

    private WallpaperConfig() {
    }

    public static WallpaperConfig getInstance() {
        if (instance == null) {
            instance = new WallpaperConfig();
        }
        return instance;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Integer division truncates: a width of 1081 gives 540.
     */
    public int getHalfWidth() {
        return getWidth() / 2;
    }

    public int getCenterY() {
        // getDimension returns pixels for the current density; the cast drops any fraction, and
        // these getters need the application singleton to exist.
        return (int) MaaDurgaApp.getInstance().getResources().getDimension(R.dimen.centerY);
    }

    public int getDistanceToMaa() {
        return (int) MaaDurgaApp.getInstance().getResources().getDimension(R.dimen.distance_to_maa);
    }

    public int getRadius() {
        return (int) MaaDurgaApp.getInstance().getResources().getDimension(R.dimen.radius);
    }

    public int getFrameCount() {
        return 5;
    }
}
