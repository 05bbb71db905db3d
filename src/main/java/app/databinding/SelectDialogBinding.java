/*
 * Binds the dialog_select layout, rooted at a FrameLayout, to four LinearLayout menu rows and a
 * title TextView. Callers can use either inflate overload, and both end in bind. bind checks the
 * five ids in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elnovo.peach_wallpaper.R;

public final class SelectDialogBinding{
  @NonNull
  private final FrameLayout rootView;
  /**
   * The rows share the LinearLayout type and differ only by id, from selectDialogMenu1 through
   * selectDialogMenu4.
   */
  @NonNull
  public final LinearLayout selectDialogMenu1;
  @NonNull
  public final LinearLayout selectDialogMenu2;
  @NonNull
  public final LinearLayout selectDialogMenu3;
  @NonNull
  public final LinearLayout selectDialogMenu4;
  @NonNull
  public final TextView title;
  private SelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout selectDialogMenu1, @NonNull LinearLayout selectDialogMenu2,
      @NonNull LinearLayout selectDialogMenu3, @NonNull LinearLayout selectDialogMenu4,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.selectDialogMenu1 = selectDialogMenu1;
    this.selectDialogMenu2 = selectDialogMenu2;
    this.selectDialogMenu3 = selectDialogMenu3;
    this.selectDialogMenu4 = selectDialogMenu4;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params set on the root in the layout have no
   * container to resolve against.
   */
  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the FrameLayout root that bind
    // casts; attaching, if asked, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.selectDialogMenu1;
      LinearLayout selectDialogMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogMenu1 == null) {
        break missingId;
      }

      id = R.id.selectDialogMenu2;
      LinearLayout selectDialogMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogMenu2 == null) {
        break missingId;
      }

      id = R.id.selectDialogMenu3;
      LinearLayout selectDialogMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogMenu3 == null) {
        break missingId;
      }

      id = R.id.selectDialogMenu4;
      LinearLayout selectDialogMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogMenu4 == null) {
        break missingId;
      }

      // title is looked up last; in a layout that lacks only this view, four lookups succeed
      // before the break.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than with the
      // missing-view error.
      return new SelectDialogBinding((FrameLayout) rootView, selectDialogMenu1, selectDialogMenu2,
          selectDialogMenu3, selectDialogMenu4, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
