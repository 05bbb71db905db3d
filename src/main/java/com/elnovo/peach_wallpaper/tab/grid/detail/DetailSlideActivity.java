/*
 * Shows a swipeable full-screen pager of wallpapers, opened on the one the user picked, where an
 * image can be liked, set as the home, lock or both wallpapers, or saved. onCreate reads the
 * intent extras, asks WallpaperViewModel to load the list and starts the interstitial and banner
 * ads. onItemsLoaded then marks liked items, requests native ads, builds the choice dialog and
 * fills DetailAdapter. Like clicks go to LikeViewModel and come back through onItemUpdated. Each
 * dialog choice shows an interstitial, then downloads and applies the bitmap on a new thread, and
 * isSettingWallpaper lets only one job run at a time.
 */
package com.elnovo.peach_wallpaper.tab.grid.detail;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.elnovo.peach_wallpaper.R;
import com.elnovo.peach_wallpaper.database.BookmarkDatabase;

import app.databinding.DetailSlideBinding;
import app.wallpaper.ImageSaver;
import dialog.ChoiceDialog;
import dialog.ChoiceListener;
import grid.WallpaperViewModel;
import like.LikeChecker;
import like.LikeRequest;
import pager.WallpaperItem;
import viewmodel.LikeViewModel;
import viewmodel.OnLikeClickListener;
import viewmodel.OnWallpaperClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DetailSlideActivity extends AppCompatActivity {
    private final String className = getClass().getSimpleName();

    DetailSlideBinding binding;
    private DetailAdapter adapter;
    WallpaperViewModel wallpaperViewModel;
    LikeViewModel bookmarkViewModel;
    /**
     * Hash code of the item the user opened, compared against each WallpaperItem.hashCode() in
     * findPositionOfPoster. It is 0 when the intent lacks it.
     */
    private int posterCode;
    /**
     * Passed both to the wallpaper load and to every LikeRequest.
     */
    private int tabNumber;
    private int bottomTab;

    /**
     * 전면광고
     */
    private InterstitialAd interstitialAd;

    /**
     * 배너광고
     */
    AdView bannerAdView;

    /**
     * 네이티브 광고
     */
    private AdLoader nativeAdLoader;
    /**
     * Upper bound on the number of native ads requested in the single loadAds call.
     */
    public final int nativeAdCount = 10;
    /**
     * Collects every native ad the loader returns; insertNativeAds reads it once loading has
     * finished.
     */
    private final List<NativeAd> nativeAds = new ArrayList<>();

    ChoiceDialog choiceDialog;

    /**
     * True while a download-and-apply job is running. runSelectedAction sets it with getAndSet,
     * and the finally block of each job clears it, so taps made during a job are ignored.
     */
    private final AtomicBoolean isSettingWallpaper = new AtomicBoolean(false);

    ChoiceListener choiceListener;

    /**
     * Linear search for the opened poster by hash code. It falls back to 0, the first page, when
     * no item matches or the list is empty.
     */
    private int findPositionOfPoster(List<WallpaperItem> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).hashCode() == posterCode) {
                return i;
            }
        }
        return 0;
    }

    private void setupBackButton() {
        binding.icBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * Sets each item's liked flag from the shared LikeChecker, keyed by image URL, before the list
     * reaches the adapter, so the first bind already shows the right icon.
     */
    private void applyCacheData(List<WallpaperItem> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setLiked(LikeChecker.getInstance().isLiked(list.get(i).getUrl()));
        }
    }

    private void setupChoiceDialog(List<WallpaperItem> list) {
        try {
        // The lambda captures the list passed to onItemsLoaded, so every choice acts on that list
        // at the pager's current position.
        choiceListener = index -> runSelectedAction(list, index);
        choiceDialog = new ChoiceDialog(this, choiceListener);
        } catch (Exception e) {
            Log.e(className, e.getLocalizedMessage());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupAdapter() {
        adapter = new DetailAdapter(new OnLikeClickListener() {
            @Override
            public void onLikeClick(WallpaperItem item) {
                // Chooses like or unlike from the current flag. The flag is not changed here; it
                // changes when LikeViewModel reports back through onItemUpdated.
                if (item.isLiked()) {
                    bookmarkViewModel.unlike(new LikeRequest(item.getUrl(), tabNumber));
                } else {
                    bookmarkViewModel.like(new LikeRequest(item.getUrl(), tabNumber));
                }
            }
        });
        binding.detailViewPager.setAdapter(adapter);
        adapter.setWallpaperListener(new OnWallpaperClickListener() {
            @Override
            public void onWallpaperClick(WallpaperItem item) {
                // The dialog is null until the list has loaded, because setupChoiceDialog runs
                // only from onItemsLoaded. The isShowing check stops a second tap from reopening
                // it.
                if (choiceDialog != null && !choiceDialog.isShowing())
                    choiceDialog.show();
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void onBackClicked(View ignored) {
        finish();
    }

    private void setWallpaperHome(List<WallpaperItem> list) {
        // Get the current WallpaperManager instance for this context.
        try {
            // The pager position is read on the worker thread, so the image applied is the page
            // showing when the job runs.
            WallpaperItem wallPeachItem = list.get(binding.detailViewPager.getCurrentItem());
            // This runs on the thread started by runSelectedAction, which keeps the blocking
            // download off the UI thread; showMessage posts the toasts back to the UI thread.
            Bitmap bitmap = ImageSaver.downloadBitmap(wallPeachItem.getUrl());
            WallpaperManager manager = WallpaperManager.getInstance(this);
            // FLAG_SYSTEM limits the change to the home screen. The null crop hint uses the whole
            // bitmap, and true allows the system to back the wallpaper up.
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            showMessage("Set as Wallpaper successfully");
            choiceDialog.dismiss();
        } catch (Exception e) {
            Log.e(className, e.getLocalizedMessage());
            showMessage("Something went wrong");
        } finally {
            // Cleared whether the job succeeded or threw, so the next dialog choice can run.
            isSettingWallpaper.set(false);
        }
    }

    private void setWallpaperLock(List<WallpaperItem> list) {
        // Get the current WallpaperManager instance for this context.
        try {
            WallpaperItem wallPeachItem = list.get(binding.detailViewPager.getCurrentItem());
            Bitmap bitmap = ImageSaver.downloadBitmap(wallPeachItem.getUrl());
            WallpaperManager manager = WallpaperManager.getInstance(this);
            // Same steps as setWallpaperHome, but FLAG_LOCK targets only the lock screen.
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            showMessage("Set as Wallpaper successfully");
            choiceDialog.dismiss();
        } catch (Exception e) {
            Log.e(className, e.getLocalizedMessage());
            showMessage("Something went wrong");
        } finally {
            isSettingWallpaper.set(false);
        }
    }

    private void setWallpaperBoth(List<WallpaperItem> list) {
        // Get the current WallpaperManager instance for this context.
        try {
            WallpaperItem wallPeachItem = list.get(binding.detailViewPager.getCurrentItem());
            Bitmap bitmap = ImageSaver.downloadBitmap(wallPeachItem.getUrl());
            WallpaperManager manager = WallpaperManager.getInstance(this);
            // The one-argument setBitmap applies the image to both the home and lock screens.
            manager.setBitmap(bitmap);
            showMessage("Set as Wallpaper successfully");
            choiceDialog.dismiss();
        } catch (Exception e) {
            Log.e(className, e.getLocalizedMessage());
            showMessage("Something went wrong");
        } finally {
            isSettingWallpaper.set(false);
        }
    }

    private void saveImage(List<WallpaperItem> list) {
        try {
            WallpaperItem wallPeachItem = list.get(binding.detailViewPager.getCurrentItem());
            Bitmap bitmap = ImageSaver.downloadBitmap(wallPeachItem.getUrl());
            // Failures are only logged here; this method itself shows no toast.
            ImageSaver.saveBitmap(this, bitmap);
            choiceDialog.dismiss();
        } catch (Exception e) {
            Log.e(className, e.getLocalizedMessage());
        } finally {
            isSettingWallpaper.set(false);
        }
    }

    private void runSelectedAction(List<WallpaperItem> list, int index) {
        // getAndSet returns the old value and sets true in one atomic step, so a second tap while
        // a job runs returns at once.
        if (isSettingWallpaper.getAndSet(true)) {
            return;
        }
        // The interstitial is shown before the job starts. When none is loaded, one is requested
        // for a later tap instead.
        showInterstitialAd();
        Thread thread;
        // Index 0 sets the home wallpaper, 1 the lock screen, 2 both, and 3 saves the image.
        switch (index) {
            case 0:
                thread = new Thread(() -> {
                    setWallpaperHome(list);
                });
                break;
            case 1:
                thread = new Thread(() -> {
                    setWallpaperLock(list);
                });
                break;
            case 2:
                thread = new Thread(() -> {
                    setWallpaperBoth(list);
                });
                break;
            case 3:
                thread = new Thread(() -> {
                    saveImage(list);
                });
                break;
            default:
                return;
        }
        thread.start();
    }

    /**
     * A null list is ignored, which leaves the progress bar showing.
     */
    private void onItemsLoaded(List<WallpaperItem> list) {
        if (list != null) {
            // Computed before any native ads are placed, because insertNativeAds spaces them out
            // from this index.
            int posterIndex = findPositionOfPoster(list);
            applyCacheData(list);
            loadNativeAds(list, posterIndex);
            setupChoiceDialog(list);
            adapter.setItems(list);
            // Passing false jumps straight to the poster without a scroll animation from page 0.
            binding.detailViewPager.setCurrentItem(findPositionOfPoster(list), false);
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeAnimation.setVisibility(View.VISIBLE);
            // Hides the swipe hint 3000 ms, or three seconds, after the list is shown.
            binding.swipeAnimation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.swipeAnimation.setVisibility(View.INVISIBLE);
                }
            }, 3000);
        }
    }

    private void onItemUpdated(WallpaperItem item) {
        // indexOf relies on WallpaperItem.equals to match the item LikeViewModel sends back
        // against the adapter's own object.
        int index = adapter.getItems().indexOf(item);
        if (index == -1) {
            showMessage("A temporary error has occurred.");
            return;
        }
        // Only the liked flag is copied onto the existing object, so any native ad it holds stays
        // in place.
        final WallpaperItem existing = adapter.getItems().get(index);
        existing.setLiked(item.isLiked());
        adapter.notifyItemChanged(index);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously. interstitialAd stays null until onAdLoaded, so until then
        // showInterstitialAd only starts another load.
        InterstitialAd.load(
                this,
                getString(R.string.ad_full_setting_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(className, loadAdError.getMessage());
                        // A null reference makes the next showInterstitialAd call request a fresh
                        // ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(className, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    private void loadBannerAd() {

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.ad_banner_bottom_id));
        binding.detailAdContainerView.addView(bannerAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // FULL_WIDTH makes the banner span the container, and the height is 50 dp.
        AdSize adSize = new AdSize(AdSize.FULL_WIDTH, 50);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);

        bannerAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Code to be executed when an ad request fails.

                Log.e(className, "Banner Ad: onAdFailedToLoad()."+adError.toString());

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad finishes loading.
                Log.d(className, "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
    }

    private void loadNativeAds(List<WallpaperItem> list, int posterIndex) {
        // Both callbacks check isLoading, so insertNativeAds runs only after the batch has
        // finished loading, whether the last response was an ad or a failure.
        nativeAdLoader = new AdLoader.Builder(this, getString(R.string.ad_native_exit_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // list and posterIndex are captured from onItemsLoaded, so the ads are
                        // placed around the opened poster.
                        nativeAds.add(nativeAd);
                        if (!nativeAdLoader.isLoading()) {
                            insertNativeAds(list, posterIndex);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (!nativeAdLoader.isLoading()) {
                            insertNativeAds(list, posterIndex);
                        }
                    }
                })
                .build();
        nativeAdLoader.loadAds(new AdRequest.Builder().build(), nativeAdCount);
    }

    private void observeViewModels() {
        wallpaperViewModel.getWallpapers().observe(this, list -> onItemsLoaded(list));
        bookmarkViewModel.getLiked().observe(this, item -> onItemUpdated(item));
        bookmarkViewModel.getError().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                showMessage("A temporary error has occurred.");
            }
        });
    }

    /**
     * Walks outward from the poster in steps of 4, and each ad fills one slot after the poster and
     * one before it. Example: with posterIndex 10, 30 items and 3 ads, ad 1 fills 14 and 6, ad 2
     * fills 18 and 2, and ad 3 fills only 22, because start is then -2. The poster itself and
     * index 0 never get an ad. Calling setNativeAd on the shared objects and then
     * notifyItemChanged turns those pages into ad views.
     */
    private void insertNativeAds(List<WallpaperItem> list, int posterIndex) {
        int start = posterIndex - 4;
        int end = posterIndex + 4;

        // Nothing is placed when every request failed.
        if (nativeAds.size() <= 0) {
            return;
        }

        for (NativeAd item: nativeAds) {
            if (list.size() - 1 > end) {
                list.get(end).setNativeAd(item);
                adapter.notifyItemChanged(end);
                end = end + 4;
            }

            if (start > 0) {
                list.get(start).setNativeAd(item);
                adapter.notifyItemChanged(start);
                start = start - 4;
            }
        }
    }

    private void showInterstitialAd() {
        // A loaded ad is shown. After it is dismissed or fails to show, the callback set in
        // loadInterstitialAd clears the reference.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            ensureInterstitialAd();
        }
    }

    private void showMessage(final String message) {
        // Wallpaper jobs run on worker threads, and a Toast must be created on the UI thread.
        runOnUiThread(() -> showToast(message));
    }

    private void ensureInterstitialAd() {
        if (interstitialAd == null)
            loadInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DetailSlideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        wallpaperViewModel = new ViewModelProvider(this).get(WallpaperViewModel.class);
        bookmarkViewModel = new ViewModelProvider(this).get(LikeViewModel.class);
        bookmarkViewModel.setDatabase(BookmarkDatabase.getInstance(getApplicationContext()));

        setupAdapter();

        Intent intent = getIntent();
        if (intent != null) {
            binding.progressBar.setVisibility(View.VISIBLE);

            // Missing extras default to 0, which opens on page 0 unless some item's hash code is
            // 0.
            posterCode = intent.getIntExtra("posterCode", 0);
            tabNumber = intent.getIntExtra("tabNumber", 0);
            bottomTab = intent.getIntExtra("bottomTab", 0);
            wallpaperViewModel.loadWallpapers(bottomTab, tabNumber);
        }


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadInterstitialAd();
        loadBannerAd();

        setupBackButton();
        // Observers are added last; LiveData still delivers a value that loadWallpapers set
        // earlier.
        observeViewModels();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
