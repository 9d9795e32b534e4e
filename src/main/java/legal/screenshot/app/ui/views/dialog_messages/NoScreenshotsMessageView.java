package legal.screenshot.app.ui.views.dialog_messages;

import android.content.Context;
import android.view.View;

import legal.screenshot.app.R;

/**
 * Overlay dialog telling that no screenshot has been taken yet, with continue and exit buttons and
 * a tap-outside dismiss.
 */
public class NoScreenshotsMessageView extends DialogMessageView {

    /**
     * Required: every handler calls it without a null check.
     */
    private final NoScreenshotsMessageEventListener eventListener;

    public NoScreenshotsMessageView(final Context context,
                                    final NoScreenshotsMessageEventListener eventListener) {
        // The layout must hold background_view, continue_button and exit_button; initListeners
        // sets a listener on each.
        super(context, R.layout.view_no_screenshots_dialog_message);
        this.eventListener = eventListener;
        initListeners();
    }

    private void initListeners() {
        // Tapping the background only reports a dismiss; hiding the message is left to the
        // listener.
        findViewById(R.id.background_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onDismissMessage();
            }
        });

        findViewById(R.id.continue_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onContinueButtonClick();
            }
        });

        findViewById(R.id.exit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventListener.onExitButtonClick();
            }
        });
    }

    /**
     * The callbacks run on the main thread from click handlers; none of them detaches the overlay
     * by itself.
     */
    public interface NoScreenshotsMessageEventListener {

        void onContinueButtonClick();

        void onExitButtonClick();

        void onDismissMessage();
    }
}
