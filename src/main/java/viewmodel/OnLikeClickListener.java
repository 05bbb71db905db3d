/*
 * Callback for a tap on a wallpaper's like control.
 */
package viewmodel;

import pager.WallpaperItem;

public interface OnLikeClickListener {
    void onLikeClick(WallpaperItem item);
}
