package legal.screenshot.app.ui.fragment.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Базовый диалог.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
