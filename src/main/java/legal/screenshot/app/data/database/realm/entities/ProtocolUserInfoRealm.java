/*
 * Stores a protocol's contact details in Realm, keyed by the protocol id, so each protocol id has
 * at most one such row.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProtocolUserInfoRealm extends RealmObject {
    /**
     * The key is set only by the constructor and has no getter, so reads see just the three
     * contact fields.
     */
    @PrimaryKey
    private int protocolId;
    private String fullName;
    private String phoneNumber;
    private String email;

    public ProtocolUserInfoRealm() {
    }

    public ProtocolUserInfoRealm(int protocolId, String fullName, String phoneNumber, String email) {
        this.protocolId = protocolId;
        this.fullName = fullName;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }
}
