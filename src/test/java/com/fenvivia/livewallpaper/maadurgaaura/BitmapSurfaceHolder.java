/*
 * Every lock hands out a fresh Canvas over the same Bitmap, so each frame overwrites the last one.
 * Every post takes a snapshot of the Bitmap and wakes awaitFrame. The counter and the snapshot are
 * guarded by this object's monitor, which the drawing thread and the test thread share.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The host's part: a wallpaper surface whose canvas draws into a Bitmap and keeps each posted
 * frame.
 */
public final class BitmapSurfaceHolder implements SurfaceHolder {
    private final Bitmap bitmap;
    /**
     * An immutable copy, so frames drawn into bitmap later leave a frame already returned
     * unchanged.
     */
    private Bitmap lastFrame;
    private int frames;

    public BitmapSurfaceHolder(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public synchronized int frames() {
        return frames;
    }

    /** Waits up to five seconds for the given number of frames and returns the last one. */
    public synchronized Bitmap awaitFrame(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (frames < count && System.currentTimeMillis() < end) {
            // Waiting in 100 ms slices rechecks the deadline even when no frame posts to notify.
            wait(100);
        }
        if (frames < count) {
            throw new AssertionError("only " + frames + " frames drawn");
        }
        return lastFrame;
    }

    @Override
    public Canvas lockCanvas() {
        // Never null, so a renderer that skips surfaces it can't lock always draws here.
        return new Canvas(bitmap);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return lockCanvas();
    }

    @Override
    public synchronized void unlockCanvasAndPost(Canvas canvas) {
        lastFrame = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        frames++;
        notifyAll();
    }

    @Override
    public Rect getSurfaceFrame() {
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public Surface getSurface() {
        // No real Surface exists and the callback methods below do nothing, so the engine's
        // surface events have to be delivered by hand, as StartApp.createEngine does.
        return null;
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }
}
