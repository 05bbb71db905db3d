/*
 * Shows one three-column wallpaper grid for a bottom tab and top tab read from its arguments. Once
 * the view exists it wires a GridAdapter to a WallpaperViewModel scoped to this fragment: each
 * list the view model publishes refills the grid and stops the pull-to-refresh spinner, and both
 * first display and a pull call loadWallpapers with the same two tab numbers. A tap starts the
 * detail activity with the tapped wallpaper's code and both tab numbers.
 */
package com.elnovo.peach_wallpaper.tab.grid;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnovo.peach_wallpaper.tab.grid.detail.DetailSlideActivity;

import app.databinding.GridInnerFragmentBinding;
import base.BaseFragment;
import grid.WallpaperViewModel;
import pager.WallpaperItem;
import viewmodel.OnWallpaperClickListener;

/**
 * The wallpaper grid of one (bottom tab, top tab); pull to refresh loads it again, and a tap opens
 * the detail pages on that wallpaper.
 */
public class GridInnerFragment extends BaseFragment implements OnWallpaperClickListener {
    private GridInnerFragmentBinding binding;
    private WallpaperViewModel wallpaperViewModel;
    /**
     * Both tab numbers stay 0 when no arguments are set, and Bundle.getInt also gives 0 for a
     * missing key, so a caller that passes only the bottom tab gets top tab 0.
     */
    private int bottomTab = 0;
    private int tabNumber = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            bottomTab = b.getInt("TAB_CATEGORY_KEY");
            tabNumber = b.getInt("TAB_NUMBER_KEY");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = GridInnerFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final GridAdapter adapter = new GridAdapter(this);
        binding.gridInnerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.gridInnerRecyclerView.setAdapter(adapter);

        // Scoped to this fragment, the view model outlives a view rebuild while the fragment
        // itself survives.
        wallpaperViewModel = new ViewModelProvider(this).get(WallpaperViewModel.class);
        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // binding is never touched after that; the spinner stops on any list, including the empty
        // list a failed load gives.
        wallpaperViewModel.getWallpapers().observe(getViewLifecycleOwner(), list -> {
            adapter.setItems(list);
            binding.refreshLayout.setRefreshing(false);
        });
        binding.refreshLayout.setOnRefreshListener(() -> wallpaperViewModel.loadWallpapers(bottomTab, tabNumber));
        // Loads once on view creation; later loads come only from a pull to refresh.
        wallpaperViewModel.loadWallpapers(bottomTab, tabNumber);
    }

    @Override
    public void onWallpaperClick(WallpaperItem item) {
        Intent intent = new Intent(activity, DetailSlideActivity.class);
        // The code is the item's hash, which WallpaperItem takes from its URL alone; GridTest
        // checks it equals the URL's hashCode.
        intent.putExtra("posterCode", item.hashCode());
        intent.putExtra("tabNumber", tabNumber);
        intent.putExtra("bottomTab", bottomTab);
        startActivity(intent);
    }
}
