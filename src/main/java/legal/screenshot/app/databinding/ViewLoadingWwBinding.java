/*
 * Gives typed access to the view_loading_ww layout, whose root is a LoadingView and whose children
 * are not looked up. inflate builds the tree from that layout. bind checks for null, casts the
 * root and stores it as both rootView and viewLoading.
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

public final class ViewLoadingWwBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView viewLoading;

  private ViewLoadingWwBinding(@NonNull LoadingView rootView, @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingWwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingWwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_ww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingWwBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a named NullPointerException, since @NonNull is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    LoadingView viewLoading = (LoadingView) rootView;

    return new ViewLoadingWwBinding((LoadingView) rootView, viewLoading);
  }
}
