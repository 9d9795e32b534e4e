/*
 * Binds the toolbar_camera layout: a RelativeLayout root holding a done button, two image buttons
 * and a title text view. inflate builds the tree from the layout and passes it to bind. bind
 * resolves the four children by id in a fixed order and returns the binding only if every one is
 * found; otherwise it throws, naming the first missing id. Callers wire up the buttons and set the
 * title through the public fields, since the binding itself does neither.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `toolbar_camera.xml` directly and with null safety.
 */
public final class ToolbarCameraBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonDone;

    /**
     * AppCompatImageButton found by button_flash_mode; it is a separate view from
     * buttonLensFacing, though both have the same class.
     */
    @NonNull
    public final AppCompatImageButton buttonFlashMode;

    @NonNull
    public final AppCompatImageButton buttonLensFacing;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Private, so each instance comes from bind and has all four children checked as non-null.
     */
    private ToolbarCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton buttonDone, @NonNull AppCompatImageButton buttonFlashMode,
            @NonNull AppCompatImageButton buttonLensFacing, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.buttonFlashMode = buttonFlashMode;
        this.buttonLensFacing = buttonLensFacing;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the toolbar with no parent; the caller places getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the RelativeLayout root is returned and bound instead of
        // parent; adding it by hand when attachToParent is true needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarCameraBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is stored before its search. If button_done and button_flash_mode resolve
            // but button_lens_facing does not, the break leaves id at R.id.button_lens_facing,
            // text_title is never searched, and the message names button_lens_facing.
            id = R.id.button_done;
            MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.button_flash_mode;
            AppCompatImageButton buttonFlashMode = ViewBindings.findChildViewById(rootView, id);
            if (buttonFlashMode == null) {
                break missingId;
            }

            id = R.id.button_lens_facing;
            AppCompatImageButton buttonLensFacing = ViewBindings.findChildViewById(rootView, id);
            if (buttonLensFacing == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children were found; a root
            // of another class throws ClassCastException here.
            return new ToolbarCameraBinding((RelativeLayout) rootView, buttonDone, buttonFlashMode,
                    buttonLensFacing, textTitle);
        }
        // Builds the exception text from the resource name of the id that stopped the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
