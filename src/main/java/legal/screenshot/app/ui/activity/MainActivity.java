/*
 * Hosts the main navigation graph, rebuilds it from any newly delivered intent, and stops the
 * screenshot service when created.
 */
package legal.screenshot.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import legal.screenshot.app.R;
import legal.screenshot.app.services.ScreenshotMakerService;

/**
 * Главная активити в приложении.
 */

public class MainActivity
        extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStartNavigationGraph(getIntent());
        // stopService does nothing when the service is not running, so this is called on every
        // creation without checking.
        stopScreenshotMakerService();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the running activity sets the graph again with its extras, so
        // the start destination is shown with the new arguments.
        setStartNavigationGraph(intent);
    }

    private void setStartNavigationGraph(Intent intent) {
        setNavigationGraph(R.navigation.graph_main_activity, intent.getExtras());
    }

    private void stopScreenshotMakerService() {
        stopService(new Intent(this, ScreenshotMakerService.class));
    }
}
