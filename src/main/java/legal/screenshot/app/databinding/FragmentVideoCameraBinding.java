/*
 * Binds the fragment_video_camera layout: a camera PreviewView, a controls container and separate
 * start and stop recording buttons, under a LinearLayoutCompat root. inflate creates the view tree
 * and bind pulls out the four children by ID, throwing a NullPointerException that names the first
 * one not found. Fields are final and set once in the private constructor, so a binding always
 * refers to the tree it was built from.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class FragmentVideoCameraBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the layout's root; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout controlsView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageButton startRecordingButton;

  @NonNull
  public final AppCompatImageButton stopRecordingButton;

  /**
   * Called only from bind with views already checked for null.
   */
  private FragmentVideoCameraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout controlsView, @NonNull PreviewView previewView,
      @NonNull AppCompatImageButton startRecordingButton,
      @NonNull AppCompatImageButton stopRecordingButton) {
    this.rootView = rootView;
    this.controlsView = controlsView;
    this.previewView = previewView;
    this.startRecordingButton = startRecordingButton;
    this.stopRecordingButton = stopRecordingButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent; attaching is done by hand so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_video_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // controls_view is checked first and stop_recording_button last; a missing
    // start_recording_button stops the search before stop_recording_button is looked up.
    missingId: {
      id = R.id.controls_view;
      FrameLayout controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.start_recording_button;
      AppCompatImageButton startRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordingButton == null) {
        break missingId;
      }

      id = R.id.stop_recording_button;
      AppCompatImageButton stopRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new FragmentVideoCameraBinding((LinearLayoutCompat) rootView, controlsView,
          previewView, startRecordingButton, stopRecordingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
