/*
 * Gives typed access to the empty-state layout for paid protocols, whose root is a LinearLayout
 * with no children looked up. inflate builds the tree from R.layout.view_empty_paid_protocols, and
 * bind casts and wraps its root.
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

public final class ViewEmptyPaidProtocolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same object as rootView; bind fills both fields from the one root.
   */
  @NonNull
  public final LinearLayout emptyPaidProtocolsView;

  private ViewEmptyPaidProtocolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyPaidProtocolsView) {
    this.rootView = rootView;
    this.emptyPaidProtocolsView = emptyPaidProtocolsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPaidProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPaidProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_paid_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPaidProtocolsBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not checked at run time. This explicit test gives a null root a named
    // NullPointerException instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyPaidProtocolsView = (LinearLayout) rootView;

    return new ViewEmptyPaidProtocolsBinding((LinearLayout) rootView, emptyPaidProtocolsView);
  }
}
