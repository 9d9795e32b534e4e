/*
 * Wraps the item_protocol_detail_info_header layout: a LinearLayout root with an app icon, text
 * views for app name, commit date, image quantity and shelf life, and a LinearLayout named
 * shelfLifeView. The six children become final fields so callers set them without further lookups.
 * inflate inflates and may attach the layout, then passes the root to bind. bind checks the
 * children in a fixed order and throws with the resource name of the first one it cannot find.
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

public final class ItemProtocolDetailInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appIconImage;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final AppCompatTextView commitDateText;

  @NonNull
  public final AppCompatTextView imageQuantityText;

  @NonNull
  public final AppCompatTextView shelfLifeText;

  /**
   * Unlike the other fields this is a LinearLayout, so callers reach it as a container, for
   * example to change its visibility, rather than to set text.
   */
  @NonNull
  public final LinearLayout shelfLifeView;

  private ItemProtocolDetailInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appIconImage,
      @NonNull AppCompatTextView appNameText,
      @NonNull AppCompatTextView commitDateText,
      @NonNull AppCompatTextView imageQuantityText,
      @NonNull AppCompatTextView shelfLifeText,
      @NonNull LinearLayout shelfLifeView) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.appNameText = appNameText;
    this.commitDateText = commitDateText;
    this.imageQuantityText = imageQuantityText;
    this.shelfLifeText = shelfLifeText;
    this.shelfLifeView = shelfLifeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolDetailInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDetailInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; a true attachToParent calls
    // addView below and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol_detail_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDetailInfoHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id names the failing view; if only
      // shelf_life_view is absent, the first five lookups succeed and id ends as
      // R.id.shelf_life_view.
      id = R.id.app_icon_image;
      AppCompatImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      AppCompatTextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.commit_date_text;
      AppCompatTextView commitDateText = ViewBindings.findChildViewById(rootView, id);
      if (commitDateText == null) {
        break missingId;
      }

      id = R.id.image_quantity_text;
      AppCompatTextView imageQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (imageQuantityText == null) {
        break missingId;
      }

      id = R.id.shelf_life_text;
      AppCompatTextView shelfLifeText = ViewBindings.findChildViewById(rootView, id);
      if (shelfLifeText == null) {
        break missingId;
      }

      // shelfLifeView is requested as a LinearLayout; if the view with this ID has another type,
      // the assignment throws ClassCastException rather than taking the missing-view path.
      id = R.id.shelf_life_view;
      LinearLayout shelfLifeView = ViewBindings.findChildViewById(rootView, id);
      if (shelfLifeView == null) {
        break missingId;
      }

      // Runs only when all six lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemProtocolDetailInfoHeaderBinding((LinearLayout) rootView, appIconImage,
          appNameText, commitDateText, imageQuantityText, shelfLifeText, shelfLifeView);
    }
    // getResourceName converts the numeric ID into its readable resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
