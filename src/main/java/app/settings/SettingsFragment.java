/*
 * Drives the settings screen. onViewCreated sets the push switch icon from the stored flag, starts
 * a bottom banner ad, shows the version name, and ties each row of the binding to a click handler.
 * Most handlers build an ACTION_VIEW or ACTION_SEND intent and start it. The push toggle instead
 * flips a boolean kept through PrefsUtil under PUSH_MESSAGE_KEY, then redraws the icon from the
 * stored value. binding is set in onCreateView, which runs before onViewCreated, and the code that
 * reads it depends on that order.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnovo.peach_wallpaper.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.databinding.SettingsFragmentBinding;
import app.wallpaper.PrefsUtil;

import base.BaseFragment;

public class SettingsFragment extends BaseFragment {

    SettingsFragmentBinding binding;
    AdView adView;

    private void onWallpaperAppClick(View view) {
        openWallpaperAppPage();
    }
    private void onDeveloperClick(View view) {
        openDeveloperPage();
    }
    private void onRateClick(View view) {
        // Opens this app's own store listing as a web page, built from the running package name,
        // so the result follows whichever package is installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        startActivity(intent);
    }
    private void onShareClick(View view) {
        shareApp();
    }
    private void onFeedbackClick(View view) {
        sendFeedbackEmail();
    }
    private void onPushToggleClick(View view) {
        // Reads the stored flag, negates it and writes it back; with false stored, one tap stores
        // true and the next tap stores false again.
        PrefsUtil.putBoolean(activity, "PUSH_MESSAGE_KEY", !PrefsUtil.getBoolean(activity, "PUSH_MESSAGE_KEY"));
        // The icon is redrawn after the write so it shows the value now stored.
        updatePushIcon();
    }
    private void onPolicyClick(View view) {
        // The address comes from a string resource, so it can change without a code change.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.settings_policy_url)));
        startActivity(intent);
    }

    private void loadBannerAd() {
        if (getContext() != null) {
            adView = new AdView(getContext());
            adView.setAdUnitId(getString(R.string.ad_banner_bottom_id));
            // The ad view is added to the binding's container before loading, so the container
            // decides where the banner sits.
            binding.settingsAdContainerView.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // FULL_WIDTH makes the width follow the container, and the height is fixed at 50 dp.
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
            adView.loadAd(adRequest);

            // Of these callbacks, only the failure and loaded ones do more than defer to
            // AdListener: they log under the base class tag.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    Log.e(tag, "Banner Ad: onAdFailedToLoad()." + error.toString());
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    Log.d(tag, "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        }
    }

    private void openWallpaperAppPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.changewallpaper"));
        startActivity(intent);
    }
    private void openDeveloperPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }
    private void sendFeedbackEmail() {
        // ACTION_SEND with text/plain can be handled by any app that takes shared text, not only
        // mail apps; EXTRA_EMAIL has to be a String array of recipients.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@example.com"});
        // The package name goes in as the subject, so it tells the receiver which app the feedback
        // is about.
        email.putExtra(Intent.EXTRA_SUBJECT, activity.getPackageName());
        email.putExtra(Intent.EXTRA_TEXT, "text");

        startActivity(email);
    }
    private void updatePushIcon() {
        // The icon is chosen from the stored flag rather than a field, so it is correct again each
        // time the view is recreated.
        if (PrefsUtil.getBoolean(activity, "PUSH_MESSAGE_KEY")) {
            binding.settingsPushSwitch.setImageResource(R.drawable.ic_switch_on);
        } else {
            binding.settingsPushSwitch.setImageResource(R.drawable.ic_switch_off);
        }
    }
    private String getAppVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On failure the label reads just "v", because onViewCreated prefixes this empty
            // string.
            return "";
        }
    }
    private void shareApp() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        final String appName = "Your Boday Here";
        final String appLink = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appLink);
        // createChooser shows the app picker on every share instead of going to a default app.
        startActivity(Intent.createChooser(intent, "shere Using"));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The icon is set before any listener is attached, so the first tap toggles from the value
        // already shown.
        updatePushIcon();
        loadBannerAd();

        // For example, a versionName of 1.2 is shown as v1.2; concatenating a literal is why
        // SetTextI18n is suppressed.
        binding.settingsAppVersion.setText("v" + getAppVersion());

        // Each handler takes the clicked View to fit OnClickListener, but none of them reads it.
        binding.settingsAds.setOnClickListener(this::onWallpaperAppClick);
        binding.settingsMoreApp.setOnClickListener(this::onDeveloperClick);
        binding.settingsReview.setOnClickListener(this::onRateClick);
        binding.settingsShare.setOnClickListener(this::onShareClick);
        binding.settingsSuggestion.setOnClickListener(this::onFeedbackClick);
        binding.settingsPushSwitch.setOnClickListener(this::onPushToggleClick);
        binding.settingsPolicy.setOnClickListener(this::onPolicyClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SettingsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
