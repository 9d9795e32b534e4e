/*
 * Binds the toolbar_protocol_title layout: a RelativeLayout root with a title text view and an
 * image view. inflate creates that tree and calls bind. bind looks up both children by id,
 * throwing with the name of the first absent one, and then wraps them. The binding keeps only
 * these references and adds no click handling to trashButton.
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

/**
 * Class used to access all views in the layout `toolbar_protocol_title.xml` directly and with null safety.
 */
public final class ToolbarProtocolTitleBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * AppCompatImageView found by trash_button; bind only finds it and registers nothing on it.
     */
    @NonNull
    public final AppCompatImageView trashButton;

    private ToolbarProtocolTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatImageView trashButton) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.trashButton = trashButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarProtocolTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarProtocolTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the toolbar root as the returned view
        // while parent supplies layout params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_protocol_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarProtocolTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // text_title is searched first, so when both ids are missing, the exception names
            // text_title.
            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.trash_button;
            AppCompatImageView trashButton = ViewBindings.findChildViewById(rootView, id);
            if (trashButton == null) {
                break missingId;
            }

            return new ToolbarProtocolTitleBinding((RelativeLayout) rootView, textTitle, trashButton);
        }
        // Reached only through a break, with id holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
