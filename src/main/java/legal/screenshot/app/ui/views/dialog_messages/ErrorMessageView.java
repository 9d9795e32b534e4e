/*
 * An error overlay built on DialogMessageView. It binds a description text and two click targets
 * from its layout and forwards their clicks to a listener given at construction. The error string
 * resource is passed on each attach, so one instance can show different errors.
 */
package legal.screenshot.app.ui.views.dialog_messages;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import legal.screenshot.app.R;

public class ErrorMessageView extends DialogMessageView {

    private TextView errorDescriptionText;

    private final ErrorMessageEventListener eventListener;

    public ErrorMessageView(final Context context,
                            final ErrorMessageEventListener eventListener) {
        super(context, R.layout.view_error_dialog_message);
        this.eventListener = eventListener;
        initViews();
        initListeners();
    }

    /**
     * The text is set before the view is added, so the overlay never appears with stale text. A
     * repeat call while already attached only updates the text.
     */
    public void attachToWindow(final int errorTextResId) {
        errorDescriptionText.setText(errorTextResId);
        super.attachToWindow();
    }

    private void initViews() {
        errorDescriptionText = findViewById(R.id.error_description_text);
    }

    private void initListeners() {
        // A tap on the backdrop reports a dismiss. The view does not detach itself, so the
        // listener has to call detachFromWindow.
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
    }

    /**
     * Receives the two user actions. Neither callback removes the overlay on its own.
     */
    public interface ErrorMessageEventListener {

        void onDismissMessage();

        void onContinueButtonClick();
    }
}
