// Host fix, tests only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class,
// which android-all 15 lacks, so WallpaperManager could not load under Robolectric on SDK 35.
package android.app.wallpaper;

/**
 * An empty body is enough; only the class name has to resolve.
 */
public final class WallpaperDescription {
}
