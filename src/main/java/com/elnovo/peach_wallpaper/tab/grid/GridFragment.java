/*
 * Hosts a tab strip and a view pager for one bottom-tab category, and keeps the selected tab and
 * the visible page in step. The category comes in as a fragment argument in onCreate, and the
 * binding is inflated in onCreateView. onViewCreated then builds one tab, passes the tab count and
 * category to the pager adapter, and wires listeners both ways: page swipes move the tab
 * indicator, and tab taps move the pager.
 */
package com.elnovo.peach_wallpaper.tab.grid;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.elnovo.peach_wallpaper.R;

import app.databinding.GridFragmentBinding;
import base.BaseFragment;
import pager.TabPagerAdapter;

public class GridFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    private GridFragmentBinding binding;
    /**
     * Stays 0 when there is no arguments bundle. It is read in onCreate, which runs before
     * onViewCreated passes it to the adapter.
     */
    private int bottomTabCategory = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tab1));

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count is read after the single addTab call, so the adapter is built with a count
        // of 1.
        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), binding.tabLayout.getTabCount(), bottomTabCategory);
        binding.homeViewPager.setAdapter(adapter);
        binding.homeViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.homeViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            bottomTabCategory = b.getInt("TAB_CATEGORY_KEY");
        }
        Log.d(tag, "bottomTabCategory: " + bottomTabCategory);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = GridFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
