/*
 * Builds the preview and still-capture use cases and a camera selector from the shared settings,
 * then binds them to the lifecycle owner through ProcessCameraProvider. CameraProvider calls bind
 * only from the provider future's listener, so the blocking get returns at once. The ImageCapture
 * stays null until bind runs, and getImageCapture exposes it for capture requests.
 */
package legal.screenshot.app.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class CameraUseCasesBinder {
    /**
     * Null until bind runs; it is one of the two use cases bound to the lifecycle owner.
     */
    private ImageCapture imageCapture;

    private PreviewView previewView;
    private LifecycleOwner lifecycleOwner;

    private CameraSettings settings;
    private CameraSettingsProvider settingsProvider;

    public CameraUseCasesBinder(PreviewView previewView, LifecycleOwner lifecycleOwner) {
        this.previewView = previewView;
        this.lifecycleOwner = lifecycleOwner;
    }

    public CameraUseCasesBinder setSettings(CameraSettings settings) {
        this.settings = settings;
        return this;
    }

    public CameraUseCasesBinder setSettingsProvider(CameraSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
        return this;
    }

    public ImageCapture getImageCapture() {
        return imageCapture;
    }

    public Camera bind(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) throws ExecutionException, InterruptedException {
        // get() would block, but the caller runs this from the future's own listener, so the
        // result is ready; a failed future throws ExecutionException to the caller.
        ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

        Preview preview = initPreview();
        CameraSelector cameraSelector = initCameraSelector();
        // Reads previewView's display rotation, so the view must be attached here; the result is
        // stored in the field so that takePicture can use it.
        imageCapture = initImageCapture();

        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll();

        // Binds capture and preview together, so CameraX starts and stops both with the lifecycle
        // owner.
        Camera camera = initCamera(cameraProvider, cameraSelector, preview);
        // Connects the preview output to the view; the returned Camera becomes CameraProvider's
        // handle for focus and zoom.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        return camera;
    }

    private Preview initPreview() {
        return new Preview.Builder().build();
    }

    private CameraSelector initCameraSelector() {
        // For example, LensFacing.FRONT maps to LENS_FACING_FRONT, so the selector only accepts
        // front-facing cameras.
        return new CameraSelector.Builder()
                .requireLensFacing(settingsProvider.getAndroidXLensFacing(settings.getLensFacing()))
                .build();
    }

    private ImageCapture initImageCapture() {
        // The target rotation is read from the display at bind time and kept until the next bind.
        // The flash mapping throws on an unknown value.
        return new ImageCapture.Builder()
                .setTargetRotation(previewView.getDisplay().getRotation())
                .setMaxResolution(CameraSettings.MAX_PHOTO_RESOLUTION)
                .setFlashMode(settingsProvider.getAndroidXFlashMode(settings.getFlashMode()))
                .build();
    }

    private Camera initCamera(ProcessCameraProvider cameraProvider, CameraSelector cameraSelector, Preview preview) {
        return cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, imageCapture, preview);
    }

}
