/*
 * Wraps the item_protocol_detail_info_download_button layout, whose root view is a MaterialButton.
 * The binding exposes that button twice, through getRoot and through the public buttonView field,
 * and both refer to one object. inflate delegates to bind, which checks for null, then casts.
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

public final class ItemProtocolDetailInfoDownloadButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonView;

  private ItemProtocolDetailInfoDownloadButtonBinding(@NonNull MaterialButton rootView,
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
  public static ItemProtocolDetailInfoDownloadButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDetailInfoDownloadButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the inflated button; attaching is done below,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol_detail_info_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDetailInfoDownloadButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buttonView is the root itself, not a child lookup, so a click listener set through either
    // reference applies to the same button.
    MaterialButton buttonView = (MaterialButton) rootView;

    // The cast throws ClassCastException if the layout root is not a MaterialButton.
    return new ItemProtocolDetailInfoDownloadButtonBinding((MaterialButton) rootView, buttonView);
  }
}
