/*
 * Wraps the toolbar_title_with_offset layout, whose root is a single AppCompatTextView that serves
 * both as the binding's root and as textTitle. inflate creates the view and passes it to bind,
 * which only rejects null and casts the view, with no child lookups. Anything that sets this
 * layout apart from the plain title lives in the layout resource, not in this code.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `toolbar_title_with_offset.xml` directly and with null safety.
 */
public final class ToolbarTitleWithOffsetBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Points to the same view as rootView, since bind passes one cast object for both.
     */
    @NonNull
    public final AppCompatTextView textTitle;

    private ToolbarTitleWithOffsetBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTitleWithOffsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleWithOffsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the text view rather than parent, which bind
        // requires; a true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_title_with_offset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTitleWithOffsetBinding bind(@NonNull View rootView) {
        // No id lookup can miss here, so failure comes only from a null root or from the cast
        // below if the root is not an AppCompatTextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView textTitle = (AppCompatTextView) rootView;

        return new ToolbarTitleWithOffsetBinding((AppCompatTextView) rootView, textTitle);
    }
}
