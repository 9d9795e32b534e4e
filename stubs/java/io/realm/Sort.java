// Stands in for Realm's io.realm.Sort (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

/**
 * Order of RealmResults.sort.
 */
public enum Sort {
    /**
     * Realm's Sort constants carry a boolean value read by getValue(); these carry none.
     */
    ASCENDING,
    DESCENDING
}
