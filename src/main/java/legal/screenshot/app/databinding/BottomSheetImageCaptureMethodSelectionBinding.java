/*
 * Binds the bottom_sheet_image_capture_method_selection layout: a LinearLayout root holding a
 * close image button and three LinearLayout rows for screenshot, video and photo. inflate creates
 * the views and hands the root to bind. bind checks the four ids in order and either builds the
 * binding or throws, naming the first one not found.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class BottomSheetImageCaptureMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  /**
   * This is a LinearLayout rather than a button widget, so any click listener is set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout buttonMakeScreenshot;

  @NonNull
  public final LinearLayout buttonRecordVideo;

  @NonNull
  public final LinearLayout buttonTakePhoto;

  private BottomSheetImageCaptureMethodSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull LinearLayout buttonMakeScreenshot,
      @NonNull LinearLayout buttonRecordVideo, @NonNull LinearLayout buttonTakePhoto) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonMakeScreenshot = buttonMakeScreenshot;
    this.buttonRecordVideo = buttonRecordVideo;
    this.buttonTakePhoto = buttonTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImageCaptureMethodSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImageCaptureMethodSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent supplies layout params without attaching. The root is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_image_capture_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImageCaptureMethodSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      // The lookup result is assigned to the declared type. A view with this id but a different
      // class would throw ClassCastException here rather than being reported as missing.
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_make_screenshot;
      LinearLayout buttonMakeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakeScreenshot == null) {
        break missingId;
      }

      id = R.id.button_record_video;
      LinearLayout buttonRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordVideo == null) {
        break missingId;
      }

      id = R.id.button_take_photo;
      LinearLayout buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new BottomSheetImageCaptureMethodSelectionBinding((LinearLayout) rootView, buttonClose,
          buttonMakeScreenshot, buttonRecordVideo, buttonTakePhoto);
    }
    // If only button_take_photo is missing, id holds R.id.button_take_photo. getResourceName turns
    // it into the full package:id/button_take_photo name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
