package legal.screenshot.app.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.utils.formatters.PriceFormatter;

/**
 * Floating overlay of the screenshot widget, shown on top of other apps through WindowManager.
 * Its root takes every touch from its children: a drag moves the overlay, a tap clicks the button
 * under the finger.
 */
public class ScreenshotMakerView {
    private static final float DISABLED_BUTTON_ALPHA = 0.5f;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    private final View rootView;
    /**
     * Distance in pixels a finger may move before the touch counts as a drag instead of a tap.
     */
    private final int touchSlop;

    private final View doneButton;
    private final View takeScreenshotButton;
    private final View priceContent;
    private final TextView currentPriceText;

    /**
     * WindowManager throws on adding a view twice or removing one it does not hold, so this flag
     * guards both calls.
     */
    private boolean isAttached;

    public ScreenshotMakerView(final Context context) {
        // Inflated with no parent because the view becomes the root of its own overlay window.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_screenshot_maker, null, false);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        doneButton = rootView.findViewById(R.id.button_done);
        takeScreenshotButton = rootView.findViewById(R.id.button_take_screenshot);
        priceContent = rootView.findViewById(R.id.price_content);
        currentPriceText = rootView.findViewById(R.id.text_current_price);

        // Runs before any attach, so only the params change here; attachToWindow applies them
        // later.
        setDefaultPosition();
        rootView.setOnTouchListener(new DragTouchListener());
    }

    /**
     * Calling this twice adds the view only once.
     */
    public void attachToWindow() {
        if (!isAttached) {
            windowManager.addView(rootView, layoutParams);
        }
        isAttached = true;
    }

    /**
     * The position is kept in the layout params, so a later attach puts the overlay back where it
     * was.
     */
    public void detachFromWindow() {
        if (isAttached) {
            windowManager.removeView(rootView);
        }
        isAttached = false;
    }

    /**
     * Removes the overlay and drops the click listeners, so nothing fires after the widget is gone.
     */
    public void destroy() {
        // Also works when not attached: detachFromWindow then skips the removal.
        detachFromWindow();
        doneButton.setOnClickListener(null);
        takeScreenshotButton.setOnClickListener(null);
    }

    /**
     * At the right edge, a third of the screen height from the top.
     */
    public void setDefaultPosition() {
        layoutParams.x = 0;
        // On a screen 1920 pixels tall the top of the overlay sits 640 pixels down.
        layoutParams.y = rootView.getResources().getDisplayMetrics().heightPixels / 3;
        updateLayout();
    }

    public void setDoneButtonClickListener(final View.OnClickListener listener) {
        doneButton.setOnClickListener(listener);
    }

    public void setTakeScreenshotButtonClickListener(final View.OnClickListener listener) {
        takeScreenshotButton.setOnClickListener(listener);
    }

    /**
     * The price is hidden while it loads; INVISIBLE keeps the overlay's size from jumping.
     */
    public void setCurrentPriceLoadingState(final boolean isLoading) {
        priceContent.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    public void setCurrentPrice(final Price price) {
        // price must not be null; its value goes to PriceFormatter unchanged.
        currentPriceText.setText(PriceFormatter.formatRubles(price.getValue()));
    }

    public void showCurrentPriceLoadingError() {
        currentPriceText.setText(R.string.error_loading_price);
    }

    /**
     * A disabled button is dimmed and ignores taps.
     */
    public void setTakingScreenshotButtonAvailability(final boolean available) {
        takeScreenshotButton.setEnabled(available);
        takeScreenshotButton.setAlpha(available ? 1f : DISABLED_BUTTON_ALPHA);
    }

    private void updateLayout() {
        // While detached the position is only stored in the params.
        if (isAttached) {
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }

    /**
     * Touch coordinates are relative to the root, which sits at the window's origin, as do the
     * buttons' visible rects.
     */
    private void performClickAt(final float x, final float y) {
        if (isViewAt(doneButton, x, y)) {
            doneButton.performClick();
        } else if (takeScreenshotButton.isEnabled() && isViewAt(takeScreenshotButton, x, y)) {
            takeScreenshotButton.performClick();
        }
    }

    private boolean isViewAt(final View view, final float x, final float y) {
        final Rect rect = new Rect();
        // getGlobalVisibleRect is false for a hidden or fully clipped view, so such a button never
        // takes a tap.
        return view.getGlobalVisibleRect(rect) && rect.contains((int) x, (int) y);
    }

    private WindowManager.LayoutParams createLayoutParams() {
        final int layoutFlag;
        // TYPE_PHONE is refused for overlays from Android O on, and TYPE_APPLICATION_OVERLAY
        // exists only from there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // NOT_FOCUSABLE keeps the keyboard and key events with the app underneath. NOT_TOUCH_MODAL
        // passes touches outside the overlay on to that app.
        final int flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                flags,
                PixelFormat.TRANSLUCENT);
        // With END gravity x counts from the right edge of the screen.
        params.gravity = Gravity.TOP | Gravity.END;
        return params;
    }

    private class DragTouchListener implements View.OnTouchListener {
        private int startX;
        private int startY;
        private float startRawX;
        private float startRawY;
        private boolean isDragging;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(final View view, final MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-based and stay steady while the window moves
                    // under the finger; view-relative ones would shift with each move.
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    startRawX = event.getRawX();
                    startRawY = event.getRawY();
                    isDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float dx = event.getRawX() - startRawX;
                    final float dy = event.getRawY() - startRawY;
                    // Once past the slop the drag holds until the next DOWN. With a slop of 8, a
                    // move of 5 by 5 (about 7.1) is still a tap, and 6 by 6 (about 8.5) starts a
                    // drag.
                    if (!isDragging && Math.hypot(dx, dy) > touchSlop) {
                        isDragging = true;
                    }
                    if (isDragging) {
                        // Moving right brings the overlay closer to the right edge, so x shrinks.
                        layoutParams.x = startX - (int) dx;
                        // Both offsets are measured from the DOWN point, not from the last MOVE,
                        // so cutting to int never piles up.
                        layoutParams.y = startY + (int) dy;
                        updateLayout();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a touch that never moved past the slop is a tap.
                    if (!isDragging) {
                        performClickAt(event.getX(), event.getY());
                    }
                    break;
            }
            // Every event is consumed, so the whole gesture comes to this listener.
            return true;
        }
    }
}
