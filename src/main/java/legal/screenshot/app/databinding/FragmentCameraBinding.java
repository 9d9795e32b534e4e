/*
 * Holds typed references to the views of the fragment_camera layout so callers avoid repeated
 * lookups and casts. Both inflate overloads end in bind, which finds each required child by ID,
 * stops at the first one absent and throws a NullPointerException naming it. The included
 * price-loading layout is kept as its own ViewLoading16Binding rather than as a raw view.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonShowImages;

  @NonNull
  public final AppCompatImageButton buttonTakePicture;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final AppCompatTextView textCounter;

  @NonNull
  public final ViewLoading16Binding viewPriceLoading;

  /**
   * Private, so bind is the only way to build one, and every field has passed its null check
   * first.
   */
  private FragmentCameraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton buttonShowImages,
      @NonNull AppCompatImageButton buttonTakePicture, @NonNull PreviewView previewView,
      @NonNull AppCompatTextView textAmount, @NonNull AppCompatTextView textCounter,
      @NonNull ViewLoading16Binding viewPriceLoading) {
    this.rootView = rootView;
    this.buttonShowImages = buttonShowImages;
    this.buttonTakePicture = buttonTakePicture;
    this.previewView = previewView;
    this.textAmount = textAmount;
    this.textCounter = textCounter;
    this.viewPriceLoading = viewPriceLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so its layout_ attributes
    // take effect only once it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent;
    // attaching by hand afterwards keeps that root for bind. Passing true for attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.button_show_images;
      AppCompatImageButton buttonShowImages = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowImages == null) {
        break missingId;
      }

      id = R.id.button_take_picture;
      AppCompatImageButton buttonTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePicture == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.text_amount;
      AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_counter;
      AppCompatTextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.view_price_loading;
      View viewPriceLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceLoading == null) {
        break missingId;
      }
      ViewLoading16Binding binding_viewPriceLoading = ViewLoading16Binding.bind(viewPriceLoading);

      return new FragmentCameraBinding((LinearLayout) rootView, buttonShowImages, buttonTakePicture,
          previewView, textAmount, textCounter, binding_viewPriceLoading);
    }
    // For example, a missing text_counter leaves its ID here and the message ends in
    // ":id/text_counter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
