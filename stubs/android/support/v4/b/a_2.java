package android.support.v4.b;

import android.content.Context;

/**
 * Stand-in for the support library's context helpers.
 */
public final class a_2 {
    private a_2() {
    }

    public static int c(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
