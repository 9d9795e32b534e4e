package legal.screenshot.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.activity.MainActivity;
import legal.screenshot.app.ui.activity.SplashScreenActivity;

/**
 * Job 1: the terms of use are accepted on the first start and skipped afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsOfUseTest {

    @Test
    public void acceptingTheTermsOpensTheMainScreenAndIsRemembered() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity activity = controller.get();

        TextView continueButton = activity.findViewById(R.id.button_continue);
        assertFalse(continueButton.isEnabled());
        continueButton.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        ((CheckBox) activity.findViewById(R.id.button_checkbox)).setChecked(true);
        assertTrue(continueButton.isEnabled());
        continueButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
