/*
 * Reads, checks and removes a protocol draft id kept under the key PROTOCOL_DRAFT_ID in the Bundle
 * that the implementer returns from getArguments.
 */
package legal.screenshot.app.ui.extension;

import android.os.Bundle;

/**
 * getArguments is dereferenced only after hasArgumentsProtocolDraftId has confirmed it is
 * non-null.
 */
@SuppressWarnings("ConstantConditions")
public interface ProtocolDraftArgs {

    /**
     * Returns 0 when the arguments or the key are missing, so callers cannot tell a missing id
     * from a stored 0.
     */
    default long getProtocolDraftIdFromArgs() {
        long id = 0;
        if (hasArgumentsProtocolDraftId()) {
            id = getArguments().getLong("PROTOCOL_DRAFT_ID");
        }
        return id;
    }

    default boolean hasArgumentsProtocolDraftId() {
        Bundle args = getArguments();
        return args != null && args.containsKey("PROTOCOL_DRAFT_ID");
    }

    default void removeProtocolDraftIdFromArgs() {
        if (hasArgumentsProtocolDraftId()) {
            getArguments().remove("PROTOCOL_DRAFT_ID");
        }
    }

    Bundle getArguments();
}
