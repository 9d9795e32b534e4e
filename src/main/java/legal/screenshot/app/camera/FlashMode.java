package legal.screenshot.app.camera;

import androidx.annotation.IntDef;

/**
 * IntDef constants for the flash mode; CameraSettingsProvider maps each one to the matching
 * ImageCapture constant.
 */
@IntDef({FlashMode.OFF, FlashMode.ON, FlashMode.AUTO})
public @interface FlashMode {
    int OFF = 0;
    int ON = 1;
    int AUTO = 2;
}
