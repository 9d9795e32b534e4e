/*
 * Wraps the item_protocol_detail_info_input_field layout: a LinearLayout root with a
 * TextInputLayout and a TextInputEditText, both exposed so callers can read the entered text and
 * set hints or errors on the layout. inflate inflates and may attach the layout, then passes the
 * root to bind. bind looks up the edit text before the layout and throws with the resource name of
 * the first one that fails.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import legal.screenshot.app.R;

public final class ItemProtocolDetailInfoInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ItemProtocolDetailInfoInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolDetailInfoInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDetailInfoInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root below and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol_detail_info_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDetailInfoInputFieldBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The edit text is looked up before its layout, so if both are missing the message names
      // text_input_edit_text; id is set before each search so it names the failing view.
      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Built only when both views are found; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemProtocolDetailInfoInputFieldBinding((LinearLayout) rootView, textInputEditText,
          textInputLayout);
    }
    // getResourceName gives the readable resource name of the failing ID for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
