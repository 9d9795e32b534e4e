// Stands in for Realm's io.realm.RealmObjectSchema (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

/**
 * The fields of one class of a Realm, as changed by a migration (see DynamicRealm).
 */
public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema);
}
