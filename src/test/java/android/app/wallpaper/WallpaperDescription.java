package android.app.wallpaper;

/**
 * Host side, not app code: Robolectric 4.18.1's WallpaperManager stand-in refers to this API 36
 * class, which android-all 15 lacks; an empty class lets it load.
 */
public final class WallpaperDescription {
}
