// Stands in for Realm's io.realm.FieldAttribute (in-memory Realm stand-in, see io.realm.Realm).
package io.realm;

/**
 * Attributes of a field added to a schema by a migration.
 */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
