/*
 * Drives MainActivity under Robolectric and checks the bottom menu, the settings page with its dot
 * marker, and the exit sheet that back opens, also after the activity is recreated. Each test
 * begins in setUp, which starts the shared HTTP server before the activity is built and then idles
 * the main looper. That idle runs work posted during start-up before any assertion.
 */
package com.elnovo.peach_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elnovo.peach_wallpaper.main.MainActivity;
import com.elnovo.peach_wallpaper.tab.grid.GridFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.settings.SettingsFragment;
import app.wallpaper.ExitSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FragmentManager fragments;

    @Before
    public void setUp() {
        // Started first so that the server and its peach.server property already exist when
        // setup() takes the activity through create, start and resume.
        TestServer.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragments = activity.getSupportFragmentManager();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsFourMenusOverTheFirstGrid() {
        for (int id : new int[]{R.id.mainBottomMenu1, R.id.mainBottomMenu2, R.id.mainBottomMenu3, R.id.mainBottomMenu4}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // Fragments are found by tag; "f0" must be a resumed grid whose category argument is 0.
        Fragment shown = fragments.findFragmentByTag("f0");
        assertTrue(shown instanceof GridFragment && shown.isResumed());
        assertEquals(0, shown.requireArguments().getInt("TAB_CATEGORY_KEY"));
    }

    @Test
    public void menuFourShowsSettingsWithItsDotAlone() {
        activity.findViewById(R.id.mainBottomMenu4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = fragments.findFragmentByTag("f3");
        assertTrue(shown instanceof SettingsFragment && shown.isResumed());
        int[] dots = {R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4};
        for (int i = 0; i < dots.length; i++) {
            // Only index 3, the fourth dot, may be visible; the other three must not be.
            assertEquals(i == 3, activity.findViewById(dots[i]).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void backShowsTheExitSheetWithItsAdAndExitFinishes() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        ExitSheetFragment sheet = (ExitSheetFragment) fragments.findFragmentByTag("exit");
        assertTrue(sheet.requireDialog().isShowing());
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.ad_template).getVisibility());
        sheet.requireView().findViewById(R.id.bt_exit).performClick();
        // Clicking exit has to finish the activity itself, not only dismiss the sheet.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitSheetSurvivesRotationAndExitFinishesTheNewActivity() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys the activity and builds a new one from its saved state, so the sheet
        // found below is the restored copy, and the check is made on controller.get(), the new
        // activity.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ExitSheetFragment sheet = (ExitSheetFragment) controller.get().getSupportFragmentManager().findFragmentByTag("exit");
        sheet.requireView().findViewById(R.id.bt_exit).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void sheetWithoutAnAdHidesTheAdSlot() {
        // Built by hand with a null ad, under its own tag, to check the layout when there is
        // nothing for the ad slot.
        new ExitSheetFragment(null).show(fragments, "noAd");
        shadowOf(Looper.getMainLooper()).idle();

        ExitSheetFragment sheet = (ExitSheetFragment) fragments.findFragmentByTag("noAd");
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.ad_template).getVisibility());
    }
}
