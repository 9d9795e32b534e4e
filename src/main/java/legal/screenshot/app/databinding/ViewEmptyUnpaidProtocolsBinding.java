/*
 * Gives typed access to the empty-state layout for unpaid protocols, a LinearLayout root with
 * nothing beneath it looked up. inflate builds the tree from R.layout.view_empty_unpaid_protocols,
 * and bind wraps the root without searching its children.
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

public final class ViewEmptyUnpaidProtocolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the one root in both fields.
   */
  @NonNull
  public final LinearLayout emptyUnpaidProtocolsView;

  private ViewEmptyUnpaidProtocolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyUnpaidProtocolsView) {
    this.rootView = rootView;
    this.emptyUnpaidProtocolsView = emptyUnpaidProtocolsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyUnpaidProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyUnpaidProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_unpaid_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyUnpaidProtocolsBinding bind(@NonNull View rootView) {
    // Rejects null with a named exception, because @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException. No id lookup is done,
    // so the missing-id error cannot occur.
    LinearLayout emptyUnpaidProtocolsView = (LinearLayout) rootView;

    return new ViewEmptyUnpaidProtocolsBinding((LinearLayout) rootView, emptyUnpaidProtocolsView);
  }
}
