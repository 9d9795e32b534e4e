/*
 * Gives typed access to the empty-state layout for the protocol list, a LinearLayout root with no
 * children looked up. inflate builds the tree from R.layout.view_empty_protocols, and bind casts
 * and wraps the root.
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

public final class ViewEmptyProtocolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the one root to both fields.
   */
  @NonNull
  public final LinearLayout emptyProtocolsView;

  private ViewEmptyProtocolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyProtocolsView) {
    this.rootView = rootView;
    this.emptyProtocolsView = emptyProtocolsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout parameters here. The view joins parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_empty_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyProtocolsBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a named NullPointerException, since the @NonNull mark is
    // not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyProtocolsView = (LinearLayout) rootView;

    return new ViewEmptyProtocolsBinding((LinearLayout) rootView, emptyProtocolsView);
  }
}
