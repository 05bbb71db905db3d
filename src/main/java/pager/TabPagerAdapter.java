/*
 * Supplies one wallpaper grid page per top tab of a fixed bottom tab, for a FragmentManager-backed
 * pager. Each page is a GridInnerFragment told the bottom tab and its own position as top tab; the
 * page count is given at construction.
 */
package pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elnovo.peach_wallpaper.tab.grid.GridInnerFragment;

/**
 * One wallpaper grid page per top tab of the given bottom tab.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final int tabCount;
    private final int bottomTabCategory;

    public TabPagerAdapter(FragmentManager fm, int tabCount, int bottomTabCategory) {
        // With this behaviour only the current page reaches the resumed state; pages beside it
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
        this.bottomTabCategory = bottomTabCategory;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("TAB_CATEGORY_KEY", bottomTabCategory);
        // The position becomes the top tab, so page 2 of bottom tab 1 loads the list for bottom 1,
        // top 2.
        args.putInt("TAB_NUMBER_KEY", position);
        Fragment fragment = new GridInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
