/*
 * Shows one local image full screen in a SubsamplingScaleImageView, reading its path from the
 * IMAGE_PATH argument. A loading view is shown while the image decodes and hidden when it loads or
 * when any load error is reported; errors go to the crash logger. A null or empty path logs an
 * exception and shows a short toast instead of loading. The app bar is hidden, and a close button
 * finishes the host activity.
 */
package legal.screenshot.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.fragment.base_with_appbar.BaseFragmentWithAppBar;
import legal.screenshot.app.utils.crash_logger.Crashlytics;
import legal.screenshot.app.utils.image_decoders.PicassoDecoder;
import legal.screenshot.app.utils.image_decoders.PicassoDecoderFactory;
import legal.screenshot.app.utils.text.TextUtils;

public class FullscreenImageFragment extends BaseFragmentWithAppBar {

    private SubsamplingScaleImageView imageView;
    private View loadingView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initListeners(view);
        // Views and listeners are set up first because loadImage uses imageView and loadingView.
        loadImage(getImagePathFromArgs());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fullscreen_image;
    }

    @Override
    public boolean setAppBarVisibility() {
        // Reports that the app bar should not be shown on this screen, leaving the close button as
        // the way out.
        return false;
    }

    private void initViews(View view) {
        imageView = view.findViewById(R.id.image_view);
        loadingView = view.findViewById(R.id.view_loading);
    }

    private void initListeners(View view) {
        View closeButton = view.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void loadImage(String imagePath) {
        // A null or empty path becomes a null file. A non-empty path is not checked for existence
        // here.
        File file = TextUtils.isEmpty(imagePath) ? null : new File(imagePath);
        if (file == null) {
            // The NullPointerException is only built as a report for the crash logger, not thrown.
            // The method then returns without touching imageView or loadingView.
            Crashlytics.logException(new NullPointerException("image is NOT found!"));
            Toast.makeText(
                    getContext(),
                    R.string.error_image_not_found,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // recycle frees any previously shown image, so the new settings start from a reset view.
        imageView.recycle();
        imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        imageView.setBitmapDecoderClass(PicassoDecoder.class);
        // The factory is built with the file, so the decoders it supplies read this image.
        PicassoDecoderFactory decoderFactory = new PicassoDecoderFactory(file);
        imageView.setBitmapDecoderFactory(decoderFactory);
        // Success and each of the three error callbacks hide the loading view, and the error
        // callbacks also log the exception.
        imageView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onImageLoaded() {
                loadingView.setVisibility(View.GONE);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onPreviewLoadError(Exception e) {
                Crashlytics.logException(e);
                loadingView.setVisibility(View.GONE);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onImageLoadError(Exception e) {
                Crashlytics.logException(e);
                loadingView.setVisibility(View.GONE);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onTileLoadError(Exception e) {
                loadingView.setVisibility(View.GONE);
                Crashlytics.logException(e);
            }
        });

        // The listener is already in place when the loading view is shown and setImage starts, so
        // even a fast load hides it.
        loadingView.setVisibility(View.VISIBLE);
        imageView.setImage(ImageSource.uri(imagePath));
    }

    private String getImagePathFromArgs() {
        String imagePath = null;
        Bundle args = getArguments();

        // Without arguments or the key the path stays null, which loadImage treats as image not
        // found.
        if (args != null && args.containsKey("IMAGE_PATH")) {
            imagePath = args.getString("IMAGE_PATH");
        }

        return imagePath;
    }
}
