/*
 * Shows one local image as a page of the protocol's image pager. A loading view is visible until
 * Picasso has decoded the file, fitted and centre-cropped it, and rounded its corners. Then the
 * content view replaces the loading view. Loading waits for the first pre-draw pass so the
 * ImageView has a measured size, which fit() needs. Clicks on the image go to the listener.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info;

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
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class ProtocolImageViewHolder extends BaseViewHolder {
    /**
     * The radius is converted once from 16 dp to pixels when the class loads, so ResourcesUtils
     * must be usable before the first holder is created.
     */
    private static final int CORNER_RADIUS = ResourcesUtils.getPxByDp(16);

    private ImageView imageView;
    private View loadingView;
    private ViewGroup contentView;

    public ProtocolImageViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol_detail_info_image);

        imageView = findViewById(R.id.image);
        loadingView = findViewById(R.id.view_loading);
        contentView = findViewById(R.id.content_view);
    }

    public void bind(LocalImage item, ProtocolImageEventListener eventListener) {
        setImage(item);
        setListeners(item, eventListener);
    }

    private void setImage(LocalImage image) {
        // Запускаем загрузку картинки в onPreDraw, чтобы были известны размеры ImageView
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the image load once per bind rather than before every
                // frame.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                loadImage(image);
                // Returning false cancels this drawing pass, and the next pass draws with the
                // loading state already set.
                return false;
            }
        });
    }

    private void setListeners(LocalImage image, ProtocolImageEventListener eventListener) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onImageClick(image);
            }
        });
    }

    private void loadImage(LocalImage image) {
        File file = null;
        String localPath = image.getPath();

        if (TextUtils.isEmpty(localPath) == false) {
            file = new File(localPath);
        }

        // Each load starts in the loading state, so a recycled page does not briefly show the
        // previous image as content.
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        if (file == null) {
            return;
        }

        Picasso.get()
                .load(file)
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(CORNER_RADIUS, 0))
                .into(imageView, new Callback() {
                    // Only a successful load switches from the loading view to the content view.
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

    /**
     * Implemented by ProtocolImagesViewHolder, which passes each click on to its own listener.
     */
    public interface ProtocolImageEventListener {
        void onImageClick(LocalImage image);
    }
}
