/*
 * Saves and restores CameraSettings under one Bundle key and translates the app's lens and flash
 * constants into CameraX values. Restore falls back to the back lens with the flash off when there
 * is no Bundle or no stored entry. CameraUseCasesBinder calls the mapping methods each time it
 * builds a selector or a capture use case.
 */
package legal.screenshot.app.camera;

import android.os.Bundle;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

public class CameraSettingsProvider {

    /**
     * Key shared by save and restore; changing it drops settings saved under the old key.
     */
    private static final String STATE_SETTINGS = "STATE_SETTINGS";

    public CameraSettings restoreFromSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            return getDefault();

        CameraSettings cameraSettings = savedInstanceState.getParcelable(STATE_SETTINGS);

        if (cameraSettings == null)
            return getDefault();

        return cameraSettings;
    }

    public void saveToInstanceState(CameraSettings cameraSettings, Bundle outState) {
        outState.putParcelable(STATE_SETTINGS, cameraSettings);
    }

    private CameraSettings getDefault() {
        return new CameraSettings(LensFacing.BACK, FlashMode.OFF);
    }

    /**
     * Unlike the lens mapping, an unknown value throws: for example, 5 raises RuntimeException
     * while the binder builds its ImageCapture.
     */
    public int getAndroidXFlashMode(@FlashMode int flashMode) {
        switch (flashMode) {
            case FlashMode.ON: return ImageCapture.FLASH_MODE_ON;
            case FlashMode.OFF: return ImageCapture.FLASH_MODE_OFF;
            case FlashMode.AUTO: return ImageCapture.FLASH_MODE_AUTO;
            default: throw new RuntimeException("Unknown flash mode");
        }
    }

    /**
     * Anything other than BACK, including an unknown value, selects the front lens.
     */
    public int getAndroidXLensFacing(@LensFacing int lensFacing) {
        switch (lensFacing) {
            case LensFacing.BACK: return CameraSelector.LENS_FACING_BACK;
            default: return CameraSelector.LENS_FACING_FRONT;
        }
    }
}
