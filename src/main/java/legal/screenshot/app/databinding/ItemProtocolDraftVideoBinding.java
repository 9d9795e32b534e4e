/*
 * Binds the item_protocol_draft_video layout: a RelativeLayout root with a CardView and a media3
 * PlayerView under it. inflate creates the tree from the layout and calls bind. bind resolves both
 * children by id and returns the binding, or throws with the name of the first one it cannot find.
 * The binding only holds references and sets nothing on the PlayerView.
 */
package legal.screenshot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import legal.screenshot.app.R;

/**
 * Class used to access all views in the layout `item_protocol_draft_video.xml` directly and with null safety.
 */
public final class ItemProtocolDraftVideoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView contentView;

    /**
     * Typed as media3 PlayerView; the lookup in bind throws ClassCastException if the view with
     * this id is another class.
     */
    @NonNull
    public final PlayerView playerView;

    private ItemProtocolDraftVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView contentView, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProtocolDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProtocolDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the returned view stays the item's own
        // root. Attaching by hand afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.item_protocol_draft_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProtocolDraftVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // content_view is looked up first, so if both ids are missing, the message names
            // content_view.
            id = R.id.content_view;
            CardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            return new ItemProtocolDraftVideoBinding((RelativeLayout) rootView, contentView,
                    playerView);
        }
        // Reached only by a break; id then holds the id whose lookup returned null, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
