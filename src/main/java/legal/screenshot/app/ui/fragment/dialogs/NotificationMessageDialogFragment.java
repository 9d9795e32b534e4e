/*
 * Base for the app's message dialogs. Subclasses supply the title, description, button labels,
 * layout and click reactions through overridable hooks; this class inflates the layout, fills in
 * the texts and wires the two buttons. onViewCreated runs setup in a fixed order, looking up the
 * views before any setter touches them. A flag set by the button handlers lets onDismiss tell a
 * button close from any other dismissal, and only the latter reaches
 * onDismissByClickingOnOuterArea. The static show helper tags each dialog with its class's simple
 * name and retries later when the manager refuses.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import legal.screenshot.app.R;
import legal.screenshot.app.utils.crash_logger.Crashlytics;

public abstract class NotificationMessageDialogFragment extends BaseDialogFragment {
    private TextView titleText;
    private TextView descriptionText;
    private TextView positiveButtonText;
    private TextView negativeButtonText;
    /**
     * True only between a button click and the onDismiss that follows; onDismiss resets it so the
     * next dismissal is judged afresh.
     */
    private boolean isDismissedByButtonClick = false;

    protected static void show(final NotificationMessageDialogFragment fragment,
                               final FragmentManager fragmentManager) {
        try {
            // The tag is the concrete subclass's simple name, for example
            // RemoveDraftMessageDialogFragment.
            fragment.show(fragmentManager, fragment.getClass().getSimpleName());
        } catch (IllegalStateException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            // Retry on the next main loop pass when the state does not allow showing yet
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The runnable goes to the Looper of the calling thread. The retry passes
                    // through the same try/catch, so another failure posts another retry.
                    show(fragment, fragmentManager);
                }
            });
        }
    }

    /**
     * The only abstract hook: every subclass must supply a title.
     */
    protected abstract String getTitleText();

    /**
     * Null or empty hides the description view.
     */
    protected String getDescriptionText() {
        return null;
    }

    /**
     * Null by default, which hides the positive button; override this to show it.
     */
    protected String getPositiveButtonText() {
        return null;
    }

    /**
     * Default label for the negative button, which is always visible when the layout contains it.
     */
    protected String getNegativeButtonText() {
        return getString(R.string.button_okay);
    }

    /**
     * Subclasses may swap the layout. Optional views missing from it are found as null and
     * skipped, but every layout must contain the title view, since setTitle does not check for
     * null.
     */
    protected int getLayoutResId() {
        return R.layout.dialog_frament_notification_message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because every later step reads the fields it sets.
        initViews(view);
        initListeners(view);
        setTitle();
        setDescription();
        setTextOfButtons();
        setButtonsVisibility();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The button handlers set the flag before calling dismiss, so a button close skips this
        // hook, while any other dismissal, such as a tap outside, triggers it.
        if (!isDismissedByButtonClick) {
            onDismissByClickingOnOuterArea();
        }

        isDismissedByButtonClick = false;
        super.onDismiss(dialog);
    }

    protected void onPositiveButtonClick() {
    }

    protected void onNegativeButtonClick() {
    }

    protected void onDismissByClickingOnOuterArea() {
    }

    /**
     * Null when there are no arguments or the key is absent.
     */
    protected String getStringFromArgs(String key) {
        Bundle bundle = getArguments();
        return bundle == null || !bundle.containsKey(key)
                ? null : bundle.getString(key);
    }

    /**
     * Returns 0 when there are no arguments or the key is absent, so a missing value looks the
     * same as a stored zero.
     */
    protected int getIntFromArgs(String key) {
        Bundle bundle = getArguments();
        return bundle == null || !bundle.containsKey(key)
                ? 0 : bundle.getInt(key);
    }

    private void initViews(View view) {
        titleText = view.findViewById(R.id.dialog_title_text);
        descriptionText = view.findViewById(R.id.dialog_description_text);
        positiveButtonText = view.findViewById(R.id.dialog_positive_button_view);
        negativeButtonText = view.findViewById(R.id.dialog_negative_button_view);
    }

    private void setTitle() {
        String title = getTitleText();
        titleText.setText(title);
    }

    private void setDescription() {
        if (null == descriptionText) {
            return;
        }

        String description = getDescriptionText();
        if (TextUtils.isEmpty(description)) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setText(description);
        }
    }

    private void initListeners(View view) {
        if (null != negativeButtonText) {
            negativeButtonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before dismiss so that onDismiss sees it; the subclass hook
                    // runs after dismissal has begun. The positive handler follows the same order.
                    isDismissedByButtonClick = true;
                    dismiss();
                    onNegativeButtonClick();
                }
            });
        }

        if (null != positiveButtonText) {
            positiveButtonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isDismissedByButtonClick = true;
                    dismiss();
                    onPositiveButtonClick();
                }
            });
        }
    }

    private void setTextOfButtons() {
        if (null != positiveButtonText) {
            positiveButtonText.setText(getPositiveButtonText());
        }

        if (null != negativeButtonText) {
            negativeButtonText.setText(getNegativeButtonText());
        }
    }

    private void setButtonsVisibility() {
        if (null == positiveButtonText) {
            return;
        }

        // A null or empty label, as with the default, hides the positive button; any other text
        // makes it visible.
        boolean positiveButtonNameIsEmpty = TextUtils.isEmpty(getPositiveButtonText());
        positiveButtonText.setVisibility(positiveButtonNameIsEmpty
                ? View.GONE
                : View.VISIBLE);
    }
}
