/*
 * Wraps the item_protocol_detail_info_image layout: a RelativeLayout root holding a CardView named
 * contentView and an AppCompatImageView named image. inflate inflates and may attach the layout,
 * then passes the root to bind. bind finds the card first and the image second, and throws with
 * the resource name of whichever is missing first.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class ItemProtocolDetailInfoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView contentView;

  @NonNull
  public final AppCompatImageView image;

  private ItemProtocolDetailInfoImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView contentView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolDetailInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDetailInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only yields layout params; attaching is done below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol_detail_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDetailInfoImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The card is checked first, so if both views are missing the message names content_view; id
      // is written before each search so it always holds the ID that failed.
      id = R.id.content_view;
      CardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemProtocolDetailInfoImageBinding((RelativeLayout) rootView, contentView, image);
    }
    // The failing integer ID is turned into its readable resource name so the exception message
    // points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
