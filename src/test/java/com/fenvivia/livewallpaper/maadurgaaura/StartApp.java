/*
 * Holds the helpers the other tests share for reaching the app through its manifest rather than by
 * class. launch finds the launcher activity and builds it. displaySurface makes a
 * BitmapSurfaceHolder sized to the display, and createEngine finds the wallpaper service and hands
 * that holder to a fresh engine. The start test runs both paths once.
 */
package com.fenvivia.livewallpaper.maadurgaaura;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as its host would, under Robolectric: the manifest's launcher activity and live
 * wallpaper service, the wallpaper drawing into a Bitmap the size of the display. Writes both
 * screens as PNG files under target/. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The manifest's MAIN/LAUNCHER activity, started from the package's launch intent. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // With no launcher entry this intent is null, and getComponent below throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name, so the test needs no compile-time link to the launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, in that order.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The manifest's live wallpaper service makes an engine, which gets its surface. */
    static WallpaperService.Engine createEngine(BitmapSurfaceHolder holder) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the first service answering the wallpaper interface; when the manifest declares
        // none the list is empty and get(0) throws.
        ResolveInfo info = context.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0).get(0);
        WallpaperService service = Robolectric.setupService(Class.forName(info.serviceInfo.name).asSubclass(WallpaperService.class));
        WallpaperService.Engine engine = service.onCreateEngine();
        Rect frame = holder.getSurfaceFrame();
        // The calls follow the host's order: create, then surface created, then surface changed
        // with the holder's size. The holder fires no callbacks itself, so they are made here.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, frame.width(), frame.height());
        return engine;
    }

    static BitmapSurfaceHolder displaySurface() {
        DisplayMetrics display = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        return new BitmapSurfaceHolder(display.widthPixels, display.heightPixels);
    }

    private static File write(Bitmap bitmap, String name) throws IOException {
        // The target directory must already exist, or FileOutputStream fails.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Started " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        Bitmap launcher = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(launcher));
        System.out.println("Launcher screen: " + write(launcher, "launcher.png"));

        BitmapSurfaceHolder holder = displaySurface();
        WallpaperService.Engine engine = createEngine(holder);
        System.out.println("Started " + engine.getClass().getName() + " of the manifest's wallpaper service");
        engine.onVisibilityChanged(true);
        // Waits up to five seconds for the tenth posted frame, then hides and destroys the engine
        // before saving.
        Bitmap wallpaper = holder.awaitFrame(10);
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        System.out.println("Wallpaper frame: " + write(wallpaper, "wallpaper.png"));
    }
}
