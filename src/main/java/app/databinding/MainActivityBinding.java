/*
 * Binds the activity_main layout, rooted at a RelativeLayout, to typed references for its eleven
 * required child views. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes the root to bind. bind resolves each child by id in declaration
 * order and returns a binding only when every one is found; otherwise it throws with the name of
 * the first missing id. The fields are final public references, so callers read views directly
 * from the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnovo.peach_wallpaper.R;

public final class MainActivityBinding{
  @NonNull
  private final RelativeLayout rootView;
  /**
   * dot1 to dot4 are CardViews held as separate fields; bind requires all four, so a layout with
   * fewer dots cannot be bound.
   */
  @NonNull
  public final CardView dot1;
  @NonNull
  public final CardView dot2;
  @NonNull
  public final CardView dot3;
  @NonNull
  public final CardView dot4;
  /**
   * The four menu entries are ImageViews looked up by the ids mainBottomMenu1 to mainBottomMenu4.
   */
  @NonNull
  public final ImageView mainBottomMenu1;
  @NonNull
  public final ImageView mainBottomMenu2;
  @NonNull
  public final ImageView mainBottomMenu3;
  @NonNull
  public final ImageView mainBottomMenu4;
  @NonNull
  public final ConstraintLayout mainBottomNav;
  @NonNull
  public final ViewPager2 mainViewPager;
  @NonNull
  public final ProgressBar progressBar;
  /**
   * Private, because bind is the only caller and has already checked every argument for null.
   */
  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull CardView dot1,
      @NonNull CardView dot2, @NonNull CardView dot3, @NonNull CardView dot4,
      @NonNull ImageView mainBottomMenu1, @NonNull ImageView mainBottomMenu2,
      @NonNull ImageView mainBottomMenu3, @NonNull ImageView mainBottomMenu4,
      @NonNull ConstraintLayout mainBottomNav, @NonNull ViewPager2 mainViewPager,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.mainBottomMenu1 = mainBottomMenu1;
    this.mainBottomMenu2 = mainBottomMenu2;
    this.mainBottomMenu3 = mainBottomMenu3;
    this.mainBottomMenu4 = mainBottomMenu4;
    this.mainBottomNav = mainBottomNav;
    this.mainViewPager = mainViewPager;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means no container is involved; the root is neither attached
   * nor given parent-specific layout params.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; with true the inflater would return parent,
    // and bind would search the wrong tree and cast it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      // Lookups run from dot1 to progressBar; if dot3 and progressBar are both missing, the break
      // at dot3 leaves id set to dot3, and only dot3 is reported.
      id = R.id.dot1;
      CardView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      CardView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      CardView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      CardView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.mainBottomMenu1;
      ImageView mainBottomMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu1 == null) {
        break missingId;
      }

      id = R.id.mainBottomMenu2;
      ImageView mainBottomMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu2 == null) {
        break missingId;
      }

      id = R.id.mainBottomMenu3;
      ImageView mainBottomMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu3 == null) {
        break missingId;
      }

      id = R.id.mainBottomMenu4;
      ImageView mainBottomMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu4 == null) {
        break missingId;
      }

      id = R.id.mainBottomNav;
      ConstraintLayout mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout comes last, so a wrong root type is only noticed
      // once every child was found.
      return new MainActivityBinding((RelativeLayout) rootView, dot1, dot2, dot3, dot4,
          mainBottomMenu1, mainBottomMenu2, mainBottomMenu3, mainBottomMenu4, mainBottomNav,
          mainViewPager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
