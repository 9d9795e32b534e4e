/*
 * Starts the app on the terms-of-use graph with no start arguments; the screenshot service also
 * opens this activity when its widget closes.
 */
package legal.screenshot.app.ui.activity;

import android.os.Bundle;

import legal.screenshot.app.R;

/**
 * Стартовое активити.
 */

public class SplashScreenActivity
        extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationGraph(R.navigation.terms_of_use_graph);
    }
}
