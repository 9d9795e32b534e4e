/*
 * Wraps the item_protocol_detail_info_pay_up_button layout, whose root view is a MaterialButton.
 * getRoot and the public buttonView field return the same object, so the binding offers two names
 * for one button. The inflate overloads delegate to bind, which checks for null and casts.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

public final class ItemProtocolDetailInfoPayUpButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonView;

  private ItemProtocolDetailInfoPayUpButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolDetailInfoPayUpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDetailInfoPayUpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol_detail_info_pay_up_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDetailInfoPayUpButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buttonView is the root view itself, not a child, so setting text or a listener through
    // either reference changes the same button.
    MaterialButton buttonView = (MaterialButton) rootView;

    // The cast throws ClassCastException if the layout's root is not a MaterialButton.
    return new ItemProtocolDetailInfoPayUpButtonBinding((MaterialButton) rootView, buttonView);
  }
}
