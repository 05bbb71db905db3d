/*
 * Drives DetailSlideActivity under Robolectric against the local test server: likes are stored and
 * removed, the home choice sets only the home-screen wallpaper, saving asks for storage permission
 * when it is missing and writes a PNG when it is granted, and ad pages fall every four pages out
 * from the opened poster. Each test opens the activity the way the grid does, with the URL's hash
 * as posterCode plus both tab numbers, then waits for the pager to fill.
 */
package com.elnovo.peach_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnovo.peach_wallpaper.database.BookmarkDatabase;
import com.elnovo.peach_wallpaper.tab.grid.detail.DetailAdapter;
import com.elnovo.peach_wallpaper.tab.grid.detail.DetailSlideActivity;

import like.LikeChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailSlideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DetailSlideActivity activity;
    private ViewPager2 pager;

    /**
     * Rebuilds the poster URL on the test server and passes its hash, matching what the grid
     * sends; waiting for the expected item count means the list has loaded before any assertion.
     */
    private void open(String path, int bottomTab, int tabNumber, int count) {
        Intent intent = new Intent(app, DetailSlideActivity.class)
                .putExtra("posterCode", (TestServer.start() + "/worldwallpaper/files/" + path).hashCode())
                .putExtra("bottomTab", bottomTab).putExtra("tabNumber", tabNumber);
        activity = Robolectric.buildActivity(DetailSlideActivity.class, intent).setup().get();
        pager = activity.findViewById(R.id.detailViewPager);
        TestServer.waitFor(() -> pager.getAdapter().getItemCount() == count);
    }

    private RecyclerView.ViewHolder currentPage() {
        // Idling the main looper first runs pending layout, so the current page's view holder
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
    }

    private int likeIcon() {
        // Compares resource ids, since the drawable records which resource it was created from.
        return shadowOf(((ImageView) currentPage().itemView.findViewById(R.id.vhLikeButton)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens the set-wallpaper dialog on the current page, then taps the given menu row in that
     * dialog.
     */
    private void choose(int menu) {
        currentPage().itemView.findViewById(R.id.vhSetWallpaperButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(menu).performClick();
    }

    @Test
    public void likeThenUnlikeStoresAndRemovesTheWallpaper() {
        open("0/0/2.png", 0, 0, 4);
        String url = TestServer.start() + "/worldwallpaper/files/0/0/2.png";
        BookmarkDatabase database = BookmarkDatabase.getInstance(app);
        assertEquals(R.drawable.ic_unlike, likeIcon());

        currentPage().itemView.findViewById(R.id.vhLikeButton).performClick();
        TestServer.waitFor(() -> likeIcon() == R.drawable.ic_like);
        assertTrue(database.getUrls().contains(url));

        // Emptying the in-memory set before reopening shows that the liked icon comes from the
        // database on reopen, not from state left over from the first like.
        LikeChecker.getInstance().setAll(new ArrayList<>());
        open("0/0/2.png", 0, 0, 4);
        assertEquals(R.drawable.ic_like, likeIcon());

        currentPage().itemView.findViewById(R.id.vhLikeButton).performClick();
        TestServer.waitFor(() -> likeIcon() == R.drawable.ic_unlike);
        assertFalse(database.getUrls().contains(url));
    }

    @Test
    public void homeSetsTheServedImageAsTheHomeScreenWallpaper() {
        open("0/0/1.png", 0, 0, 4);
        // The first menu row is the home choice.
        choose(R.id.selectDialogMenu1);
        WallpaperManager manager = WallpaperManager.getInstance(app);
        TestServer.waitFor(() -> "Set as Wallpaper successfully".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The height ties the home bitmap to the served test image; the lock bitmap stays null
        // because only the home screen was set.
        assertEquals(160, home.getHeight());
        assertEquals(null, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void saveWritesAPngWhenAllowedAndOnlyAsksWhenNot() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/nhl_wallpaper");
        // With permission denied, the save choice must request it and leave the folder empty.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("0/0/1.png", 0, 0, 4);
        choose(R.id.selectDialogMenu4);
        TestServer.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(folder.exists() && folder.list().length > 0);

        // Once granted, the same steps write a file ending in .png and show the save message.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("0/0/1.png", 0, 0, 4);
        choose(R.id.selectDialogMenu4);
        TestServer.waitFor(() -> app.getString(R.string.save_wise).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(folder.list()[0].endsWith(".png"));
    }

    @Test
    public void nativeAdsStandEveryFourPagesOutFromThePoster() throws Exception {
        // Copies one image to 10.png through 34.png, 25 files in the folder for bottom 0, top 1.
        Path folder = Files.createDirectories(TestServer.data.resolve("0/1"));
        for (int i = 10; i < 35; i++) {
            Files.copy(TestServer.data.resolve("0/0/1.png"), folder.resolve(i + ".png"));
        }
        open("0/1/20.png", 0, 1, 25);
        DetailAdapter adapter = (DetailAdapter) pager.getAdapter();
        List<Integer> adPages = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 1) adPages.add(i);
        }
        // 20.png sits at index 10 among 10 to 34.
        assertEquals(10, pager.getCurrentItem());
        // Ad pages fall every four pages outward from the poster at 10: 6 and 2 below it, 14, 18
        // and 22 above.
        assertEquals(List.of(2, 6, 14, 18, 22), adPages);
    }
}
