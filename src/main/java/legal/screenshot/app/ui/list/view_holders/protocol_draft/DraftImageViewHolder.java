/*
 * Shows one draft image thumbnail with an optional remove button. The image loads from a local
 * file through Picasso only after the view is about to draw. A loading view stays up until the
 * load succeeds. Clicks on the image and on the remove button are forwarded to the listener with
 * the bound DraftImage.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_draft;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.ui.entities.protocol_draft.DraftImageCell;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class DraftImageViewHolder extends BaseViewHolder {
    /**
     * Corner radius in pixels, converted from 16 dp once, for the rounded-corners transformation.
     */
    private static final int CORNER_RADIUS = ResourcesUtils.getPxByDp(16);

    private ImageView imageView;
    private View removeButton;
    private View loadingView;
    private ViewGroup contentView;

    public DraftImageViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol_draft_image);

        imageView = findViewById(R.id.image);
        removeButton = findViewById(R.id.remove_button);
        loadingView = findViewById(R.id.view_loading);
        contentView = findViewById(R.id.content_view);
    }

    public void bind(DraftImageCell imageCell, DraftProtocolImageEventListener eventListener) {
        // Each bind replaces both click listeners, so a recycled holder forwards only the current
        // image.
        setImage(imageCell.getDraftImage());
        initRemoveButton(imageCell, eventListener);
        setListeners(imageCell.getDraftImage(), eventListener);
    }

    private void setImage(DraftImage draftImage) {
        // The load waits for the pre-draw pass because fit() needs the view's measured size. The
        // listener removes itself so it runs once, and returning false cancels that frame.
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                loadImage(draftImage.getLocalImage());
                return false;
            }
        });
    }

    private void loadImage(LocalImage localImage) {
        String imagePath = localImage.getPath();

        // A null or empty path gives no file.
        final File file = TextUtils.isEmpty(imagePath) ? null : new File(imagePath);

        // The previous content is hidden before any request, so a recycled holder does not show
        // the old image while the new one loads.
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        // Without a file, the loading view stays visible and no request is made.
        if (file == null) {
            return;
        }

        Picasso.get()
                .load(file)
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(CORNER_RADIUS, 0))
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        loadingView.setVisibility(View.GONE);
                        contentView.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    private void initRemoveButton(final DraftImageCell imageCell, final DraftProtocolImageEventListener eventListener){
        boolean isDeleteButtonVisible = imageCell.isDeletable();
        // The click listener below is set either way; while the button is GONE it cannot be
        // clicked.
        removeButton.setVisibility(isDeleteButtonVisible ? View.VISIBLE : View.GONE);
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onRemoveImageClick(imageCell.getDraftImage());
            }
        });
    }

    private void setListeners(final DraftImage draftImage, final DraftProtocolImageEventListener eventListener){
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onImageClick(draftImage);
            }
        });
    }

    /**
     * Both callbacks receive the bound DraftImage rather than the cell.
     */
    public interface DraftProtocolImageEventListener {
        void onRemoveImageClick(DraftImage draftImage);
        void onImageClick(DraftImage draftImage);
    }
}
