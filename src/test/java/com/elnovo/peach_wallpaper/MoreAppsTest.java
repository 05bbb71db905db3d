/*
 * Opens the third bottom menu, a list of other apps read from the server's moreapp.json, and
 * checks its tabs, rows and store links. It also checks how a load copes with a rebuilt view, a
 * recreated activity and a missing file. The temporary data copy lasts the whole run, so each test
 * that changes the file puts it back in a finally block.
 */
package com.elnovo.peach_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.peach_wallpaper.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import app.moreapps.MoreAppsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Path json;

    @Before
    public void setUp() {
        TestServer.start();
        json = TestServer.data.resolve("moreapp.json");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Clicks the third menu, idles so the fragment transaction commits, and returns the page
     * tagged "f2".
     */
    private Fragment openMoreApps() {
        activity.findViewById(R.id.mainBottomMenu3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f2");
    }

    @Test
    public void singerTabListsItsAppsAndTheRowButtonOpensTheStorePage() throws Exception {
        // The rewrite keeps everything after the original opening bracket and puts a bracket and
        // one extra element before it, so "[{a},{b}]" becomes "[{incomplete},{a},{b}]".
        String sample = Files.readString(json);
        // an element without the other fields is skipped
        Files.writeString(json, "[{\"name\": \"incomplete\", \"category\": \"Singer\"}," + sample.substring(sample.indexOf('[') + 1));
        try {
            Fragment moreApps = openMoreApps();
            TabLayout tabs = moreApps.requireView().findViewById(R.id.moreAppTabLayout);
            // The list arrives asynchronously, so the test waits on the tab count; the loading
            // indicator must already be gone by then.
            TestServer.waitFor(() -> tabs.getTabCount() == 5);
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
            assertEquals("Singer", tabs.getTabAt(1).getText().toString());

            tabs.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = moreApps.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.appRecyclerView);
            TestServer.waitFor(() -> rows.getChildCount() == 2);
            View row = rows.getChildAt(1);
            assertEquals("무대 사진", ((TextView) row.findViewById(R.id.appName)).getText().toString());
            assertEquals("Stage Photos", ((TextView) row.findViewById(R.id.appNameEng)).getText().toString());
            assertEquals(4.5f, ((RatingBar) row.findViewById(R.id.appScore)).getRating(), 0f);

            row.findViewById(R.id.appInstallButton).performClick();
            assertEquals("market://details?id=com.example.stage_photos", shadowOf(activity).getNextStartedActivity().getDataString());

            // without a store app, only a browser takes the link
            String web = "https://play.google.com/store/apps/details?id=com.example.stage_photos";
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
            // With checking on, Robolectric throws ActivityNotFoundException for an intent that no
            // activity resolves. The market link therefore fails, and the web link, resolved by
            // the registered browser, is expected instead.
            shadowOf(activity.getApplication()).checkActivities(true);
            row.findViewById(R.id.appInstallButton).performClick();
            assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            Files.writeString(json, sample);
        }
    }

    @Test
    public void aRecreatedViewKeepsEachAppOnce() {
        MoreAppsFragment moreApps = (MoreAppsFragment) openMoreApps();
        TestServer.waitFor(() -> moreApps.apps.size() == 10);
        // Detach and attach rebuild the view but keep the fragment instance and its apps list;
        // after the rebuilt view's load ends, the list must hold 10 entries, not 20.
        activity.getSupportFragmentManager().beginTransaction().detach(moreApps).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(moreApps).commitNow();
        View progress = activity.findViewById(R.id.progressBar);
        TestServer.waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals(10, moreApps.apps.size());
    }

    @Test
    public void aListThatComesAfterRotationGoesToTheNewScreenAlone() throws Exception {
        // The real file is moved aside and its bytes kept; a named pipe then takes its path, which
        // needs the mkfifo command of a POSIX system.
        Path moved = Files.move(json, json.resolveSibling("moreapp.json.moved"));
        byte[] list = Files.readAllBytes(moved);
        // a pipe in the list's place holds the first answer until it is written, as a slow network does
        new ProcessBuilder("mkfifo", json.toString()).start().waitFor();
        // Opening the pipe for writing blocks until the server opens it to read. The thread then
        // moves the real file back over the pipe's name for later requests and writes the held
        // bytes to the first one.
        Thread server = new Thread(() -> {
            try (OutputStream pipe = Files.newOutputStream(json)) {
                Files.move(moved, json, StandardCopyOption.REPLACE_EXISTING);
                pipe.write(list);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        try {
            // The request starts, the activity is recreated while it is held, and only then is the
            // writer started, so the answer arrives after rotation and the new activity's tab
            // layout must reach 5 tabs.
            openMoreApps();
            controller.recreate();
            server.start();
            TestServer.waitFor(() -> ((TabLayout) controller.get().findViewById(R.id.moreAppTabLayout)).getTabCount() == 5);
        } finally {
            // Bounded, because the writer stays blocked if no reader ever opens the pipe.
            server.join(10_000);
        }
    }

    @Test
    public void failedLoadTurnsTheLoadingIndicatorOff() throws Exception {
        // Without the file the server answers 404; the page must turn its indicator off and show
        // no tabs.
        Path moved = Files.move(json, json.resolveSibling("moreapp.json.moved"));
        try {
            TabLayout tabs = openMoreApps().requireView().findViewById(R.id.moreAppTabLayout);
            View progress = activity.findViewById(R.id.progressBar);
            TestServer.waitFor(() -> progress.getVisibility() == View.GONE);
            assertEquals(0, tabs.getTabCount());
        } finally {
            Files.move(moved, json);
        }
    }
}
