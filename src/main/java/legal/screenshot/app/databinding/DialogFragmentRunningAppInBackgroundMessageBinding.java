/*
 * Binds the dialog_fragment_running_app_in_background_message layout: a LinearLayout root with a
 * title, a description, an additional-instructions text, and positive and negative
 * MaterialButtons. inflate creates the views and passes the root to bind. bind fetches the five
 * children by id in alphabetical field order and builds the binding only if every one exists. The
 * first absent id becomes the exception message.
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

public final class DialogFragmentRunningAppInBackgroundMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is separate from dialogDescriptionText. It is the one text view this layout has beyond
   * the four views of the notification dialog binding.
   */
  @NonNull
  public final AppCompatTextView dialogAdditionalInstructionsText;

  @NonNull
  public final AppCompatTextView dialogDescriptionText;

  @NonNull
  public final MaterialButton dialogNegativeButtonView;

  @NonNull
  public final MaterialButton dialogPositiveButtonView;

  @NonNull
  public final AppCompatTextView dialogTitleText;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields stay non-null
   * for the life of the binding.
   */
  private DialogFragmentRunningAppInBackgroundMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogAdditionalInstructionsText,
      @NonNull AppCompatTextView dialogDescriptionText,
      @NonNull MaterialButton dialogNegativeButtonView,
      @NonNull MaterialButton dialogPositiveButtonView,
      @NonNull AppCompatTextView dialogTitleText) {
    this.rootView = rootView;
    this.dialogAdditionalInstructionsText = dialogAdditionalInstructionsText;
    this.dialogDescriptionText = dialogDescriptionText;
    this.dialogNegativeButtonView = dialogNegativeButtonView;
    this.dialogPositiveButtonView = dialogPositiveButtonView;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRunningAppInBackgroundMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRunningAppInBackgroundMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent supplies layout params without attaching. Attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_running_app_in_background_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRunningAppInBackgroundMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id is checked first, so if it is missing the message names it even when later views
      // are missing too.
      id = R.id.dialog_additional_instructions_text;
      AppCompatTextView dialogAdditionalInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdditionalInstructionsText == null) {
        break missingId;
      }

      id = R.id.dialog_description_text;
      AppCompatTextView dialogDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionText == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button_view;
      MaterialButton dialogNegativeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButtonView == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button_view;
      MaterialButton dialogPositiveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButtonView == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      AppCompatTextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFragmentRunningAppInBackgroundMessageBinding((LinearLayout) rootView,
          dialogAdditionalInstructionsText, dialogDescriptionText, dialogNegativeButtonView,
          dialogPositiveButtonView, dialogTitleText);
    }
    // Example: in a layout with every view except dialog_positive_button_view, bind stops after
    // the fourth lookup and never searches dialog_title_text. The exception reads "Missing
    // required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
