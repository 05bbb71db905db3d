/*
 * Holds the set of liked wallpaper URLs in memory as one shared instance, so screens can check a
 * like without querying the database. setAll replaces the whole set and setLiked adds or removes
 * one URL.
 */
package like;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The URLs of the liked wallpapers, kept in step with BookmarkDatabase.
 */
public class LikeChecker {

    private static final LikeChecker instance = new LikeChecker();
    /**
     * A concurrent set, because LikeViewModel writes from its worker thread while screens read on
     * the main thread.
     */
    private final Set<String> likedUrls = ConcurrentHashMap.newKeySet();

    public static LikeChecker getInstance() {
        return instance;
    }

    public boolean isLiked(String url) {
        return likedUrls.contains(url);
    }

    public void setLiked(String url, boolean liked) {
        if (liked) {
            likedUrls.add(url);
        } else {
            likedUrls.remove(url);
        }
    }

    public void setAll(Collection<String> urls) {
        likedUrls.clear();
        likedUrls.addAll(urls);
    }
}
