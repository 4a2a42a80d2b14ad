/*
 * Feeds a pager from a list of image items. getItem wraps the item at a position in a new
 * ImageFragment and getCount reports the list size, so the list decides both the pages and their
 * order.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public final class ImagePagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * The list is kept by reference, not copied, so getCount reflects its current size.
     */
    private List<ImageItem> items;

    public ImagePagerAdapter(final FragmentManager fm, final List<ImageItem> items) {
        super(fm);
        this.items = items;
    }

    // the page fragment for a position
    @Override
    public final Fragment getItem(final int position) {
        return ImageFragment.newInstance(items.get(position));
    }

    // removes a page
    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
    }

    // number of pages
    @Override
    public final int getCount() {
        return items.size();
    }
}
