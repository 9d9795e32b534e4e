// Stands in for Realm's io.realm.RealmMigration (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

/**
 * Upgrades a stored schema from oldVersion to newVersion. The in-memory store is always created at the
 * configured schema version, so the stand-in never calls it.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
