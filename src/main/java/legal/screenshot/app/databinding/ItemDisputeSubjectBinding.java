/*
 * Wraps the item_dispute_subject layout: a RelativeLayout root with a check-mark image and a
 * subject-name text view, kept in final fields so callers skip repeated lookups. inflate builds
 * the view tree, may attach it, and passes the root to bind. bind finds both children in a fixed
 * order and throws with the resource name of the first one it cannot find.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

public final class ItemDisputeSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkMarkImage;

  @NonNull
  public final AppCompatTextView disputeSubjectNameText;

  private ItemDisputeSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkMarkImage,
      @NonNull AppCompatTextView disputeSubjectNameText) {
    this.rootView = rootView;
    this.checkMarkImage = checkMarkImage;
    this.disputeSubjectNameText = disputeSubjectNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisputeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisputeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dispute_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisputeSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; if
      // the check mark exists but the name text does not, id is R.id.dispute_subject_name_text
      // when the message is built.
      id = R.id.check_mark_image;
      AppCompatImageView checkMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImage == null) {
        break missingId;
      }

      id = R.id.dispute_subject_name_text;
      AppCompatTextView disputeSubjectNameText = ViewBindings.findChildViewById(rootView, id);
      if (disputeSubjectNameText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new ItemDisputeSubjectBinding((RelativeLayout) rootView, checkMarkImage,
          disputeSubjectNameText);
    }
    // getResourceName gives the readable package:type/entry form of the ID, which makes the error
    // name the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
