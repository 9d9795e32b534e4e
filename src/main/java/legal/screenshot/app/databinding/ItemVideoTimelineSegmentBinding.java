/*
 * Binds the item_video_timeline_segment layout, whose root is a ConstraintLayout holding a text
 * view and an image view. inflate builds the tree from the layout resource and hands it to bind.
 * bind looks up the two children by id, stops at the first one missing and throws with its name,
 * and otherwise builds the binding. The result holds the root and both children for callers to
 * fill in.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `item_video_timeline_segment.xml` directly and with null safety.
 */
public final class ItemVideoTimelineSegmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * MaterialTextView found by end_time_text; bind puts no text in it.
     */
    @NonNull
    public final MaterialTextView endTimeText;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    /**
     * Private; only bind calls it, and only after both children were found.
     */
    private ItemVideoTimelineSegmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView endTimeText, @NonNull AppCompatImageView thumbnailImage) {
        this.rootView = rootView;
        this.endTimeText = endTimeText;
        this.thumbnailImage = thumbnailImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoTimelineSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant for a view that is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoTimelineSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot false keeps the returned view as
        // the ConstraintLayout root. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_video_timeline_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoTimelineSegmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookup order matters for the error. If end_time_text is absent, bind throws naming
            // it even when thumbnail_image is also absent, since the second search never runs.
            id = R.id.end_time_text;
            MaterialTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if bind is handed a
            // tree whose root is another class.
            return new ItemVideoTimelineSegmentBinding((ConstraintLayout) rootView, endTimeText,
                    thumbnailImage);
        }
        // The id left by the failed lookup becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
