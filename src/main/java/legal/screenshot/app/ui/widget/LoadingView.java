/*
 * A spinner image that rotates continuously. It loads the spinner drawable, builds one endless
 * rotation and starts it at construction. setVisibility restarts the rotation when the view is
 * shown and clears it when the view is hidden or gone, so a spinner that is not shown does not
 * keep animating.
 */
package legal.screenshot.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import legal.screenshot.app.R;

public class LoadingView extends AppCompatImageView {

    private RotateAnimation rotateAnimation;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setImageResource(R.drawable.ic_spinner);
        initRotateAnimation();
        startAnimation(rotateAnimation);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // super runs first, so the new visibility is already in effect before the animation starts
        // or stops.
        switch (visibility) {
            case VISIBLE:
                startAnimation();
                break;
            case INVISIBLE:
            case GONE:
                clearAnimation();
                break;
        }
    }

    private void startAnimation() {
        startAnimation(rotateAnimation);
    }

    private void initRotateAnimation() {
        // Rotates from -360 to 360 degrees around the view's centre, which is two full turns per
        // cycle. Over 1800 ms that is 720 / 1.8 = 400 degrees per second at a steady rate,
        // repeated without end.
        rotateAnimation = new RotateAnimation(
                -360, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setDuration(1800);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }

}
