/*
 * Gives typed access to the protocols tab layout: a RelativeLayout root holding one TabLayout.
 * inflate builds the tree from R.layout.view_protocols_tab_layout, and bind finds the TabLayout.
 * bind returns a holder with final fields, or throws with the id's resource name when the
 * TabLayout is absent.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import legal.screenshot.app.R;

public final class ViewProtocolsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout protocolsStateTabLayout;

  private ViewProtocolsTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout protocolsStateTabLayout) {
    this.rootView = rootView;
    this.protocolsStateTabLayout = protocolsStateTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProtocolsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProtocolsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view joins parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_protocols_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProtocolsTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.protocols_state_tab_layout;
      // Yields null when no child has this id, which sends control to the throw below.
      TabLayout protocolsStateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolsStateTabLayout == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing tab layout is reported before a root of the
      // wrong type.
      return new ViewProtocolsTabLayoutBinding((RelativeLayout) rootView, protocolsStateTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
