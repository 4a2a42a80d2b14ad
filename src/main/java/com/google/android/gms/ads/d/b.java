package com.google.android.gms.ads.d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.internal.asg;
import com.google.android.gms.internal.bgg;
import com.google.android.gms.internal.jn;

/**
 * A view group that shows only its first child, centred within its own bounds.
 */
@bgg
public class b extends ViewGroup {
    private asg a;

    public final a_2 getAdListener() {
        return this.a.b();
    }

    public final d_2 getAdSize() {
        return this.a.c();
    }

    public final String getAdUnitId() {
        return this.a.e();
    }

    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Visibility 8 is View.GONE. A missing or gone child is left unlaid.
        if (!(childAt == null || childAt.getVisibility() == 8)) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // This centres the child. For example, a 400 px wide slot with a 320 px child gives
            // childLeft 40. A child wider than the slot gets a negative offset and overflows both
            // sides equally.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        d_2 adSize;
        Context context;
        int width;
        int height = 0;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == 8) {
            // Without a visible child, fall back to the configured ad size.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                jn.b("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                context = getContext();
                width = adSize.b(context);
                height = adSize.a(context);
            } else {
                width = 0;
                height = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The suggested minimum wins over smaller content. resolveSize then fits the result to the
        // parent's spec.
        int maxWidth = Math.max(width, getSuggestedMinimumWidth());
        int maxHeight = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(maxWidth, widthMeasureSpec), View.resolveSize(maxHeight, heightMeasureSpec));
    }

    public final void setAdListener(a_2 listener) {
        this.a.a(listener);
    }

    public final void setAdSize(d_2 adSize) {
        // The single size is passed wrapped in a one-element array.
        this.a.a(new d_2[]{adSize});
    }

    public final void setAdUnitId(String adUnitId) {
        this.a.a(adUnitId);
    }

    protected b() {
        super(null);
    }

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.a = new asg();
    }
}
