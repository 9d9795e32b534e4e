/*
 * Gives typed access to a layout whose root is a LoadingView, with no children looked up;
 * ToolbarVideoPreviewBinding wraps its nested loading child through bind here. inflate builds the
 * tree from R.layout.view_loading_16, and bind casts and wraps the root.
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

public final class ViewLoading16Binding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  /**
   * Same object as rootView; both fields come from the one root.
   */
  @NonNull
  public final LoadingView viewLoading;

  private ViewLoading16Binding(@NonNull LoadingView rootView, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoading16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoading16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoading16Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LoadingView fails here with ClassCastException. This is also how a
    // wrong nested view in the toolbar layout surfaces.
    LoadingView viewLoading = (LoadingView) rootView;

    return new ViewLoading16Binding((LoadingView) rootView, viewLoading);
  }
}
