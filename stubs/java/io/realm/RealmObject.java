// Stands in for Realm's io.realm.RealmObject (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

/**
 * Base of the stored model classes. An instance is managed while it is a row of a store (copyToRealm and
 * queries give such rows); its own fields hold the row's values.
 */
public abstract class RealmObject {
    /**
     * The store holding this object as a row, or null while it is unmanaged or after it was deleted.
     */
    transient RealmStore realmStore;

    /**
     * Removes this row from its store; links to it become null and lists drop it. Needs a write transaction.
     */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        // Its fields stay readable; a deleted Realm object throws.
        realmStore.delete(this);
    }
}
