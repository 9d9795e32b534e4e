/*
 * Gives typed access to the error-dialog message layout: its LinearLayout root, a continue button
 * and a description text. The inflate overloads build the tree from
 * R.layout.view_error_dialog_message and pass the root to bind. bind treats the root itself as the
 * background view and finds the two children in order. It returns a holder with final fields, or
 * throws naming the first id not found.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

public final class ViewErrorDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the background is the root itself, not a child.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatTextView errorDescriptionText;

  private ViewErrorDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull MaterialButton continueButton,
      @NonNull AppCompatTextView errorDescriptionText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.continueButton = continueButton;
    this.errorDescriptionText = errorDescriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorDialogMessageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of the wrong type therefore fails with
      // ClassCastException before any missing child is checked.
      LinearLayout backgroundView = (LinearLayout) rootView;

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.error_description_text;
      AppCompatTextView errorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionText == null) {
        break missingId;
      }

      return new ViewErrorDialogMessageBinding((LinearLayout) rootView, backgroundView,
          continueButton, errorDescriptionText);
    }
    // Example: with continue_button found but error_description_text absent, id was last set to
    // error_description_text. getResourceName then reports that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
