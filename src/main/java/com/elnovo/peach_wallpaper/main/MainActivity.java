/*
 * Hosts the main screen: a ViewPager2 with four pages, driven by four bottom menu images and
 * marked by four dots. Pages 0 and 1 are wallpaper grids told their bottom tab, page 2 shows more
 * apps and page 3 settings. A native ad for the exit sheet is requested once in onCreate and held
 * until back is pressed. Other code can show or hide the central progress bar through setLoading.
 */
package com.elnovo.peach_wallpaper.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.elnovo.peach_wallpaper.R;
import com.elnovo.peach_wallpaper.tab.grid.GridFragment;

import app.databinding.MainActivityBinding;
import app.moreapps.MoreAppsFragment;
import app.settings.SettingsFragment;
import app.wallpaper.ExitSheetFragment;

/**
 * Four bottom menus over a pager of four pages: two wallpaper grids, more apps and settings. Back
 * shows the exit sheet with the native ad loaded at start.
 */
public class MainActivity extends AppCompatActivity {

    MainActivityBinding binding;
    private NativeAd exitNativeAd;

    /**
     * The bottom tab is passed as an argument so the grid can request that tab's wallpapers.
     */
    private static Fragment gridFragment(int bottomTab) {
        Bundle args = new Bundle();
        args.putInt("TAB_CATEGORY_KEY", bottomTab);
        Fragment fragment = new GridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 pass their position as the bottom tab; any other position past
                // 2 falls to settings, which with four pages means only position 3.
                switch (position) {
                    case 0:
                    case 1:
                        return gridFragment(position);
                    case 2:
                        return new MoreAppsFragment();
                    default:
                        return new SettingsFragment();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });

        final ImageView[] menus = {binding.mainBottomMenu1, binding.mainBottomMenu2, binding.mainBottomMenu3, binding.mainBottomMenu4};
        for (int i = 0; i < menus.length; i++) {
            // Copies the loop index into a final local so each listener keeps its own page number.
            final int page = i;
            // Passing false jumps straight to the page without the smooth-scroll animation.
            menus[i].setOnClickListener(v -> binding.mainViewPager.setCurrentItem(page, false));
        }
        final CardView[] dots = {binding.dot1, binding.dot2, binding.dot3, binding.dot4};
        binding.mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.length; i++) {
                    // Exactly one dot shows, the one matching the selected page; INVISIBLE rather
                    // than GONE keeps the other dots' space in the layout.
                    dots[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });

        // Loading is asynchronous, so exitNativeAd stays null until the ad arrives; a back press
        // before then passes null to the exit sheet.
        new AdLoader.Builder(this, getString(R.string.ad_native_exit_id))
                .forNativeAd(nativeAd -> exitNativeAd = nativeAd)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void setLoading(boolean loading) {
        // GONE also frees the bar's layout space when loading stops.
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always opens the exit sheet instead of finishing the
        // activity directly.
        new ExitSheetFragment(exitNativeAd).show(getSupportFragmentManager(), "exit");
    }
}
