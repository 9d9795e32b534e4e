/*
 * Converts dispute subjects between stored and in-memory form. A null input maps to null.
 */
package legal.screenshot.app.data.database.realm.converters;

import legal.screenshot.app.data.database.realm.entities.DisputeSubjectRealm;
import legal.screenshot.app.data.entities.DisputeSubject;

public class DisputeSubjectConverter {

    private DisputeSubjectConverter() {
    }

    public static DisputeSubject convertToDisputeSubject(DisputeSubjectRealm realm) {
        if (realm == null) return null;
        return new DisputeSubject(realm.getId(), realm.getName());
    }

    /**
     * The protocol id becomes the stored object's primary key, one subject per protocol. The
     * subject's own id is kept as a plain field.
     */
    public static DisputeSubjectRealm convertToDisputeSubjectRealm(DisputeSubject subject, int protocolId) {
        if (subject == null) return null;
        return new DisputeSubjectRealm(protocolId, subject.getId(), subject.getName());
    }
}
