/*
 * Wraps the item_protocol_detail_info_share_button layout, whose root view is itself a
 * MaterialButton. The binding therefore holds that single button under two names: as its root and
 * as buttonView. inflate builds the view from the layout and passes it to bind, which only checks
 * and casts it and needs no id lookups.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `item_protocol_detail_info_share_button.xml` directly and with null safety.
 */
public final class ItemProtocolDetailInfoShareButtonBinding implements ViewBinding {

    @NonNull
    private final MaterialButton rootView;

    /**
     * The same instance as rootView; bind passes one cast object for both arguments.
     */
    @NonNull
    public final MaterialButton buttonView;

    private ItemProtocolDetailInfoShareButtonBinding(@NonNull MaterialButton rootView,
            @NonNull MaterialButton buttonView) {
        this.rootView = rootView;
        this.buttonView = buttonView;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProtocolDetailInfoShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProtocolDetailInfoShareButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the button itself rather than parent,
        // which bind then expects as its root.
        View root = inflater.inflate(R.layout.item_protocol_detail_info_share_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProtocolDetailInfoShareButtonBinding bind(@NonNull View rootView) {
        // No child lookup can fail here, so the only checks are this null test and the cast below,
        // which throws ClassCastException if the root is not a MaterialButton.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialButton buttonView = (MaterialButton) rootView;

        return new ItemProtocolDetailInfoShareButtonBinding((MaterialButton) rootView, buttonView);
    }
}
