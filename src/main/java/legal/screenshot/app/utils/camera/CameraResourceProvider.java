package legal.screenshot.app.utils.camera;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import legal.screenshot.app.R;
import legal.screenshot.app.camera.FlashMode;
import legal.screenshot.app.camera.LensFacing;

/**
 * Picks the icons of the camera toolbar buttons and the notice shown when the flash mode changes.
 */
public class CameraResourceProvider {

    @DrawableRes
    public int getLensFacingImageResource(@LensFacing int lensFacing) {
        switch (lensFacing) {
            // A lens value with no case of its own falls back to an icon; flash modes below throw
            // instead.
            case LensFacing.BACK: return R.drawable.ic_lens_facing_back;
            // As in CameraSettingsProvider, any value other than BACK is the front lens.
            default: return R.drawable.ic_lens_facing_front;
        }
    }

    @DrawableRes
    public int getFlashModeImageResource(@FlashMode int flashMode) {
        switch (flashMode) {
            case FlashMode.OFF: return R.drawable.ic_flash_mode_off;
            case FlashMode.ON: return R.drawable.ic_flash_mode_on;
            case FlashMode.AUTO: return R.drawable.ic_flash_mode_auto;
            // An unknown flash mode throws instead of showing a wrong icon.
            default: throw new RuntimeException("Unknown flash mode");
        }
    }

    @StringRes
    public int getFlashModeNoticeStringResource(@FlashMode int flashMode) {
        switch (flashMode) {
            case FlashMode.OFF: return R.string.notice_flash_mode_off;
            case FlashMode.ON: return R.string.notice_flash_mode_on;
            case FlashMode.AUTO: return R.string.notice_flash_mode_auto;
            // Keep in step with getFlashModeImageResource: a new mode needs a case in both.
            default: throw new RuntimeException("Unknown flash mode");
        }
    }
}
