/*
 * Gives typed access to the video-preview toolbar layout: its done button, its price text and a
 * nested loading indicator. Both inflate overloads build the tree from
 * R.layout.toolbar_video_preview and pass the root to bind. bind looks up each child in order and
 * wraps the loading child in ViewLoading16Binding. It then returns a holder whose fields are
 * final, or throws naming the first id it could not find.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

public final class ToolbarVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * A nested binding, not a view; the indicator itself is reached through its getRoot or
   * viewLoading.
   */
  @NonNull
  public final ViewLoading16Binding priceLoadingView;

  @NonNull
  public final AppCompatTextView priceText;

  private ToolbarVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull ViewLoading16Binding priceLoadingView,
      @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.priceLoadingView = priceLoadingView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the layout parameters without
    // adding the view. For the same reason, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVideoPreviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.price_loading_view;
      View priceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (priceLoadingView == null) {
        break missingId;
      }
      // The child must itself be a LoadingView, because ViewLoading16Binding.bind casts it to that
      // type.
      ViewLoading16Binding binding_priceLoadingView = ViewLoading16Binding.bind(priceLoadingView);

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ToolbarVideoPreviewBinding((RelativeLayout) rootView, doneButton,
          binding_priceLoadingView, priceText);
    }
    // Example: with done_button present and price_loading_view absent, the break leaves id at
    // price_loading_view. The message therefore names that id, not price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
