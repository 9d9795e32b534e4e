/*
 * Attention dialog that states the protocol creation limits, namely a maximum image count and a
 * maximum time. The caller's limits are stored as int arguments, and the description is built from
 * them when the view is set up, with the time shown in whole minutes. Pressing the single default
 * button notifies the parent fragment; other dismissals do not.
 */
package legal.screenshot.app.ui.fragment.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.TimeUnit;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class ProtocolCreationLimitationsMessageDialogFragment extends NotificationMessageDialogFragment {
    private ProtocolCreationLimitationsMessageMessageEventListener eventListener;

    public static void show(FragmentManager fragmentManager, ProtocolCreationLimitations protocolCreationLimitations) {
        ProtocolCreationLimitationsMessageDialogFragment fragment =
                new ProtocolCreationLimitationsMessageDialogFragment();
        Bundle bundle = new Bundle();
        // Both limits are stored as ints and read back through getIntFromArgs, which gives 0 for a
        // missing key.
        bundle.putInt("IMAGE_COUNT", protocolCreationLimitations.getMaxImageCount());
        bundle.putInt("TIME_IN_SECONDS", protocolCreationLimitations.getMaxTimeInSeconds());
        fragment.setArguments(bundle);
        show(fragment, fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: the parent fragment must implement the listener or attaching throws.
        // onDetach clears it again.
        eventListener = (ProtocolCreationLimitationsMessageMessageEventListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        eventListener = null;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_attention);
    }

    @Override
    protected String getDescriptionText() {
        // The seconds are truncated to whole minutes: 600 gives 10, and 90 gives 1. The minute
        // count is passed twice, once to pick the plural form and once as the format argument, and
        // the result then fills the second slot of the description after the image count.
        int seconds = getIntFromArgs("TIME_IN_SECONDS");
        long minutes = TimeUnit.SECONDS.toMinutes(seconds);
        String minutesString = ResourcesUtils.getQuantityString(R.plurals.minutes_with_params, minutes, minutes);
        return getString(R.string.description_protocol_creation_limitations_with_params,
                getIntFromArgs("IMAGE_COUNT"),
                minutesString);
    }

    /**
     * Only this button notifies the parent; the outer-area hook keeps its empty default.
     */
    @Override
    protected void onNegativeButtonClick() {
        eventListener.onNotifyUserAboutLimitations();
    }

    public interface ProtocolCreationLimitationsMessageMessageEventListener {
        void onNotifyUserAboutLimitations();
    }
}
