/*
 * Typedef for screen ids; MAIN_SCREEN takes the generated resource id R.id.main_activity, so its
 * number is fixed at build time.
 */
package legal.screenshot.app.data.constants.screen;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import legal.screenshot.app.R;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ScreenIdentifier.MAIN_SCREEN})
public @interface ScreenIdentifier {

    int MAIN_SCREEN = R.id.main_activity;
}
