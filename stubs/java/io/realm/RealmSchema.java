// Stands in for Realm's io.realm.RealmSchema (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

/**
 * The classes of a Realm by name, as seen by a migration (see DynamicRealm).
 */
public abstract class RealmSchema {
    public abstract RealmObjectSchema create(String className);

    public abstract RealmObjectSchema get(String className);
}
