/*
 * Decodes one drawable resource at full size and shrinks or enlarges it so its longer side hits a
 * target length, keeping the aspect ratio and freeing the decoded original.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public final class BitmapScaler {
    private final int resId;

    public BitmapScaler(int resId) {
        this.resId = resId;
    }

    // Scales so that the longer side equals approxLength, keeping the aspect ratio.
    private Bitmap scaleBitmap(Bitmap bitmap, int approxLength) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.v("Pictures", "Width and height are " + width + "--" + height);
        // Example: 1080x1920 with approxLength 540 takes the height branch, ratio 1920/540 ≈ 3.56,
        // width 1080/3.56 = 303.75 truncated to 303, height 540. Square images get approxLength on
        // both sides.
        if (width > height) {
            float ratio = ((float) width) / approxLength;
            width = approxLength;
            height = (int) (height / ratio);
        } else if (height > width) {
            float ratio = ((float) height) / approxLength;
            width = (int) (width / ratio);
            height = approxLength;
        } else {
            height = approxLength;
            width = approxLength;
        }
        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);
        Bitmap result = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap hands back the source itself when the size is unchanged.
        if (result != bitmap) bitmap.recycle();
        return result;
    }

    /**
     * w is the target for the longer side; resources come from the application singleton.
     */
    public Bitmap decodeScaled(int w) {
        return scaleBitmap(BitmapFactory.decodeResource(MaaDurgaApp.getInstance().getResources(), this.resId), w);
    }
}
