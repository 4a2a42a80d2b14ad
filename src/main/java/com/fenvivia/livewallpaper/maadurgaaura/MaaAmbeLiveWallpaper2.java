/*
 * Runs the live wallpaper: each engine owns a WallpaperDrawer and a RenderThread that draws to the
 * engine's surface. onCreate records the display size in the shared WallpaperConfig, builds the
 * drawer and starts the thread; onSurfaceChanged gives the drawer a star bitmap and the surface
 * size. Each time the wallpaper becomes visible, refresh rereads the settings, rebuilds the image,
 * background and animation bitmaps and sets the thread's speed before rendering resumes; hiding
 * pauses it, and onDestroy stops and joins the thread.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

public final class MaaAmbeLiveWallpaper2 extends WallpaperService {
    /**
     * One settings object per service, read by every engine it creates.
     */
    AppSettings settings = new AppSettings();

    class LiveEngine extends Engine {
        Bitmap animationBitmap;
        String animationStyle;
        Bitmap backgroundBitmap;
        String backgroundName;
        /**
         * Process-wide singleton; updateScreenSize writes the width and height that the bitmap
         * sizes here derive from.
         */
        WallpaperConfig config = WallpaperConfig.getInstance();
        SurfaceHolder holder;
        Bitmap imageBitmap;
        String imageName;
        private WallpaperDrawer drawer;
        private RenderThread renderThread;
        private int speed;
        Bitmap starBitmap;

        LiveEngine() {
            super();
        }

        /**
         * Interrupts are swallowed and the join retried, so this returns only once the thread has
         * actually ended.
         */
        private void joinThread(Thread thread) {
            boolean retry = true;
            while (retry) {
                try {
                    thread.join();
                    retry = false;
                } catch (InterruptedException e) {
                }
            }
        }

        private void updateScreenSize() {
            Display display = ((WindowManager) MaaAmbeLiveWallpaper2.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            this.config.setWidth(display.getWidth());
            this.config.setHeight(display.getHeight());
        }

        private void updateStar() {
            // Longer side is screen width / 2.5, truncated: a 1080-pixel-wide screen gives 432.
            this.starBitmap = new BitmapScaler(R.drawable.ic_star).decodeScaled((int) (this.config.getWidth() / 2.5));
            this.drawer.setRingImage(this.starBitmap);
        }

        private void updateImage() {
            this.imageName = MaaAmbeLiveWallpaper2.this.settings.getImage();
            // "one" to "three" pick the first three images; any other value, "four" included,
            // falls to the fourth. Each is scaled so its longer side equals the screen width.
            if (this.imageName.equals("one")) {
                this.imageBitmap = new BitmapScaler(R.drawable.ic_image1).decodeScaled(this.config.getWidth());
            } else if (this.imageName.equals("two")) {
                this.imageBitmap = new BitmapScaler(R.drawable.ic_image2).decodeScaled(this.config.getWidth());
            } else if (this.imageName.equals("three")) {
                this.imageBitmap = new BitmapScaler(R.drawable.ic_image3).decodeScaled(this.config.getWidth());
            } else {
                this.imageBitmap = new BitmapScaler(R.drawable.ic_image4).decodeScaled(this.config.getWidth());
            }
            this.drawer.setCenterImage(this.imageBitmap);
        }

        private void updateAnimation() {
            this.animationStyle = MaaAmbeLiveWallpaper2.this.settings.getCircleStyle();
            // A style matching no case leaves animationBitmap as it was, null on the first call,
            // and that value is still handed to the drawer.
            switch (this.animationStyle) {
                case "staranimation":
                    this.animationBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(MaaAmbeLiveWallpaper2.this.getResources(), R.drawable.ic_star), getAnimationSize(), getAnimationSize(), true);
                    break;
                case "spiralstarstaranimation":
                    this.animationBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(MaaAmbeLiveWallpaper2.this.getResources(), R.drawable.ic_star_spiral), getAnimationSize(), getAnimationSize(), true);
                    break;
                case "radiationstaranimation":
                    this.animationBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(MaaAmbeLiveWallpaper2.this.getResources(), R.drawable.ic_radiation_star), getAnimationSize(), getAnimationSize(), true);
                    break;
                case "flowerstaranimation":
                    this.animationBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(MaaAmbeLiveWallpaper2.this.getResources(), R.drawable.ic_star_flower), getAnimationSize(), getAnimationSize(), true);
                    break;
            }
            this.drawer.setStarImage(this.animationBitmap);
            this.drawer.setStyle(this.animationStyle);
        }

        private int getAnimationSize() {
            // Square side in pixels for the animation bitmap, e.g. a radius of 40 px gives 120 x
            // 120.
            return this.config.getRadius() * 3;
        }

        private void updateBackground() {
            this.backgroundName = MaaAmbeLiveWallpaper2.this.settings.getBackground();
            // "1" and "2" pick their backgrounds and any other value the third; each is stretched
            // to exactly the display size, so its aspect ratio is not kept.
            if (this.backgroundName.equals("1")) {
                this.backgroundBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(MaaAmbeLiveWallpaper2.this.getResources(), R.drawable.ic_background1), this.config.getWidth(), this.config.getHeight(), true);
            } else if (this.backgroundName.equals("2")) {
                this.backgroundBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(MaaAmbeLiveWallpaper2.this.getResources(), R.drawable.ic_background2), this.config.getWidth(), this.config.getHeight(), true);
            } else {
                this.backgroundBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(MaaAmbeLiveWallpaper2.this.getResources(), R.drawable.ic_background3), this.config.getWidth(), this.config.getHeight(), true);
            }
            this.drawer.setBackground(this.backgroundBitmap);
        }

        /**
         * Rereads every setting and rebuilds the bitmaps. It needs drawer and renderThread, so it
         * must run after onCreate.
         */
        void refresh() {
            updateImage();
            updateBackground();
            updateAnimation();
            this.speed = MaaAmbeLiveWallpaper2.this.settings.getFps();
            this.renderThread.setSpeed(this.speed);
        }

        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.holder = surfaceHolder;
            setTouchEventsEnabled(true);
            // Screen size is stored first so later sizing sees it; the thread starts now, but the
            // drawer receives no bitmaps until the surface changes and the wallpaper is shown.
            updateScreenSize();
            this.drawer = new WallpaperDrawer();
            this.renderThread = new RenderThread(surfaceHolder, this.drawer);
            this.renderThread.start();
        }

        public void onDestroy() {
            Log.d("TAG", "onDestroy");
            // Stop first, then wait for the thread to finish, so it is not drawing while the
            // engine and its surface go away.
            this.renderThread.stopRendering();
            joinThread(this.renderThread);
            this.renderThread = null;
            super.onDestroy();
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // The star is sized from the stored display width, not from the width passed in; the
            // drawer gets the surface's own size.
            updateStar();
            this.drawer.setSize(width, height);
        }

        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
        }

        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // Rebuilds every bitmap on each show, so settings changed while hidden take effect
                // before rendering resumes.
                refresh();
                this.renderThread.resumeRendering();
                return;
            }
            this.renderThread.pauseRendering();
        }
    }

    /**
     * Each call makes a new engine with its own render thread, so a preview and the home screen
     * run independently.
     */
    public Engine onCreateEngine() {
        return new LiveEngine();
    }
}
