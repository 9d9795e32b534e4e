/*
 * Writes a captured bitmap to a new watermarked file, wraps it as a LocalImage and attaches it to
 * the protocol draft given at construction, reporting success or failure to the listener. The
 * screenshot path first records the source app on the draft and only then attaches the image. The
 * video-frame path builds the image time from the video's creation date plus an offset, takes the
 * video's location, and attaches the image directly. A failed file write is reported before the
 * draft is touched.
 */
package legal.screenshot.app.utils.screenshot_maker;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.factories.LocalImageFactory;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.utils.DateUtils;
import legal.screenshot.app.utils.files.ScreenshotFileProvider;
import legal.screenshot.app.utils.images.ImageUtils;

public class ScreenshotSaver {

    public interface ScreenshotSaverEventListener {

        void onImageSavingSucceeded(LocalImage localImage);

        void onImageSavingFailed();
    }


    private final Context context;
    private final long protocolDraftId;
    private final ScreenshotSaverEventListener eventListener;

    private ProtocolDraftModel protocolDraftModel = new ProtocolDraftModelProd();


    public ScreenshotSaver(final Context context, final long protocolDraftId, final ScreenshotSaverEventListener eventListener) {
        this.context = context;
        this.protocolDraftId = protocolDraftId;
        this.eventListener = eventListener;
    }


    /**
     * Screenshot path: file and LocalImage first, then app info on the draft, then the attach; an
     * IOException stops it before any model call.
     */
    public void saveImage(final Bitmap image, final String appPackageName, final Location location) {
        LocalImage localImage;
        try {
            localImage = createLocalImage(image, location);
        } catch (final IOException e) {
            e.printStackTrace();

            eventListener.onImageSavingFailed();

            return;
        }
        saveImage(localImage, appPackageName);
    }


    /**
     * Video-frame path; the offset is in milliseconds between the video's creation time and this
     * frame, and no app info is recorded.
     */
    public void saveImage(final Bitmap image, final LocalVideo localVideo, final int timeOffsetBetweenBackgroundVideoAndImageMs) {
        LocalImage localImage;
        try {
            localImage = createLocalImage(image, localVideo, timeOffsetBetweenBackgroundVideoAndImageMs);
        } catch (final IOException e) {
            e.printStackTrace();

            eventListener.onImageSavingFailed();

            return;
        }
        attachImageToProtocol(localImage);
    }


    /**
     * If recording the app fails, the image file already written is left on disk and never
     * attached.
     */
    private void saveImage(final LocalImage localImage, final String appPackageName) {
        final SimpleCallback attachAppInfoCallback = new SimpleCallback() {
            @Override
            public void onSuccess() {
                attachImageToProtocol(localImage);
            }


            @Override
            public void onError(final String errorMessage) {
                eventListener.onImageSavingFailed();
            }
        };
        protocolDraftModel.setAppInfoToProtocolDraft(protocolDraftId, appPackageName, attachAppInfoCallback);
    }


    /**
     * The listener receives the LocalImage only once the model reports the attach succeeded.
     */
    private void attachImageToProtocol(final LocalImage localImage) {
        final SimpleCallback attachImageCallback = new SimpleCallback() {
            @Override
            public void onSuccess() {
                eventListener.onImageSavingSucceeded(localImage);
            }


            @Override
            public void onError(final String errorMessage) {
                eventListener.onImageSavingFailed();
            }
        };
        protocolDraftModel.attachImageToProtocolDraft(protocolDraftId, localImage, attachImageCallback);
    }


    /**
     * Width and height come from the bitmap itself, and the location is passed through unchanged.
     */
    private LocalImage createLocalImage(final Bitmap image, final Location location) throws IOException {
        final String imagePath = saveImageToFile(image).getAbsolutePath();
        final int imageWidth = image.getWidth();
        final int imageHeight = image.getHeight();
        return LocalImageFactory.init(imagePath, imageWidth, imageHeight, location);
    }


    private LocalImage createLocalImage(final Bitmap image, final LocalVideo localVideo, final int timeOffsetBetweenBackgroundVideoAndImageMs) throws IOException {
        final String imagePath = saveImageToFile(image).getAbsolutePath();

        // The video's creation date is parsed with this exact pattern, then the parsed date and
        // the millisecond offset go to DateUtils, which returns the image time as a UTC string.
        final Date approximateImageCreationDate = DateUtils.getDateFromFormattedString(localVideo.getCreationDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS zzz");
        final String imageCreationDate = DateUtils.getDatePlusTimeInUTC(approximateImageCreationDate, timeOffsetBetweenBackgroundVideoAndImageMs);

        final int imageWidth = image.getWidth();
        final int imageHeight = image.getHeight();

        return new LocalImage(imagePath, imageWidth, imageHeight, imageCreationDate, localVideo.getLocation());
    }


    private File saveImageToFile(final Bitmap image) throws IOException {
        // A new provider creates a fresh file on each call, so no saved image overwrites another.
        final ScreenshotFileProvider screenshotFileProvider = new ScreenshotFileProvider(context);
        final File imageFile = screenshotFileProvider.createFile();

        // Every image saved here is written watermarked; no caller can turn it off.
        final boolean isImageWatermarked = true;
        ImageUtils.saveImageToFile(image, imageFile, isImageWatermarked);

        return imageFile;
    }
}
