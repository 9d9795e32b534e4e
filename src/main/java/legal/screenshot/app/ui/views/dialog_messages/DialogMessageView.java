/*
 * Inflates one layout and shows it as a full-screen overlay window through the system
 * WindowManager, outside any activity. The constructor builds the view and its window parameters
 * once. attachToWindow and detachFromWindow then add and remove that same view. The isAttached
 * flag guards both calls, so repeating either one does nothing. Subclasses reach child views
 * through findViewById and wire them up before attaching.
 */
package legal.screenshot.app.ui.views.dialog_messages;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class DialogMessageView {

    private WindowManager windowManager;

    private final View rootView;

    private WindowManager.LayoutParams layoutParams;

    /**
     * Tracks whether rootView is currently added to the window, so addView and removeView run only
     * when the state actually changes.
     */
    private boolean isAttached;

    public DialogMessageView(final Context context,
                             final int layoutId) {
        // Inflated with no parent, so its size and placement come from the window parameters built
        // below rather than from a parent layout.
        rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createScreenshotMakerViewLayoutParams();
    }

    public void attachToWindow() {
        if (!isAttached) {
            windowManager.addView(rootView, layoutParams);
        }
        isAttached = true;
    }

    public void detachFromWindow() {
        if (isAttached) {
            windowManager.removeView(rootView);
        }
        isAttached = false;
    }

    protected final <T extends View> T findViewById(final int viewId) {
        return rootView.findViewById(viewId);
    }

    private WindowManager.LayoutParams createScreenshotMakerViewLayoutParams() {
        final int layoutFlag;
        // TYPE_PHONE is deprecated from Android O onward, where overlays drawn over other apps
        // must use TYPE_APPLICATION_OVERLAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Not focusable and not touch-modal, so key input and touches outside the view still reach
        // whatever lies beneath it. FLAG_LAYOUT_NO_LIMITS lets the view extend past the screen
        // edges.
        final int flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        return new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                layoutFlag,
                flags,
                PixelFormat.TRANSLUCENT);
    }
}
