/*
 * An immutable name and resource id pair; ImageFragment stores both in its arguments and rebuilds
 * an item from them.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

public final class ImageItem {
    private final int resId;
    private final String name;

    public ImageItem(final String name, final int resId) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
