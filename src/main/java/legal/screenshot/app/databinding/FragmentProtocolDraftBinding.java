/*
 * Binds the fragment_protocol_draft layout: three MaterialButtons, a looping image pager, an
 * upload progress label and a content container. inflate builds the layout and passes its root to
 * bind, which finds the six children in a fixed order and throws a NullPointerException naming the
 * first absent one. A returned binding therefore has all six fields non-null, and since they are
 * final, a binding stays tied to one inflated view tree.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import legal.screenshot.app.R;

public final class FragmentProtocolDraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonRepeat;

  /**
   * Typed as LoopRecyclerViewPager, so the element under recycler_view_pager_images must be that
   * class or a subclass; a different class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LoopRecyclerViewPager recyclerViewPagerImages;

  @NonNull
  public final MaterialTextView uploadingProgressText;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private FragmentProtocolDraftBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAdd, @NonNull MaterialButton buttonDone,
      @NonNull MaterialButton buttonRepeat,
      @NonNull LoopRecyclerViewPager recyclerViewPagerImages,
      @NonNull MaterialTextView uploadingProgressText, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonDone = buttonDone;
    this.buttonRepeat = buttonRepeat;
    this.recyclerViewPagerImages = recyclerViewPagerImages;
    this.uploadingProgressText = uploadingProgressText;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtocolDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the inflater had no parent, so the root's layout_ attributes are
    // not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtocolDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because true would make inflate return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_protocol_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtocolDraftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Order matters only for reporting: with button_done and view_content both absent, the break
    // happens at button_done.
    missingId: {
      id = R.id.button_add;
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_repeat;
      MaterialButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.recycler_view_pager_images;
      LoopRecyclerViewPager recyclerViewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPagerImages == null) {
        break missingId;
      }

      id = R.id.uploading_progress_text;
      MaterialTextView uploadingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (uploadingProgressText == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a different root type throws ClassCastException
      // after all lookups have passed.
      return new FragmentProtocolDraftBinding((RelativeLayout) rootView, buttonAdd, buttonDone,
          buttonRepeat, recyclerViewPagerImages, uploadingProgressText, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
