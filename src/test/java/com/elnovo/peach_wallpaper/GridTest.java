/*
 * Drives the main screen and a grid page under Robolectric against the local test server. One test
 * switches to the second bottom tab, taps a wallpaper and checks the started intent, then opens
 * the detail pages from that intent and checks they start on the tapped wallpaper. The other gives
 * a grid a bottom tab whose load fails and checks the grid stays empty with its spinner stopped.
 */
package com.elnovo.peach_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elnovo.peach_wallpaper.main.MainActivity;
import com.elnovo.peach_wallpaper.tab.grid.GridInnerFragment;
import com.elnovo.peach_wallpaper.tab.grid.detail.DetailAdapter;
import com.elnovo.peach_wallpaper.tab.grid.detail.DetailSlideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
    private String server;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The server is started before the activity, so the first loads reach it; the returned
        // base URL also builds the expected wallpaper URLs.
        server = TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void secondBottomTabShowsItsListAndATapOpensTheDetailPagesOnIt() {
        // The second menu selects pager page 1, the grid for bottom tab 1.
        activity.findViewById(R.id.mainBottomMenu2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each page fragment with f plus its item id, so f1 is page 1.
        View page = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        RecyclerView grid = page.findViewById(R.id.gridInnerRecyclerView);
        // Waits until the load has filled four cells.
        TestServer.waitFor(() -> grid.getChildCount() == 4);

        grid.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Cell index 2 of bottom 1, top 0 is the third file, 3.png.
        String third = server + "/worldwallpaper/files/1/0/3.png";
        assertEquals(DetailSlideActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(third.hashCode(), intent.getIntExtra("posterCode", 0));
        assertEquals(1, intent.getIntExtra("bottomTab", -1));
        // The default tab number 0 is sent, since this grid page was given no top tab.
        assertEquals(0, intent.getIntExtra("tabNumber", -1));

        DetailSlideActivity detail = Robolectric.buildActivity(DetailSlideActivity.class, intent).setup().get();
        ViewPager2 pager = detail.findViewById(R.id.detailViewPager);
        TestServer.waitFor(() -> pager.getAdapter().getItemCount() == 4);
        // The tapped third wallpaper opens at detail index 2, showing the posterCode lookup works.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(third, ((DetailAdapter) pager.getAdapter()).getItems().get(2).getUrl());
    }

    @Test
    public void failedLoadLeavesAnEmptyGridWithTheSpinnerStopped() {
        Bundle args = new Bundle();
        // Bottom tab 7 makes the load fail, which drives the error path.
        args.putInt("TAB_CATEGORY_KEY", 7);
        Fragment fragment = new GridInnerFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SwipeRefreshLayout refresh = fragment.requireView().findViewById(R.id.refresh_layout);
        // Turning the spinner on by hand means only the empty list the failed load publishes can
        // stop it.
        refresh.setRefreshing(true);

        TestServer.waitFor(() -> !refresh.isRefreshing());
        // The failed load leaves the adapter with zero items.
        assertEquals(0, ((RecyclerView) fragment.requireView().findViewById(R.id.gridInnerRecyclerView)).getAdapter().getItemCount());
    }
}
