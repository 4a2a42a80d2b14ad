/*
 * Runs a loop that waits while paused, locks the holder's canvas, has the drawer draw one frame,
 * posts it and then sleeps. Pause, resume and stop only flip flags under the thread's monitor, and
 * drawing happens outside that monitor, so these calls never wait for a frame to finish.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the wallpaper's frames on the engine's surface, one frame per 1000 / speed ms. It starts
 * paused, so nothing is drawn before the engine's first refresh has given the drawer its bitmaps.
 */
public final class RenderThread extends Thread {
    private final SurfaceHolder holder;
    private final WallpaperDrawer drawer;
    /**
     * Frames per second, volatile because setSpeed runs on another thread. It must be positive: 25
     * gives a 40 ms sleep, and integer division turns anything above 1000 into a zero sleep.
     */
    private volatile int speed = 25;
    private boolean paused = true;
    private boolean running = true;

    public RenderThread(final SurfaceHolder holder, final WallpaperDrawer drawer) {
        this.holder = holder;
        this.drawer = drawer;
    }

    public void setSpeed(final int speed) {
        this.speed = speed;
    }

    /**
     * No notify is needed here: the loop sees the flag on its next pass, so a frame already
     * underway still posts.
     */
    public synchronized void pauseRendering() {
        paused = true;
    }

    public synchronized void resumeRendering() {
        paused = false;
        notifyAll();
    }

    // Also wakes a paused thread, so that a join after this returns.
    public synchronized void stopRendering() {
        running = false;
        notifyAll();
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (this) {
                    while (paused && running) {
                        wait();
                    }
                    if (!running) {
                        return;
                    }
                }
                // A surface that can't be locked skips the frame.
                final Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    try {
                        drawer.draw(canvas);
                    } finally {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
                Thread.sleep(1000 / speed);
            }
        } catch (InterruptedException e) {
            // Interrupted: the thread ends.
        }
    }
}
