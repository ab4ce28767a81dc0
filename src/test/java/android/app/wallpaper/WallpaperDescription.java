// Test host only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which
// SDK 35 lacks; without it WallpaperManager can't load.
package android.app.wallpaper;

public final class WallpaperDescription {
}
