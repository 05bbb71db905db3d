/*
 * Binds the fragment_settings layout, rooted at a LinearLayout, to typed references for twelve
 * child views. Most of them are LinearLayout rows; the rest are an animation view, an ad
 * container, a version TextView and an ImageView switch. inflate builds the tree against an
 * optional parent and passes its root to bind. bind resolves the children by id in the declared
 * order and returns a binding only if none is missing. A failed lookup stops the search at once
 * with a NullPointerException that carries the missing id's resource name, so later views are not
 * checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnovo.peach_wallpaper.R;

public final class SettingsFragmentBinding{
  /**
   * Returned by getRoot; it is the same view passed to bind, after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final FrameLayout settingsAdContainerView;
  @NonNull
  public final LinearLayout settingsAds;
  @NonNull
  public final LinearLayout settingsAppInfo;
  /**
   * A TextView, unlike the LinearLayout rows around it; setting its text is left to callers.
   */
  @NonNull
  public final TextView settingsAppVersion;
  @NonNull
  public final LinearLayout settingsMoreApp;
  @NonNull
  public final LinearLayout settingsPolicy;
  @NonNull
  public final LinearLayout settingsPushMessage;
  /**
   * Typed as an ImageView, not a compound button, so it keeps no checked state of its own.
   */
  @NonNull
  public final ImageView settingsPushSwitch;
  @NonNull
  public final LinearLayout settingsReview;
  @NonNull
  public final LinearLayout settingsShare;
  @NonNull
  public final LinearLayout settingsSuggestion;
  /**
   * Takes the root and twelve views in the same order bind found them; only bind calls it.
   */
  private SettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout settingsAdContainerView,
      @NonNull LinearLayout settingsAds, @NonNull LinearLayout settingsAppInfo,
      @NonNull TextView settingsAppVersion, @NonNull LinearLayout settingsMoreApp,
      @NonNull LinearLayout settingsPolicy, @NonNull LinearLayout settingsPushMessage,
      @NonNull ImageView settingsPushSwitch, @NonNull LinearLayout settingsReview,
      @NonNull LinearLayout settingsShare, @NonNull LinearLayout settingsSuggestion) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.settingsAdContainerView = settingsAdContainerView;
    this.settingsAds = settingsAds;
    this.settingsAppInfo = settingsAppInfo;
    this.settingsAppVersion = settingsAppVersion;
    this.settingsMoreApp = settingsMoreApp;
    this.settingsPolicy = settingsPolicy;
    this.settingsPushMessage = settingsPushMessage;
    this.settingsPushSwitch = settingsPushSwitch;
    this.settingsReview = settingsReview;
    this.settingsShare = settingsShare;
    this.settingsSuggestion = settingsSuggestion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but told not to attach, so the returned view
    // is the layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // The order of checks matches the field order; if settings_policy and settings_share are
      // both absent, the break at settings_policy ends the search and settings_share is never
      // looked up.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.settingsAdContainerView;
      FrameLayout settingsAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdContainerView == null) {
        break missingId;
      }

      id = R.id.settings_ads;
      LinearLayout settingsAds = ViewBindings.findChildViewById(rootView, id);
      if (settingsAds == null) {
        break missingId;
      }

      id = R.id.settings_app_info;
      LinearLayout settingsAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppInfo == null) {
        break missingId;
      }

      id = R.id.settings_app_version;
      TextView settingsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppVersion == null) {
        break missingId;
      }

      id = R.id.settings_more_app;
      LinearLayout settingsMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (settingsMoreApp == null) {
        break missingId;
      }

      id = R.id.settings_policy;
      LinearLayout settingsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPolicy == null) {
        break missingId;
      }

      id = R.id.settings_push_message;
      LinearLayout settingsPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushMessage == null) {
        break missingId;
      }

      id = R.id.settings_push_switch;
      ImageView settingsPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushSwitch == null) {
        break missingId;
      }

      id = R.id.settings_review;
      LinearLayout settingsReview = ViewBindings.findChildViewById(rootView, id);
      if (settingsReview == null) {
        break missingId;
      }

      id = R.id.settings_share;
      LinearLayout settingsShare = ViewBindings.findChildViewById(rootView, id);
      if (settingsShare == null) {
        break missingId;
      }

      id = R.id.settings_suggestion;
      LinearLayout settingsSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestion == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // even though all twelve children were found.
      return new SettingsFragmentBinding((LinearLayout) rootView, animationView,
          settingsAdContainerView, settingsAds, settingsAppInfo, settingsAppVersion,
          settingsMoreApp, settingsPolicy, settingsPushMessage, settingsPushSwitch, settingsReview,
          settingsShare, settingsSuggestion);
    }
    // id here is whichever id the failed lookup used, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
