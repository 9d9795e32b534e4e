/*
 * Binds the fragment_terms_of_use layout: a checkbox, a continue button, the terms text and a
 * content container under a RelativeLayout root. Creation always runs through bind, which looks up
 * the four children in order and throws a NullPointerException with the resource name of the first
 * missing one. The binding only holds references; it sets no listeners or state on the views.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

public final class FragmentTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain CheckBox, so the element under button_checkbox must be a CheckBox or subclass or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox buttonCheckbox;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final AppCompatTextView textTermsOfUse;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Private so that no caller can build a binding with null views.
   */
  private FragmentTermsOfUseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox buttonCheckbox, @NonNull MaterialButton buttonContinue,
      @NonNull AppCompatTextView textTermsOfUse, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.buttonCheckbox = buttonCheckbox;
    this.buttonContinue = buttonContinue;
    this.textTermsOfUse = textTermsOfUse;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams for the root; attachment happens afterwards
    // via addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfUseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups go button_checkbox, button_continue, text_terms_of_use, view_content; the first null
    // one is reported.
    missingId: {
      id = R.id.button_checkbox;
      CheckBox buttonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckbox == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.text_terms_of_use;
      AppCompatTextView textTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (textTermsOfUse == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentTermsOfUseBinding((RelativeLayout) rootView, buttonCheckbox,
          buttonContinue, textTermsOfUse, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
