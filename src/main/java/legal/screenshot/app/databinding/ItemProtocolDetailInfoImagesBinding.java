/*
 * Wraps the item_protocol_detail_info_images layout: a LinearLayout root holding one
 * LoopRecyclerViewPager, exposed as recyclerViewPagerImages so callers can set its adapter
 * directly. inflate inflates and may attach the layout, then hands the root to bind, which finds
 * the pager and throws with its resource name if the lookup fails.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import legal.screenshot.app.R;

public final class ItemProtocolDetailInfoImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopRecyclerViewPager recyclerViewPagerImages;

  private ItemProtocolDetailInfoImagesBinding(@NonNull LinearLayout rootView,
      @NonNull LoopRecyclerViewPager recyclerViewPagerImages) {
    this.rootView = rootView;
    this.recyclerViewPagerImages = recyclerViewPagerImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolDetailInfoImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDetailInfoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; addView is called below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_protocol_detail_info_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDetailInfoImagesBinding bind(@NonNull View rootView) {
    // Reports the ID of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.recycler_view_pager_images;
      // If the view with this ID is not a LoopRecyclerViewPager, the assignment throws
      // ClassCastException instead of reaching the missing-view branch.
      LoopRecyclerViewPager recyclerViewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPagerImages == null) {
        break missingId;
      }

      // The root is cast only after the pager is found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new ItemProtocolDetailInfoImagesBinding((LinearLayout) rootView,
          recyclerViewPagerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
