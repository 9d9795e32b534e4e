package legal.screenshot.app.camera;

import androidx.annotation.IntDef;

/**
 * IntDef constants for the lens choice; CameraSettingsProvider maps BACK to the CameraX back lens
 * and anything else to the front lens.
 */
@IntDef({LensFacing.BACK, LensFacing.FRONT})
public @interface LensFacing {
    int BACK = 0;
    int FRONT = 1;
}
