/*
 * Ties the activity_detail_slide layout to typed references for its ConstraintLayout root and nine
 * named child views. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id in a fixed order. It either returns a binding holding all of them or
 * throws naming the first missing id. Every field is final and set once in the private
 * constructor, so a binding exists only when all nine lookups succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elnovo.peach_wallpaper.R;

public final class DetailSlideBinding{
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final FrameLayout detailAdContainerView;
  @NonNull
  public final ViewPager2 detailViewPager;
  @NonNull
  public final ImageButton icBack;
  /**
   * An ImageView, unlike icBack above, which is an ImageButton; each is looked up by its own id.
   */
  @NonNull
  public final ImageView icBack1;
  @NonNull
  public final ImageView imageFull;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout swipeAnimation;
  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is null here.
   */
  private DetailSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout detailAdContainerView,
      @NonNull ViewPager2 detailViewPager, @NonNull ImageButton icBack, @NonNull ImageView icBack1,
      @NonNull ImageView imageFull, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout swipeAnimation) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.detailAdContainerView = detailAdContainerView;
    this.detailViewPager = detailViewPager;
    this.icBack = icBack;
    this.icBack1 = icBack1;
    this.imageFull = imageFull;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.swipeAnimation = swipeAnimation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static DetailSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; with true the inflater would return parent instead of the new root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_detail_slide, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSlideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id just
    // looked up; for example, if detailViewPager is absent, the first two lookups succeed and the
    // message names detailViewPager.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.detailAdContainerView;
      FrameLayout detailAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (detailAdContainerView == null) {
        break missingId;
      }

      id = R.id.detailViewPager;
      ViewPager2 detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageButton icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_back1;
      ImageView icBack1 = ViewBindings.findChildViewById(rootView, id);
      if (icBack1 == null) {
        break missingId;
      }

      id = R.id.image_full;
      ImageView imageFull = ViewBindings.findChildViewById(rootView, id);
      if (imageFull == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_animation;
      RelativeLayout swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here, after all child lookups passed.
      return new DetailSlideBinding((ConstraintLayout) rootView, animationView,
          detailAdContainerView, detailViewPager, icBack, icBack1, imageFull, progressBar,
          refreshLayout, swipeAnimation);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
