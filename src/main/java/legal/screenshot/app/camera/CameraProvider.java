/*
 * Drives a CameraX viewfinder and still capture for a PreviewView. init restores settings from a
 * Bundle and starts a single-thread executor. It then binds preview and image capture through a
 * fresh CameraUseCasesBinder in a Runnable posted to the preview view. Each change of lens or
 * flash rebinds: the binder is replaced at once, and the Camera is replaced once
 * ProcessCameraProvider is ready on the main thread. Taps on the preview start focus and metering
 * at the touched point, pinches scale the current zoom ratio, and captures write a file and report
 * back through TakePictureListener.
 */
package legal.screenshot.app.camera;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraProvider {

    /**
     * Handle from the latest successful bind; it stays null until the first asynchronous bind
     * completes, and focus and zoom do nothing while it is null. A bind that throws leaves the
     * previous value in place.
     */
    private Camera camera;
    /**
     * Created in init; takePicture returns without any callback while it is null, that is before
     * init, and CameraX runs the image-saved callbacks on it rather than on the main thread.
     */
    private ExecutorService cameraExecutor;

    private Context context;
    private LifecycleOwner lifecycleOwner;
    private PreviewView previewView;

    /**
     * Replaced by a new instance on every bindCameraUseCases call; it holds the ImageCapture of
     * that binding once its bind has run.
     */
    private CameraUseCasesBinder useCasesBinder;

    /**
     * The single settings object given to every binder; setLensFacing and setFlashMode change it
     * in place before rebinding, so the new binder reads the new values.
     */
    private CameraSettings settings;
    private CameraSettingsProvider settingsProvider;

    /**
     * Stops the capture executor; under ExecutorService rules, callbacks already queued still
     * finish.
     */
    public void shutdown() {
        cameraExecutor.shutdown();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Package-private so that only the builder in this package sets it, before init schedules a
     * bind that uses it.
     */
    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    void setPreviewView(PreviewView previewView) {
        this.previewView = previewView;
    }

    public CameraSettings getSettings() {
        return settings;
    }

    /**
     * Callbacks for takePicture; those that come from CameraX run on cameraExecutor, but the
     * not-bound error is called synchronously on the caller's thread.
     */
    public interface TakePictureListener {
        void onPictureTaken(Uri savedToUri);

        void onTakePictureError(ImageCaptureException e);
    }

    public void takePicture(File file, TakePictureListener takePictureListener) {
        // Before init there is no executor, so the request is dropped and neither listener method
        // is called.
        if (cameraExecutor == null)
            return;

        // The image goes straight to the given file; the Uri later reported comes from CameraX's
        // OutputFileResults.
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        // useCasesBinder is replaced on every rebind, so this uses the ImageCapture of the latest
        // binding. Its ImageCapture stays null until the asynchronous bind has run; a capture
        // asked for before that is reported as an error, so the caller can try again.
        ImageCapture imageCapture = useCasesBinder == null ? null : useCasesBinder.getImageCapture();
        if (imageCapture == null) {
            takePictureListener.onTakePictureError(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Camera is not bound yet", null));
            return;
        }
        // The callback is delivered on cameraExecutor, so listener code runs off the main thread.
        imageCapture.takePicture(outputFileOptions, cameraExecutor, initTakePictureCallback(takePictureListener));
    }

    /**
     * Rebinds at once; for example, LensFacing.FRONT becomes CameraSelector.LENS_FACING_FRONT in
     * the new binder. Until that bind runs, takePicture reports the not-bound error, because the
     * fresh binder has no ImageCapture yet.
     */
    public void setLensFacing(@LensFacing int lensFacing) {
        settings.setLensFacing(lensFacing);
        bindCameraUseCases();
    }

    /**
     * The flash mode is applied when the next binder builds its ImageCapture, so this rebinds both
     * use cases rather than touching the current capture.
     */
    public void setFlashMode(@FlashMode int flashMode) {
        settings.setFlashMode(flashMode);
        bindCameraUseCases();
    }

    /**
     * Stores the current settings under one Bundle key, so that init can restore them when the
     * owner is recreated.
     */
    public void onSaveInstanceState(Bundle outState) {
        settingsProvider.saveToInstanceState(settings, outState);
    }
    ///
    /// Private
    ///

    void init(Bundle savedInstanceState) {
        // Settings must exist before any bind reads them, and the executor before takePicture can
        // run; bindViews goes last because it schedules the first bind.
        initSettings(savedInstanceState);
        initCameraExecutor();
        bindViews();
    }

    private void initSettings(Bundle savedInstanceState) {
        // A null Bundle, or one without stored settings, gives the back lens with the flash off.
        settingsProvider = new CameraSettingsProvider();
        settings = settingsProvider.restoreFromSavedInstanceState(savedInstanceState);
    }

    private void initCameraExecutor() {
        // One thread, so image-saved callbacks are delivered one at a time in the order they are
        // queued.
        cameraExecutor = Executors.newSingleThreadExecutor();
    }

    private void bindViews() {
        previewView.setOnTouchListener(getPreviewViewOnTouchListener());
        // Posting defers the first bind to the UI thread after the view is attached, which the
        // binder needs because it reads previewView.getDisplay() for the capture rotation.
        previewView.post(new Runnable() {
            @Override
            public void run() {
                bindCameraUseCases();
            }
        });
    }


    private View.OnTouchListener getPreviewViewOnTouchListener() {
        // Only a completed single tap reaches onPreviewViewTouch, so focus is not triggered by the
        // touches of a pinch.
        GestureDetector.SimpleOnGestureListener singleTapListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onPreviewViewTouch(e);
            }
        };
        // Uses the context set by the builder, so setContext must have run before init.
        final GestureDetector singleTapGestureDetector = new GestureDetector(context, singleTapListener);

        ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the ratio since the previous scale event, so ratios compound
                // step by step: a step of 1.1 at zoom 2.0 asks for 2.2.
                setZoom(detector.getScaleFactor());
                return true;
            }
        };

        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, scaleListener);

        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The scale detector only sees events that the tap detector did not consume.
                if (singleTapGestureDetector.onTouchEvent(event)) return true;
                return scaleGestureDetector.onTouchEvent(event);
            }
        };
    }

    /**
     * Called from onSingleTapUp, so it normally receives the ACTION_UP of a tap and focuses; any
     * other action returns false.
     */
    private boolean onPreviewViewTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                // Manually focus the viewfinder
                focusOnMotionEventInView(event, previewView);
                return true;
            default:
                return false;
        }
    }

    private void focusOnMotionEventInView(MotionEvent event, View view) {
        focus(event.getX(), event.getY(), view.getWidth(), view.getHeight());
    }

    private void focus(float x, float y, float width, float height) {
        if (camera == null)
            return;

        // The factory normalises the point against the preview's size: a tap at (540, 960) in a
        // 1080x1920 view becomes the centre point (0.5, 0.5).
        MeteringPoint point = new SurfaceOrientedMeteringPointFactory(previewView.getWidth(), previewView.getHeight())
                .createPoint(x, y);
        FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
        // Auto-focus for the future captured image/video
        camera.getCameraControl().startFocusAndMetering(action);
    }

    private void setZoom(float mScaleFactor) {
        // Pinching before the first bind, or before CameraX has published a zoom state, is
        // ignored.
        if (camera == null)
            return;
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState == null)
            return;
        float currentZoomRatio = zoomState.getZoomRatio();
        camera.getCameraControl().setZoomRatio(currentZoomRatio * mScaleFactor);
    }

    private void bindCameraUseCases() {
        // Replaced synchronously, so until the listener below runs, takePicture sees a binder
        // whose ImageCapture is null.
        useCasesBinder = initUseCasesBinder();

        // getInstance returns a future for the process-wide provider; even when it is already
        // complete, the listener is still dispatched through the main executor.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);

        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads the field at run time, so if another rebind has started in the
                    // meantime, this listener binds the newer binder. A failed future is swallowed
                    // and leaves camera unchanged.
                    camera = useCasesBinder.bind(cameraProviderFuture);
                } catch (ExecutionException | InterruptedException e) {
                }
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * @return new instance every time called
     */
    private CameraUseCasesBinder initUseCasesBinder() {
        // Every binder gets the same settings and provider objects, so changes made before a
        // rebind are visible to it.
        return new CameraUseCasesBinder(previewView, lifecycleOwner)
                .setSettings(settings)
                .setSettingsProvider(settingsProvider);
    }

    /**
     * Adapts CameraX's saved-image callback to TakePictureListener: success passes the saved Uri,
     * and failure passes the CameraX exception through unchanged.
     */
    private ImageCapture.OnImageSavedCallback initTakePictureCallback(final TakePictureListener takePictureListener) {
        return new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                takePictureListener.onPictureTaken(outputFileResults.getSavedUri());
            }

            @Override
            public void onError(ImageCaptureException e) {
                takePictureListener.onTakePictureError(e);
            }
        };
    }
}
