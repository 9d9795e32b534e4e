/*
 * Gives typed access to a layout whose root is a LoadingView, with nothing beneath it looked up.
 * inflate builds the tree from R.layout.view_loading_48. bind casts the root and stores it twice,
 * as rootView and as viewLoading.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.widget.LoadingView;

public final class ViewLoading48Binding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView viewLoading;

  private ViewLoading48Binding(@NonNull LoadingView rootView, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoading48Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoading48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view joins parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_loading_48, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoading48Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LoadingView fails here with ClassCastException; there is no missing-id
    // path.
    LoadingView viewLoading = (LoadingView) rootView;

    return new ViewLoading48Binding((LoadingView) rootView, viewLoading);
  }
}
