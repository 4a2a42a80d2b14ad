package com.fenvivia.livewallpaper.maadurgaaura;

import android.support.v4.a.h;
import android.support.v4.a.m;
import android.support.v4.a.q;
import android.view.ViewGroup;

import java.util.List;

public final class ImagePagerAdapter extends q
{
    private List<ImageItem> items;

    /**
     * Keeps the caller's list itself, so later changes to that list change the pages and the
     * count.
     */
    public ImagePagerAdapter(final m fm, final List<ImageItem> items) {
        super(fm);
        this.items = items;
    }

    // the page fragment for a position
    @Override
    public final h a(final int position) {
        // Each call makes a new fragment for the item at that position.
        return ImageFragment.newInstance(items.get(position));
    }

    // removes a page
    @Override
    public final void a(final ViewGroup container, final int position, final Object object) {
        super.a(container, position, object);
    }

    // number of pages
    @Override
    public final int b() {
        return items.size();
    }
}
