/*
 * Gives typed access to a layout holding a message text and an action text. The inflate overloads
 * build the tree from R.layout.view_custom_snackbar and pass the root to bind. bind finds both
 * texts and returns a holder with final fields, or throws naming the first id it could not find.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import legal.screenshot.app.R;

public final class ViewCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView snackbarAction;

  @NonNull
  public final MaterialTextView snackbarText;

  private ViewCustomSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView snackbarAction, @NonNull MaterialTextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only when attachToParent is true, and then parent must be non-null. parent
    // is still passed in either case so it can shape the layout parameters.
    View root = inflater.inflate(R.layout.view_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSnackbarBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.snackbar_action;
      // findChildViewById yields null when no child has the id, and that null is what triggers the
      // break to the throw below.
      MaterialTextView snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      MaterialTextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after both children are found.
      return new ViewCustomSnackbarBinding((LinearLayout) rootView, snackbarAction, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
