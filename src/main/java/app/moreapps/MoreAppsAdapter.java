/*
 * Builds the five pages of a more-apps pager, each an AppListFragment that gets the same app list
 * and a category number equal to its page position (0 to 4). Pages are created lazily by the
 * pager, and each gets its own argument Bundle.
 */
package app.moreapps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.applist.AppListFragment;
import model.AppInfo;

/**
 * Five category pages, each an AppListFragment over the whole list that keeps its own category.
 */
public class MoreAppsAdapter extends FragmentStateAdapter {

    /**
     * Shared as-is with every page; each page's Bundle is filled from this list when that page is
     * created.
     */
    private final ArrayList<AppInfo> apps;

    public MoreAppsAdapter(Fragment fragment, ArrayList<AppInfo> apps) {
        super(fragment);
        this.apps = apps;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // The page position doubles as the category, so page 3 shows category 3.
        bundle.putInt("APP_CATEGORY_KEY", position);
        bundle.putParcelableArrayList("APP_LIST_KEY", apps);
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
