package legal.screenshot.app.utils.camera;

import legal.screenshot.app.camera.FlashMode;
import legal.screenshot.app.camera.LensFacing;

/**
 * Gives the setting that follows the current one when a camera toolbar button is pressed.
 */
public class CameraSettingsChanger {

    /**
     * Switches between the back and the front lens.
     */
    @LensFacing
    public int getNextLensFacing(@LensFacing int lensFacing) {
        switch (lensFacing) {
            case LensFacing.BACK: return LensFacing.FRONT;
            // Any value other than BACK, not only FRONT, goes to BACK.
            default: return LensFacing.BACK;
        }
    }

    /**
     * Cycles off, on, auto and back to off.
     */
    @FlashMode
    public int getNextFlashMode(@FlashMode int flashMode) {
        switch (flashMode) {
            case FlashMode.OFF: return FlashMode.ON;
            case FlashMode.ON: return FlashMode.AUTO;
            // AUTO and any unknown value both lead to OFF, so the cycle recovers from a bad value.
            default: return FlashMode.OFF;
        }
    }
}
