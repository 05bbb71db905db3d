/*
 * Callback for a tap on a wallpaper, receiving the tapped item.
 */
package viewmodel;

import pager.WallpaperItem;

public interface OnWallpaperClickListener {
    void onWallpaperClick(WallpaperItem item);
}
