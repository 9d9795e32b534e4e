/*
 * Stores a dispute subject, its id and name, as a Realm object attached to a protocol.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DisputeSubjectRealm extends RealmObject {

    /**
     * The protocol id is the key, so Realm holds at most one subject per protocol; id need not be
     * unique.
     */
    @PrimaryKey
    private int protocolId;
    private int id;
    private String name;

    public DisputeSubjectRealm() {
    }

    public DisputeSubjectRealm(int protocolId, int id, String name) {
        this.protocolId = protocolId;
        this.id = id;
        this.name = name;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
