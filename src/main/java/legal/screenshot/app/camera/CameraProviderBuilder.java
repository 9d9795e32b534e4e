/*
 * Collects the context, lifecycle owner, preview view and saved state, then creates a
 * CameraProvider, hands it these values and calls init last. init uses the preview view at once,
 * so setPreviewView must be called before build. A null Bundle is accepted and gives default
 * settings.
 */
package legal.screenshot.app.camera;

import android.content.Context;
import android.os.Bundle;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

public class CameraProviderBuilder {

    private Context context;
    private LifecycleOwner lifecycleOwner;
    private PreviewView previewView;
    private Bundle savedInstanceState;

    public static CameraProviderBuilder with(Context context) {
        CameraProviderBuilder cameraProviderBuilder = new CameraProviderBuilder();
        cameraProviderBuilder.setContext(context);
        return cameraProviderBuilder;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained; with() calls it for you.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public CameraProviderBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public CameraProviderBuilder setPreviewView(PreviewView previewView) {
        this.previewView = previewView;
        return this;
    }

    public CameraProviderBuilder setSavedInstanceState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        return this;
    }

    public CameraProvider build() {
        CameraProvider cameraProvider = new CameraProvider();
        cameraProvider.setContext(context);
        cameraProvider.setLifecycleOwner(lifecycleOwner);
        cameraProvider.setPreviewView(previewView);
        // Runs after all setters, because init installs touch handling on the preview view and
        // posts the first bind, which uses the context and lifecycle owner.
        cameraProvider.init(savedInstanceState);
        return cameraProvider;
    }
}
