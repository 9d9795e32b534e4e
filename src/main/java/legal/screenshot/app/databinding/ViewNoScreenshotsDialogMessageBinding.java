/*
 * Gives typed access to the no-screenshots dialog message layout: a LinearLayout root and two
 * buttons, continue and exit. The inflate overloads build the tree from
 * R.layout.view_no_screenshots_dialog_message and pass the root to bind. bind uses the root as the
 * background view and finds both buttons in order. It returns a holder with final fields, or
 * throws naming the first id not found.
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

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

public final class ViewNoScreenshotsDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets both fields from the cast root.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton exitButton;

  private ViewNoScreenshotsDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull MaterialButton continueButton,
      @NonNull MaterialButton exitButton) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.continueButton = continueButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoScreenshotsDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoScreenshotsDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_screenshots_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoScreenshotsDialogMessageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException even when both
      // buttons are missing.
      LinearLayout backgroundView = (LinearLayout) rootView;

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      MaterialButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      return new ViewNoScreenshotsDialogMessageBinding((LinearLayout) rootView, backgroundView,
          continueButton, exitButton);
    }
    // Example: with continue_button present and exit_button absent, the break leaves id at
    // exit_button. getResourceName turns that id into a full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
