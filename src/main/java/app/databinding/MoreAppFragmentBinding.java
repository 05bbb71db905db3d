/*
 * Binds the frgament_more_app layout, rooted at a LinearLayout, to its tab bar, ViewPager2 and ad
 * container frame. inflate hands the inflated root to bind. bind requires all three children and
 * throws naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elnovo.peach_wallpaper.R;

public final class MoreAppFragmentBinding{
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TabLayout moreAppTabLayout;
  @NonNull
  public final ViewPager2 moreAppViewPager;
  @NonNull
  public final FrameLayout moreappAdContainerView;
  /**
   * Only bind builds instances, so every field is non-null once a binding exists.
   */
  private MoreAppFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout moreAppTabLayout, @NonNull ViewPager2 moreAppViewPager,
      @NonNull FrameLayout moreappAdContainerView) {
    this.rootView = rootView;
    this.moreAppTabLayout = moreAppTabLayout;
    this.moreAppViewPager = moreAppViewPager;
    this.moreappAdContainerView = moreappAdContainerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent whenever attachToParent is true; attaching happens through addView
   * after inflation rather than inside the inflater.
   */
  @NonNull
  public static MoreAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frgament_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // The tab layout is checked before the pager and the ad container, so it is the one reported
      // if several are missing.
      id = R.id.moreAppTabLayout;
      TabLayout moreAppTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAppTabLayout == null) {
        break missingId;
      }

      id = R.id.moreAppViewPager;
      ViewPager2 moreAppViewPager = ViewBindings.findChildViewById(rootView, id);
      if (moreAppViewPager == null) {
        break missingId;
      }

      id = R.id.moreappAdContainerView;
      FrameLayout moreappAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (moreappAdContainerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoreAppFragmentBinding((LinearLayout) rootView, moreAppTabLayout, moreAppViewPager,
          moreappAdContainerView);
    }
    // The error message gives the resource name, not the number, of the id the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
