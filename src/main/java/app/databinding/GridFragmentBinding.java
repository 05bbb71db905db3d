/*
 * Binds the fragment_grid layout, whose root is a DrawerLayout, to typed references for three
 * child views. inflate builds the tree and hands it to bind. bind checks the children in a fixed
 * order and throws on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnovo.peach_wallpaper.R;

public final class GridFragmentBinding{
  @NonNull
  private final DrawerLayout rootView;
  /**
   * Same object as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final ViewPager homeViewPager;
  @NonNull
  public final RelativeLayout mainLayout;
  @NonNull
  public final TabLayout tabLayout;
  private GridFragmentBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ViewPager homeViewPager, @NonNull RelativeLayout mainLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeViewPager = homeViewPager;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Only a three-argument form exists here; parent must be non-null when attachToParent is true,
   * since addView is called on it.
   */
  @NonNull
  public static GridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException even when every child is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.homeViewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new GridFragmentBinding((DrawerLayout) rootView, drawerLayout, homeViewPager,
          mainLayout, tabLayout);
    }
    // Reached only through a break; id names the first absent view, for example main_layout when
    // homeViewPager exists but main_layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
