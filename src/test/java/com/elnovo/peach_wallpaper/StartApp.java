/*
 * A single test starts the HTTP server, launches the main screen and waits until every cell of the
 * first grid holds a bitmap. It then prints the shown view tree depth-first, each level indented
 * two more spaces.
 */
package com.elnovo.peach_wallpaper;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.peach_wallpaper.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.IntStream;

/**
 * The start (see README): the server stand-in over stubs/data, MainActivity under Robolectric, and
 * one line per visible view once the first wallpaper grid has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Server stand-in at " + TestServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.gridInnerRecyclerView);
        // Each grid child is cast to ImageView; a BitmapDrawable in every one of them means its
        // image has arrived.
        TestServer.waitFor(() -> grid.getChildCount() > 0 && IntStream.range(0, grid.getChildCount())
                .allMatch(i -> ((ImageView) grid.getChildAt(i)).getDrawable() instanceof BitmapDrawable));
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids from resources have a nonzero package byte in the top bits, so they exceed
        // 0x00FFFFFF; NO_ID and generated ids do not and have no entry name.
        if (view.getId() > 0x00FFFFFF) line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (drawable != null) {
            line.append(" [").append(drawable.getClass().getSimpleName()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
