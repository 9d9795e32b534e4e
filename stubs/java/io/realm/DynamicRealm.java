// Stands in for Realm's io.realm.DynamicRealm (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

/**
 * The schema-level view of a Realm that a RealmMigration works on. The in-memory store never migrates, so the
 * stand-in never creates one.
 */
public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
