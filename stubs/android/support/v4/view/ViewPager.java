package android.support.v4.view;

import android.content.Context;
import android.support.v4.a.q;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's pager: shows one page's fragment at a time. It has no swipe;
 * setCurrentItem moves it.
 */
public class ViewPager extends FrameLayout {
    public interface f {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void a(int position);

        void b(int state);
    }

    private q adapter;
    private f listener;
    private int currentItem;
    private Object currentPage;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(q adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        this.currentPage = adapter.a(this, 0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.b() - 1));
        if (item == currentItem) {
            return;
        }
        adapter.a(this, currentItem, currentPage);
        currentItem = item;
        currentPage = adapter.a(this, item);
        if (listener != null) {
            listener.a(item);
        }
    }

    public void setOnPageChangeListener(f listener) {
        this.listener = listener;
    }
}
