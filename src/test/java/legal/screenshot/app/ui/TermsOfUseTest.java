/*
 * Drives SplashScreenActivity under Robolectric: ticking the checkbox enables Continue, which
 * starts MainActivity and finishes the splash, and a second splash built after an acceptance goes
 * straight to MainActivity. Each test reads the started activity from the activity's shadow rather
 * than running the next screen.
 */
package legal.screenshot.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.activity.SplashScreenActivity;

/**
 * The terms of use are accepted on the first start and skipped afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsOfUseTest {

    @Test
    public void acceptingTheTermsOpensTheMainScreen() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        ((CheckBox) activity.findViewById(R.id.button_checkbox)).setChecked(true);
        activity.findViewById(R.id.button_continue).performClick();

        assertEquals(MainActivity.class.getName(), nextActivity(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueStaysBlockedUntilTheBoxIsTicked() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        TextView continueButton = activity.findViewById(R.id.button_continue);
        CheckBox checkbox = activity.findViewById(R.id.button_checkbox);

        // Continue starts disabled, and ticking then unticking the box leaves it disabled, so the
        // click below must start nothing and leave the splash open.
        assertFalse(continueButton.isEnabled());
        checkbox.setChecked(true);
        checkbox.setChecked(false);
        assertFalse(continueButton.isEnabled());
        continueButton.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLaterStartSkipsTheTerms() {
        SplashScreenActivity first = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ((CheckBox) first.findViewById(R.id.button_checkbox)).setChecked(true);
        first.findViewById(R.id.button_continue).performClick();

        // A fresh activity instance: only state kept outside the first instance can make it skip
        // the terms.
        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), nextActivity(again));
    }

    private static String nextActivity(SplashScreenActivity activity) {
        // getNextStartedActivity gives null when no activity was started, and getComponent then
        // throws, failing the test.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
