/*
 * Binds the fragment_gird_inner layout, rooted at a RelativeLayout, to typed references for three
 * children. inflate passes the inflated root to bind. bind finds the children by id in order and
 * either builds the binding or throws for the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elnovo.peach_wallpaper.R;

public final class GridInnerFragmentBinding{
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final FrameLayout adView;
  @NonNull
  public final RecyclerView gridInnerRecyclerView;
  /**
   * Looked up by the id refresh_layout, not refreshLayout as in the detail slide binding.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  private GridInnerFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull RecyclerView gridInnerRecyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.gridInnerRecyclerView = gridInnerRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridInnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so bind always gets the layout's
    // own root; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_gird_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridInnerFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // adView is checked first, so if both it and the recycler view are missing, only adView's
      // name appears in the error.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.gridInnerRecyclerView;
      RecyclerView gridInnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // three children were found.
      return new GridInnerFragmentBinding((RelativeLayout) rootView, adView, gridInnerRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
