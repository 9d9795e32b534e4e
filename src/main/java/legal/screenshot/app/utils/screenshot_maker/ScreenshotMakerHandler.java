/*
 * Captures one screenshot of the default display through a media projection, retrying failed
 * captures and reporting the outcome to a listener. takeScreenshot posts each attempt to the
 * calling thread's handler. An attempt opens a fresh ImageReader, reuses or builds the shared
 * projection and virtual display, points the display at the reader, and arms a one-minute timeout.
 * The first frame that arrives is turned into a Bitmap, then the reader is closed and the display
 * detached. Errors go to a counting callback that restarts the cycle until its limit, while the
 * projection and display persist between captures until release or a timeout tears them down.
 */
package legal.screenshot.app.utils.screenshot_maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import legal.screenshot.app.mvp.model.base.BaseCallback;

public class ScreenshotMakerHandler {

    /**
     * Total capture attempts, counting the first, before the listener is told of failure.
     */
    private static final int SCREENSHOT_TAKING_MAX_ATTEMPT_COUNT = 10;
    /**
     * Wait for a frame in each attempt; when it passes, the whole process fails without further
     * retries.
     */
    private static final long SCREENSHOT_TAKING_TIMEOUT = TimeUnit.MINUTES.toMillis(1);

    private Context context;
    /**
     * Result data of the user's screen-capture consent; it is cloned each time a projection is
     * created.
     */
    private Intent mediaProjectionIntent;
    private ScreenshotMakingProcessListener processListener;

    private WindowManager windowManager;
    /**
     * Shared across attempts and captures; null until first use and again after release.
     */
    private VirtualDisplay virtualDisplay;
    private MediaProjection mediaProjection;

    public ScreenshotMakerHandler(
            Context context,
            Intent mediaProjectionIntent,
            ScreenshotMakingProcessListener processListener) {
        this.context = context;
        this.mediaProjectionIntent = mediaProjectionIntent;
        this.processListener = processListener;

        windowManager = context.getSystemService(WindowManager.class);
    }

    /**
     * The listener hears of the start first, then attempt one runs with a fresh counter.
     */
    public void takeScreenshot() {
        processListener.onScreenshotMakingStarted();
        takeScreenshot(createCallbackForScreenshotTakingRepeater());
    }

    /**
     * Stops the display before the projection that created it; nulling both lets the next capture
     * rebuild them, and repeated calls do nothing once both are null.
     */
    public void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    private BaseCallback<Bitmap> createCallbackForScreenshotTakingRepeater() {
        return new BaseCallback<Bitmap>() {

            // Number of the attempt in progress, read by the retry decision below.
            int count = 1;

            @Override
            public void onSuccess(Bitmap data) {
                count = 1;
                processListener.onScreenshotMakingEnded(data);
            }

            @Override
            public void onError(String error) {
                // With a limit of 10, failures while count is 1 to 9 bump it and retry, and a
                // failure while count is 10 ends the process, so at most ten attempts run.
                if (count == SCREENSHOT_TAKING_MAX_ATTEMPT_COUNT) {
                    processListener.onScreenshotMakingFailed();
                } else {
                    count++;
                    takeScreenshot(this);
                }
            }
        };
    }

    private void takeScreenshot(BaseCallback<Bitmap> repeaterCallback) {
        // Posting defers the attempt until the current message finishes, so a retry requested
        // inside the image listener starts only after its finally block has closed the old reader
        // and detached the display.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                startTakingScreenshot(repeaterCallback);
            }
        });
    }

    private void startTakingScreenshot(BaseCallback<Bitmap> callback) {
        DisplayMetrics displayMetrics = getDisplayMetrics();

        // Full real screen size in RGBA_8888, with up to two images held at once.
        ImageReader imageReader = ImageReader.newInstance(displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                PixelFormat.RGBA_8888,
                2);

        // The image listener and the timeout both run through this handler, so they run one after
        // the other on the calling thread's looper.
        Handler handler = new Handler();

        // Must precede the display setup, which needs a live projection to create the display.
        initMediaProjectionIfNeed();

        setupVirtualDisplay(displayMetrics, imageReader);

        Runnable onUnsuccessfulScreenshotTaking = createTimeoutRunnable(imageReader, processListener);

        ImageReader.OnImageAvailableListener imageListener = createOnImageAvailableListener(displayMetrics,
                handler,
                onUnsuccessfulScreenshotTaking,
                callback);

        // Whichever runs first decides the attempt: the listener cancels this timeout, and the
        // timeout unhooks the listener.
        handler.postDelayed(onUnsuccessfulScreenshotTaking, SCREENSHOT_TAKING_TIMEOUT);
        imageReader.setOnImageAvailableListener(imageListener, handler);
    }

    private void initMediaProjectionIfNeed() {
        if (mediaProjection != null) {
            return;
        }

        MediaProjectionManager mediaProjectionManager =
                context.getSystemService(MediaProjectionManager.class);
        // Cloning hands the system a copy, leaving the stored intent for projections rebuilt after
        // release.
        mediaProjection = mediaProjectionManager.getMediaProjection(
                Activity.RESULT_OK, (Intent) mediaProjectionIntent.clone()
        );
    }

    private void setupVirtualDisplay(DisplayMetrics displayMetrics, ImageReader imageReader) {
        if (virtualDisplay != null) {
            // Retries and later captures redirect the existing display to the new reader instead
            // of creating another.
            virtualDisplay.setSurface(imageReader.getSurface());
        } else {
            virtualDisplay = createVirtualDisplay(displayMetrics, imageReader);
        }
    }

    @SuppressLint("WrongConstant")
    private VirtualDisplay createVirtualDisplay(DisplayMetrics displayMetrics, ImageReader imageReader) {
        String name = this.getClass().getSimpleName();
        int flags = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC |
                DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY;

        return mediaProjection.createVirtualDisplay(name,
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                displayMetrics.densityDpi,
                flags,
                imageReader.getSurface(),
                null,
                null);
    }

    private DisplayMetrics getDisplayMetrics() {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // getMetrics supplies the density; width and height are then overwritten with the real
        // size, which includes areas such as system bars that getMetrics may leave out.
        display.getMetrics(displayMetrics);
        Point p = new Point();
        display.getRealSize(p);
        displayMetrics.widthPixels = p.x;
        displayMetrics.heightPixels = p.y;
        return displayMetrics;
    }

    private Runnable createTimeoutRunnable(ImageReader imageReader,
                                           ScreenshotMakingProcessListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                // Unhooking before closing keeps a late frame from being processed; release then
                // drops the display and projection, and the failure goes straight to the listener,
                // skipping the retry callback.
                imageReader.setOnImageAvailableListener(null, null);
                imageReader.close();

                release();

                listener.onScreenshotMakingFailed();
            }
        };
    }

    private ImageReader.OnImageAvailableListener createOnImageAvailableListener(
            DisplayMetrics displayMetrics,
            Handler handler,
            Runnable onUnsuccessfulScreenshotTaking,
            BaseCallback<Bitmap> callback) {
        return new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {

                // Detaching first means only the first frame delivered to this reader is handled.
                reader.setOnImageAvailableListener(null, null);
                Bitmap bitmap = null;

                // A null image from acquireLatestImage throws on getPlanes and is handled like any
                // other error.
                try (Image image = reader.acquireLatestImage()) {

                    Image.Plane[] planes = image.getPlanes();
                    ByteBuffer bufferPlane = planes[0].getBuffer();

                    // An all-zero plane is treated as a blank frame and thrown as an error, so the
                    // callback retries.
                    if (isBufferEmpty(bufferPlane)) {
                        throw new IllegalArgumentException("the buffer is empty!");
                    } else {
                        int pixelStride = planes[0].getPixelStride();
                        int rowStride = planes[0].getRowStride();
                        // extra bytes at the end of each row that the bitmap width has to cover
                        int rowPadding = rowStride - pixelStride * displayMetrics.widthPixels;

                        // Example: width 1080, pixel stride 4 and row stride 4352 give rowPadding
                        // 32, or 8 extra pixels, so the buffer is copied into a 1088-wide bitmap
                        // whose rows match the buffer byte for byte.
                        Bitmap payload = Bitmap.createBitmap(displayMetrics.widthPixels +
                                        (int) ((float) rowPadding / (float) pixelStride),
                                displayMetrics.heightPixels,
                                Bitmap.Config.ARGB_8888);
                        payload.copyPixelsFromBuffer(bufferPlane);
                        // Crops the padding columns off, keeping the real screen width.
                        bitmap = Bitmap.createBitmap(payload,
                                0,
                                0,
                                displayMetrics.widthPixels,
                                payload.getHeight());
                        payload.recycle();
                    }

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // Leads to a retry or to final failure through the counting callback; bitmap
                    // stays null, so onSuccess is skipped below.
                    callback.onError(throwable.toString());
                } finally {
                    // Runs on success and failure alike, since each attempt owns its reader and
                    // detaching the surface keeps the display from drawing into a closed one.
                    reader.close();
                    virtualDisplay.setSurface(null);
                }

                // A frame arrived in time, so the pending timeout is cancelled whatever the
                // outcome.
                handler.removeCallbacks(onUnsuccessfulScreenshotTaking);
                if (bitmap != null) {
                    callback.onSuccess(bitmap);
                }
            }

            private boolean isBufferEmpty(ByteBuffer buffer) {
                // Copies from the buffer's position to its limit into a heap array, which advances
                // the source's position.
                ByteBuffer defaultValuesBuffer = ByteBuffer.allocate(buffer.capacity());
                defaultValuesBuffer.put(buffer);
                // Rewinds the source so copyPixelsFromBuffer reads from the start.
                buffer.position(0);

                byte[] defaultValues = defaultValuesBuffer.array();

                // Any non-zero byte ends the scan early.
                for (byte defaultValue : defaultValues) {
                    if (defaultValue != 0) {
                        return false;
                    }
                }

                return true;
            }
        };
    }

    /**
     * Receives the start of a capture and then its result, either a bitmap or a failure.
     */
    public interface ScreenshotMakingProcessListener {
        void onScreenshotMakingEnded(Bitmap data);

        void onScreenshotMakingStarted();

        void onScreenshotMakingFailed();
    }
}
