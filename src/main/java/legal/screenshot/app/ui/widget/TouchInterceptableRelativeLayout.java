/*
 * A RelativeLayout that claims every touch gesture before any of its children can see it.
 */
package legal.screenshot.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class TouchInterceptableRelativeLayout extends RelativeLayout {

    public TouchInterceptableRelativeLayout(Context context) {
        this(context, null);
    }

    public TouchInterceptableRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchInterceptableRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TouchInterceptableRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true for every event sends the whole gesture to this layout's own onTouchEvent.
     * Child views such as buttons therefore never receive touches while they sit inside it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
