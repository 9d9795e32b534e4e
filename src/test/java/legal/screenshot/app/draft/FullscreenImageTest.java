/*
 * Opens the full-screen image screen on an image file passed by absolute path. It draws the image
 * view until the loading view disappears, checks that the image decoded at its source size, and
 * then checks that the close button finishes the activity.
 */
package legal.screenshot.app.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import legal.screenshot.app.R;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.ui.activity.FullscreenImageActivity;

/**
 * A draft's image full screen, decoded through Picasso.
 */
@RunWith(RobolectricTestRunner.class)
public class FullscreenImageTest {

    @Test
    public void theImageIsShownFullScreenAndClosesWithItsButton() throws Exception {
        File image = Drafts.imageFile("full");
        Intent intent = new Intent(Drafts.context(), FullscreenImageActivity.class)
                .putExtra("IMAGE_PATH", image.getAbsolutePath());

        FullscreenImageActivity activity = Robolectric.buildActivity(FullscreenImageActivity.class, intent).setup().get();

        SubsamplingScaleImageView imageView = activity.findViewById(R.id.image_view);
        View loading = activity.findViewById(R.id.view_loading);
        // The host draws no frames: the view is drawn as the device would each frame (it decodes on its first draw).
        Canvas frame = new Canvas(Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888));
        Idle.until(() -> {
            imageView.draw(frame);
            return loading.getVisibility() == View.GONE;
        });
        assertTrue(imageView.isImageLoaded());
        // getSWidth and getSHeight report the source image's size, not the view's, so 60 by 40
        // must be the pixel size of the file itself.
        assertEquals(60, imageView.getSWidth());
        assertEquals(40, imageView.getSHeight());

        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
