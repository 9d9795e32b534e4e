/*
 * Binds the toolbar_video_camera layout: a RelativeLayout root with a done button and a timer text
 * view. inflate builds the tree from the layout and hands it to bind. bind resolves both children
 * by id, throws naming the first id it cannot find, and otherwise returns a binding with both
 * fields set. The binding updates neither view, so callers set the timer text and the button's
 * behavior through the fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `toolbar_video_camera.xml` directly and with null safety.
 */
public final class ToolbarVideoCameraBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton doneButton;

    /**
     * MaterialTextView found by timer_text; bind writes no text into it.
     */
    @NonNull
    public final MaterialTextView timerText;

    /**
     * Private; bind calls it only after both lookups succeeded.
     */
    private ToolbarVideoCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton doneButton, @NonNull MaterialTextView timerText) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the returned view stays the toolbar root.
        // A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_video_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarVideoCameraBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // done_button is searched before timer_text. If only timer_text is absent, the break
            // leaves id at R.id.timer_text and the message names it.
            id = R.id.done_button;
            MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.timer_text;
            MaterialTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            return new ToolbarVideoCameraBinding((RelativeLayout) rootView, doneButton, timerText);
        }
        // Converts the remaining id to its resource name so the message points to the view missing
        // from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
