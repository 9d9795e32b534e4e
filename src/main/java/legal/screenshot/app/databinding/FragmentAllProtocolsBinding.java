/*
 * Binds the fragment_all_protocols layout: a RelativeLayout root with a create-protocol button, a
 * content LinearLayout, and two RecyclerViews for paid and unpaid protocols. inflate creates the
 * views and hands the root to bind. bind checks the four ids in order and returns the binding only
 * when all are found. Otherwise it throws with the first missing id's resource name.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

public final class FragmentAllProtocolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonCreateProtocol;

  @NonNull
  public final LinearLayout contentView;

  /**
   * The two lists are separate RecyclerView fields found by distinct ids, so any adapter or layout
   * manager is set on each one separately.
   */
  @NonNull
  public final RecyclerView paidProtocolsRecyclerView;

  @NonNull
  public final RecyclerView unpaidProtocolsRecyclerView;

  private FragmentAllProtocolsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonCreateProtocol, @NonNull LinearLayout contentView,
      @NonNull RecyclerView paidProtocolsRecyclerView,
      @NonNull RecyclerView unpaidProtocolsRecyclerView) {
    this.rootView = rootView;
    this.buttonCreateProtocol = buttonCreateProtocol;
    this.contentView = contentView;
    this.paidProtocolsRecyclerView = paidProtocolsRecyclerView;
    this.unpaidProtocolsRecyclerView = unpaidProtocolsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent supplies layout params without attaching. Attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllProtocolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_create_protocol;
      MaterialButton buttonCreateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateProtocol == null) {
        break missingId;
      }

      id = R.id.content_view;
      // Assigning to LinearLayout throws ClassCastException if the content_view id belongs to a
      // view of another type.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.paid_protocols_recycler_view;
      RecyclerView paidProtocolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paidProtocolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.unpaid_protocols_recycler_view;
      RecyclerView unpaidProtocolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidProtocolsRecyclerView == null) {
        break missingId;
      }

      return new FragmentAllProtocolsBinding((RelativeLayout) rootView, buttonCreateProtocol,
          contentView, paidProtocolsRecyclerView, unpaidProtocolsRecyclerView);
    }
    // Example: with button_create_protocol and content_view present but
    // paid_protocols_recycler_view absent, the block breaks at the third check and the message
    // names paid_protocols_recycler_view. unpaid_protocols_recycler_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
