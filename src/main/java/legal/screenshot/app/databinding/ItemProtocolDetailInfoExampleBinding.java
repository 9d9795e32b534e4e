/*
 * Wraps the item_protocol_detail_info_example layout, which has a LinearLayout root and no child
 * views exposed, so callers can only reach it as a whole through getRoot. The inflate overloads
 * delegate to bind, which checks for null and casts.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import legal.screenshot.app.R;

public final class ItemProtocolDetailInfoExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProtocolDetailInfoExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolDetailInfoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDetailInfoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from the parent; addView is
    // called separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol_detail_info_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDetailInfoExampleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemProtocolDetailInfoExampleBinding((LinearLayout) rootView);
  }
}
