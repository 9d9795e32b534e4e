/*
 * Binds the item_protocol_draft_image layout: a RelativeLayout root with a CardView and two image
 * views under it. inflate builds the tree and passes it to bind. bind finds the three children by
 * id in order and throws on the first absent one, so a returned object has all fields set. The
 * binding keeps no other state; it sets no images and attaches no listeners, which callers do
 * through the public fields.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `item_protocol_draft_image.xml` directly and with null safety.
 */
public final class ItemProtocolDraftImageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView contentView;

    /**
     * Found by the id image, separately from removeButton even though both have the same class;
     * the field follows whatever view carries that id.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView removeButton;

    /**
     * Private, so bind is the only way to create an instance, and bind checks every argument
     * before calling it.
     */
    private ItemProtocolDraftImageBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView contentView, @NonNull AppCompatImageView image,
            @NonNull AppCompatImageView removeButton) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.image = image;
        this.removeButton = removeButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProtocolDraftImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, equal to calling the three-argument form with null and
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProtocolDraftImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflated RelativeLayout is returned and bound.
        // Attaching happens afterwards by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_protocol_draft_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProtocolDraftImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Setting id first means a failed lookup leaves its id behind. For example, if
            // content_view is present but image is missing, the exception names image, and
            // remove_button is not searched.
            id = R.id.content_view;
            CardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.remove_button;
            AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            return new ItemProtocolDraftImageBinding((RelativeLayout) rootView, contentView, image,
                    removeButton);
        }
        // getResourceName gives the readable name of the id that stopped the block, so the message
        // points to the exact view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
