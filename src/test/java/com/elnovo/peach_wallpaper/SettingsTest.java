/*
 * Checks the settings page reached by the fourth bottom menu: the version label, the push switch
 * and the flag it keeps in preferences, and the share action.
 */
package com.elnovo.peach_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.peach_wallpaper.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.SettingsFragment;
import app.wallpaper.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static View openSettings(MainActivity activity) {
        activity.findViewById(R.id.mainBottomMenu4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("f3")).requireView();
    }

    /**
     * Robolectric records which drawable resource a drawable was loaded from, which lets the
     * switch icon be compared with R.drawable ids.
     */
    private static int icon(View settings) {
        return shadowOf(((ImageView) settings.findViewById(R.id.settings_push_switch)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pushSwitchFlipsTheStoredFlagAndANewScreenShowsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View settings = openSettings(activity);
        assertEquals("v1.0", ((TextView) settings.findViewById(R.id.settings_app_version)).getText().toString());
        // Expecting off at first relies on Robolectric giving each test fresh preferences.
        assertEquals(R.drawable.ic_switch_off, icon(settings));

        settings.findViewById(R.id.settings_push_switch).performClick();
        assertTrue(PrefsUtil.getBoolean(activity, "PUSH_MESSAGE_KEY"));
        assertEquals(R.drawable.ic_switch_on, icon(settings));

        // A second activity, built after the click, must read the stored flag and show the on icon
        // from the start.
        assertEquals(R.drawable.ic_switch_on, icon(openSettings(Robolectric.buildActivity(MainActivity.class).setup().get())));
    }

    @Test
    public void shareStartsAChooserWithTheAppLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings(activity).findViewById(R.id.settings_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share intent travels inside the chooser as its EXTRA_INTENT, and the link text is
        // read from it.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.elnovo.peach_wallpaper", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
