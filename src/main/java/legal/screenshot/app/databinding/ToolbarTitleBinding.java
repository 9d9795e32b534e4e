/*
 * Wraps the toolbar_title layout, whose root is itself an AppCompatTextView, so rootView and
 * textTitle refer to the same view. inflate builds it from the layout and passes it to bind, which
 * checks it for null and casts it, with no id lookups.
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
 * Class used to access all views in the layout `toolbar_title.xml` directly and with null safety.
 */
public final class ToolbarTitleBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The same object as rootView; setting text through either reference changes the single view.
     */
    @NonNull
    public final AppCompatTextView textTitle;

    private ToolbarTitleBinding(@NonNull AppCompatTextView rootView,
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
    public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Without attaching, the inflater returns the text view itself; it is added to parent only
        // when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.toolbar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTitleBinding bind(@NonNull View rootView) {
        // This null test and the cast below are the only checks. A root that is not an
        // AppCompatTextView throws ClassCastException there.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView textTitle = (AppCompatTextView) rootView;

        return new ToolbarTitleBinding((AppCompatTextView) rootView, textTitle);
    }
}
