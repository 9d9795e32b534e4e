/*
 * Binds the fragment_draft_video_preview layout: a media player view, a timeline list, a seek
 * indicator with its time label, a screenshot button and an included loading layout. bind resolves
 * the children in field order and throws a NullPointerException naming the first missing ID, so a
 * returned binding has every field set. The loading layout is wrapped at once in a
 * ViewLoading48Binding, before the remaining views are checked.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import legal.screenshot.app.R;

public final class FragmentDraftVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewLoading48Binding loadingView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialTextView seekTimeText;

  @NonNull
  public final MaterialCardView seekTimeView;

  /**
   * seekView is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seekView;

  @NonNull
  public final MaterialButton takeScreenshotButton;

  @NonNull
  public final RecyclerView timeline;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentDraftVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoading48Binding loadingView, @NonNull PlayerView playerView,
      @NonNull MaterialTextView seekTimeText, @NonNull MaterialCardView seekTimeView,
      @NonNull View seekView, @NonNull MaterialButton takeScreenshotButton,
      @NonNull RecyclerView timeline) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.seekTimeText = seekTimeText;
    this.seekTimeView = seekTimeView;
    this.seekView = seekView;
    this.takeScreenshotButton = takeScreenshotButton;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attaching is deferred so the returned view is
    // this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_draft_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // IDs are checked in field order, loading_view first, so a layout missing both loading_view
    // and timeline reports loading_view.
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // This wraps the include before later lookups run; if a later view is missing, this nested
      // binding is dropped along with the exception.
      ViewLoading48Binding binding_loadingView = ViewLoading48Binding.bind(loadingView);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seek_time_text;
      MaterialTextView seekTimeText = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeText == null) {
        break missingId;
      }

      id = R.id.seek_time_view;
      MaterialCardView seekTimeView = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeView == null) {
        break missingId;
      }

      id = R.id.seek_view;
      View seekView = ViewBindings.findChildViewById(rootView, id);
      if (seekView == null) {
        break missingId;
      }

      id = R.id.take_screenshot_button;
      MaterialButton takeScreenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenshotButton == null) {
        break missingId;
      }

      id = R.id.timeline;
      RecyclerView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentDraftVideoPreviewBinding((ConstraintLayout) rootView, binding_loadingView,
          playerView, seekTimeText, seekTimeView, seekView, takeScreenshotButton, timeline);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into a
    // package:id/name string, for example ending in ":id/seek_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
