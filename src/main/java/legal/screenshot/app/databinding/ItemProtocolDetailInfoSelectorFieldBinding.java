/*
 * Gives typed access to the views of the item_protocol_detail_info_selector_field layout, whose
 * root is a RelativeLayout. inflate creates that tree from the layout resource and forwards it to
 * bind, and bind can also be called directly on an existing tree. bind looks up five child views
 * by id in a fixed order and builds the object only when all of them are found, so every public
 * field is non-null afterwards. Callers place the tree through getRoot and work on the child views
 * through the public fields.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `item_protocol_detail_info_selector_field.xml` directly and with null safety.
 */
public final class ItemProtocolDetailInfoSelectorFieldBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View blockingView;

    @NonNull
    public final AppCompatImageView chevronImage;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private ItemProtocolDetailInfoSelectorFieldBinding(@NonNull RelativeLayout rootView,
            @NonNull View blockingView, @NonNull AppCompatImageView chevronImage,
            @NonNull LinearLayout contentView, @NonNull TextInputEditText textInputEditText,
            @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.blockingView = blockingView;
        this.chevronImage = chevronImage;
        this.contentView = contentView;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProtocolDetailInfoSelectorFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProtocolDetailInfoSelectorFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as this item's root,
        // while parent still supplies layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_protocol_detail_info_selector_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProtocolDetailInfoSelectorFieldBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss. For example, if blocking_view
            // and chevron_image resolve but content_view does not, the break leaves id at
            // R.id.content_view and the last two views are never searched.
            id = R.id.blocking_view;
            View blockingView = ViewBindings.findChildViewById(rootView, id);
            if (blockingView == null) {
                break missingId;
            }

            id = R.id.chevron_image;
            AppCompatImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Both text field views are searched from rootView, not from each other, so how they
            // are nested inside the layout does not change the result.
            id = R.id.text_input_edit_text;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            return new ItemProtocolDetailInfoSelectorFieldBinding((RelativeLayout) rootView, blockingView,
                    chevronImage, contentView, textInputEditText, textInputLayout);
        }
        // The message names only the id that stopped the block, given as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
