/*
 * Binds the fragment_protocol_list layout to typed fields for its content container and its
 * RecyclerView. bind checks both IDs in turn and throws a NullPointerException naming the first
 * missing one; otherwise it returns a binding whose root is the RelativeLayout it was given.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class FragmentProtocolListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Found by list_view inside the root; the field type requires that view to be a RecyclerView.
   */
  @NonNull
  public final RecyclerView listView;

  private FragmentProtocolListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtocolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_protocol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtocolListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // If content_view is missing, list_view is never looked up and the message names content_view.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentProtocolListBinding((RelativeLayout) rootView, contentView, listView);
    }
    // getResourceName maps the stored ID back to a name, so a missing list_view yields a message
    // ending in ":id/list_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
