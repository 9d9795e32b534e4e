/*
 * Shows an image full screen. open puts the path in the IMAGE_PATH extra and starts the activity
 * without asking for a result, and onCreate passes those extras to the fullscreen-image graph's
 * start destination.
 */
package legal.screenshot.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import legal.screenshot.app.R;

/**
 * Активити для открытия картинок на весь экран.
 */

public class FullscreenImageActivity
        extends BaseActivity {

    public static void open(Fragment fragment, String imagePath) {
        Intent launchIntent = new Intent(fragment.getContext(), FullscreenImageActivity.class);
        launchIntent.putExtra("IMAGE_PATH", imagePath);
        fragment.startActivity(launchIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationGraph(R.navigation.graph_fullscreen_image, getIntent().getExtras());
    }
}
