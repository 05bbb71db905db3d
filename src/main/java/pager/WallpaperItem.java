/*
 * Holds one wallpaper's URL with a liked flag and an optional native ad. Equality and hash use the
 * URL alone, so two items with one URL match even when their liked state or ad differ; url must
 * not be null, as both methods dereference it.
 */
package pager;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One wallpaper of a list; equal to another item with the same URL, whatever its state.
 */
public class WallpaperItem {

    private final String url;
    private boolean liked;
    private NativeAd nativeAd;

    public WallpaperItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean equals(Object o) {
        // Ignoring liked and nativeAd lets a freshly built item carrying only a URL find the
        // matching item in a list.
        return o instanceof WallpaperItem && url.equals(((WallpaperItem) o).url);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; this value is what the grid sends as posterCode.
        return url.hashCode();
    }
}
