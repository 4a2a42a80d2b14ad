/*
 * Passes the ad listener, size and unit id through to an AdViewDelegate, and lays out its first
 * child centred. It measures to that child or, without one, to the configured ad size. The
 * delegate exists only after the two-argument constructor; the no-argument one passes a null
 * context and leaves the delegate null.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.AdViewDelegate;
import com.google.android.gms.internal.AdsLog;

/**
 * A view group that shows only its first child, centred within its own bounds.
 */
public class BaseAdView extends ViewGroup {
    private AdViewDelegate delegate;

    public final AdListener getAdListener() {
        return this.delegate.getAdListener();
    }

    public final AdSize getAdSize() {
        return this.delegate.getAdSize();
    }

    public final String getAdUnitId() {
        return this.delegate.getAdUnitId();
    }

    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // A missing or gone child is left unlaid.
        if (!(childAt == null || childAt.getVisibility() == View.GONE)) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // This centres the child. For example, a 400 px wide slot with a 320 px child gives
            // childLeft 40. A child wider than the slot gets a negative offset and overflows both
            // sides equally.
            int childLeft = ((right - left) - measuredWidth) / 2;
            // Vertical centring works the same way: a 100 px tall slot with a 20 px child gives
            // childTop 40.
            int childTop = ((bottom - top) - measuredHeight) / 2;
            // Positions are relative to this view, so left and top are not added to them.
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdSize adSize;
        Context context;
        int width;
        int height = 0;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            // Without a visible child, fall back to the configured ad size.
            try {
                // With a null delegate this throws NullPointerException, which is caught so that
                // measuring still ends, at 0 x 0.
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdsLog.error("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                context = getContext();
                // The pixel size depends on the context: the tests expect 320 x 50 to measure as
                // 320 and 50 times the display density, rounded.
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                width = 0;
                height = 0;
            }
        } else {
            // measureChild passes the parent's specs, less padding, to the child, so the child's
            // layout params decide its size within them.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The suggested minimum wins over smaller content. resolveSize then fits the result to the
        // parent's spec.
        int maxWidth = Math.max(width, getSuggestedMinimumWidth());
        int maxHeight = Math.max(height, getSuggestedMinimumHeight());
        // Under an EXACTLY spec the spec's size wins whatever the content is; under UNSPECIFIED
        // the content size is kept.
        setMeasuredDimension(View.resolveSize(maxWidth, widthMeasureSpec), View.resolveSize(maxHeight, heightMeasureSpec));
    }

    public final void setAdListener(AdListener listener) {
        this.delegate.setAdListener(listener);
    }

    public final void setAdSize(AdSize adSize) {
        // The single size is passed wrapped in a one-element array.
        this.delegate.setAdSizes(new AdSize[]{adSize});
    }

    public final void setAdUnitId(String adUnitId) {
        this.delegate.setAdUnitId(adUnitId);
    }

    protected BaseAdView() {
        super(null);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new AdViewDelegate();
    }
}
