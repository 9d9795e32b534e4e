/*
 * Builds the splash activity through its full lifecycle under Robolectric, with native graphics
 * and a 360 by 640 dp xhdpi screen, and with the server rule running around the method. It drains
 * the main looper, then walks the visible view tree for texts and renders the decor view into a
 * bitmap written as PNG.
 */
package legal.screenshot.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import legal.screenshot.app.testing.ServerStandIn;
import legal.screenshot.app.ui.activity.SplashScreenActivity;

/**
 * The README's start command: launches the launcher activity under Robolectric (the host), with the app's server
 * stand-in running, and prints what the first screen shows: its texts, and a PNG of it in target/first-screen.png.
 * Not a test: surefire runs it only when asked for by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs the tasks already queued on the main thread during setup, so the screen shows their
        // effect before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder("First screen (" + activity.getClass().getSimpleName() + "):\n");
        collectTexts(root, texts);

        // The decor view must already be laid out; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must exist or the
        // stream fails to open.
        File png = new File("target/first-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(texts + "Picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Skips invisible and gone views along with their whole subtree, so a visible child of a
        // hidden parent is never listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
