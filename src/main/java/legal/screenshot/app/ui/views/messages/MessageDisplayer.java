/*
 * Shows transient Snackbar messages anchored to a view that is held only weakly. Each show call
 * builds a new Snackbar, with an optional blue action button, and records it in currentSnackBar. A
 * callback keeps that field in step with the bar on screen, so hideMessage can dismiss whatever is
 * showing.
 */
package legal.screenshot.app.ui.views.messages;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import legal.screenshot.app.R;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class MessageDisplayer {

    private final LayoutInflater inflater;

    /**
     * Held weakly so the displayer does not keep the view alive. Once the view is collected, every
     * show call silently does nothing.
     */
    private final WeakReference<View> weakReferenceView;

    /**
     * The bar last shown. It is cleared by the dismissal callback and by hideMessage.
     */
    private Snackbar currentSnackBar;

    public MessageDisplayer(final View anchorView,
                            final LayoutInflater inflater) {
        this.weakReferenceView = new WeakReference<>(anchorView);
        this.inflater = inflater;
    }

    public void hideMessage() {
        if (currentSnackBar != null) {
            currentSnackBar.dismiss();
            currentSnackBar = null;
        }
    }

    public void showLongDurationMessage(final String message,
                                        final String actionText,
                                        final MessageActionListener actionListener) {
        showSnackBar(message, actionText, actionListener, Snackbar.LENGTH_LONG);
    }

    public void showIndefiniteDurationMessage(final String message,
                                        final String actionText,
                                        final MessageActionListener actionListener) {
        showSnackBar(message, actionText, actionListener, Snackbar.LENGTH_INDEFINITE);
    }

    public void showLongDurationMessage(final String message) {
        showSnackBar(message, Snackbar.LENGTH_LONG);
    }

    private void showSnackBar(final String message,
                              final String actionText,
                              final MessageActionListener actionListener,
                              final int duration) {
        final View view = weakReferenceView.get();

        // Nothing is shown when the anchor view is gone or the message is null or empty.
        if (view != null && !TextUtils.isEmpty(message)) {
            final Snackbar snackbar = Snackbar.make(view, message, duration)
                    .addCallback(getSnackBarCallback());

            // The action button is added only when actionText is non-null. In that case
            // actionListener must also be non-null, because the click handler calls it without a
            // check.
            final boolean shouldShowButton = actionText == null;
            if (!shouldShowButton) {
                snackbar.setActionTextColor(ResourcesUtils.getColor(R.color.blue));
                snackbar.setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bar is dismissed before the listener runs.
                        snackbar.dismiss();
                        actionListener.onActionClick();
                    }
                });
            }

            currentSnackBar = snackbar;
            snackbar.show();
        }
    }

    private void showSnackBar(final String message, final int duration) {
        showSnackBar(message, null, null, duration);
    }

    /**
     * onShown and onDismissed keep currentSnackBar pointing at the bar actually on screen,
     * including bars dismissed by timeout or swipe.
     */
    private Snackbar.Callback getSnackBarCallback() {
        return new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar sb) {
                currentSnackBar = sb;
            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                currentSnackBar = null;
            }
        };
    }

}
