/*
 * Adds and removes likes on a single background thread, writing BookmarkDatabase first and then
 * LikeChecker. setDatabase must run before like or unlike, and it reloads LikeChecker from the
 * stored URLs. Each success posts a new WallpaperItem holding the URL and its new liked state;
 * each RuntimeException is posted as an error instead.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elnovo.peach_wallpaper.database.BookmarkDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import like.LikeChecker;
import like.LikeRequest;
import pager.WallpaperItem;

/**
 * Stores and removes likes off the main thread; each change comes back as the item with its new
 * liked state, each failure as an error.
 */
public class LikeViewModel extends ViewModel {

    private final MutableLiveData<WallpaperItem> liked = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * One thread runs changes in submission order, so a like followed by an unlike of one URL ends
     * unliked.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private BookmarkDatabase database;

    public void setDatabase(BookmarkDatabase database) {
        this.database = database;
        // Reads every stored URL on the calling thread and makes LikeChecker match the database.
        LikeChecker.getInstance().setAll(database.getUrls());
    }

    public void like(LikeRequest request) {
        executor.execute(() -> setLiked(request, true));
    }

    public void unlike(LikeRequest request) {
        executor.execute(() -> setLiked(request, false));
    }

    private void setLiked(LikeRequest request, boolean like) {
        try {
            if (like) {
                database.insert(request.getUrl(), request.getTabNumber());
            } else {
                database.delete(request.getUrl());
            }
            // Runs only after the database write succeeds, so a failed write leaves LikeChecker
            // unchanged.
            LikeChecker.getInstance().setLiked(request.getUrl(), like);
            // The posted item carries only the URL and liked state; receivers can match it to
            // their own item through URL equality.
            WallpaperItem item = new WallpaperItem(request.getUrl());
            item.setLiked(like);
            // postValue because this runs on the worker thread, not the main thread.
            liked.postValue(item);
        } catch (RuntimeException e) {
            error.postValue(e);
        }
    }

    public LiveData<WallpaperItem> getLiked() {
        return liked;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    @Override
    protected void onCleared() {
        // shutdown lets queued changes finish but accepts no new ones.
        executor.shutdown();
    }
}
