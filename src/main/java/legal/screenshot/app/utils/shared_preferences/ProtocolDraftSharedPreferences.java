/*
 * Stores one draft id; whether the key is present, not what it holds, marks that a draft should be
 * opened.
 */
package legal.screenshot.app.utils.shared_preferences;

public class ProtocolDraftSharedPreferences extends SharedPreferencesStorage {

    private static final String FIELD_PROTOCOL_DRAFT_ID = "PROTOCOL_DRAFT_ID";


    public boolean needOpenProtocolDraft() {
        return containsField(FIELD_PROTOCOL_DRAFT_ID);
    }

    public long getProtocolDraftIdForOpen() {
        // A missing key makes getLongValue return null, and unboxing into long then throws, so
        // check needOpenProtocolDraft first.
        return getLongValue(FIELD_PROTOCOL_DRAFT_ID);
    }

    public void saveProtocolDraftIdForOpen(long protocolDraftId) {
        setValue(FIELD_PROTOCOL_DRAFT_ID, protocolDraftId);
    }

    @Override
    public String getSharedPreferencesName() {
        return "PROTOCOL_DRAFT_PREFERENCES";
    }

}
