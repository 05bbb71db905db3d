/*
 * Fetches the wallpapers of one bottom tab and top tab as a JSON array of image URLs through the
 * shared Volley queue, and publishes them as WallpaperItem lists through LiveData. Each load
 * replaces the published list; a failure publishes an empty list so observers still run.
 */
package grid;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.List;

import network.RequestQueueHelper;
import pager.WallpaperItem;

/**
 * The wallpapers of one bottom tab and top tab, from the server's JSON array of image URLs; a
 * failed load gives an empty list.
 */
public class WallpaperViewModel extends ViewModel {

    private final MutableLiveData<List<WallpaperItem>> wallpapers = new MutableLiveData<>();

    public LiveData<List<WallpaperItem>> getWallpapers() {
        return wallpapers;
    }

    public void loadWallpapers(int bottomTab, int tabNumber) {
        // Both tab numbers go into the query, so bottom 1 and top 0 ask for that pair's list.
        final String url = "https://moreapps.example/worldwallpaper/wallpaper.php?bottom=" + bottomTab + "&tab=" + tabNumber;
        JsonArrayRequest request = new JsonArrayRequest(url, response -> {
            List<WallpaperItem> list = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                // Each array element becomes one item, keeping the server's order.
                list.add(new WallpaperItem(response.optString(i)));
            }
            // Volley delivers responses on the main thread, which setValue requires.
            wallpapers.setValue(list);
        }, error -> {
            Log.e("WallpaperViewModel", "Failed to load " + url + ": " + error);
            // Publishing an empty list instead of nothing lets observers stop spinners and clear
            // the grid.
            wallpapers.setValue(new ArrayList<>());
        });
        // Skipping the cache makes every refresh fetch the list anew.
        request.setShouldCache(false);
        RequestQueueHelper.getInstance().addToRequestQueue(request);
    }
}
