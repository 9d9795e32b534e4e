/*
 * Wraps the item_protocol layout: a LinearLayout root with an app icon, an attachment icon, and
 * text views for the attachment quantity, creation date and protocol number. The five children are
 * exposed as final fields, so a list adapter can bind once and set values many times without
 * looking them up again. inflate inflates and may attach the layout, then passes the root to bind.
 * bind resolves the children one after another and throws with the resource name of the first that
 * cannot be found.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class ItemProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageAppIcon;

  @NonNull
  public final AppCompatImageView imageAttachmentIcon;

  @NonNull
  public final AppCompatTextView textAttachmentQuantity;

  @NonNull
  public final AppCompatTextView textProtocolCreationDate;

  @NonNull
  public final AppCompatTextView textProtocolNumber;

  private ItemProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageAppIcon,
      @NonNull AppCompatImageView imageAttachmentIcon,
      @NonNull AppCompatTextView textAttachmentQuantity,
      @NonNull AppCompatTextView textProtocolCreationDate,
      @NonNull AppCompatTextView textProtocolNumber) {
    this.rootView = rootView;
    this.imageAppIcon = imageAppIcon;
    this.imageAttachmentIcon = imageAttachmentIcon;
    this.textAttachmentQuantity = textAttachmentQuantity;
    this.textProtocolCreationDate = textProtocolCreationDate;
    this.textProtocolNumber = textProtocolNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it; the explicit addView below runs only if attachToParent is true and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both the app icon and the quantity text are
      // missing, only R.id.image_app_icon appears in the message, because the break happens at the
      // first failure.
      id = R.id.image_app_icon;
      AppCompatImageView imageAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAppIcon == null) {
        break missingId;
      }

      // Each step writes id before searching, so when a later check breaks, id names the view that
      // failed, not one that was already found.
      id = R.id.image_attachment_icon;
      AppCompatImageView imageAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.text_attachment_quantity;
      AppCompatTextView textAttachmentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textAttachmentQuantity == null) {
        break missingId;
      }

      id = R.id.text_protocol_creation_date;
      AppCompatTextView textProtocolCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (textProtocolCreationDate == null) {
        break missingId;
      }

      id = R.id.text_protocol_number;
      AppCompatTextView textProtocolNumber = ViewBindings.findChildViewById(rootView, id);
      if (textProtocolNumber == null) {
        break missingId;
      }

      // Reached only when all five children are non-null; the cast to LinearLayout throws
      // ClassCastException if the layout's root has another type.
      return new ItemProtocolBinding((LinearLayout) rootView, imageAppIcon, imageAttachmentIcon,
          textAttachmentQuantity, textProtocolCreationDate, textProtocolNumber);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
