/*
 * Upgrades an older on-disk Realm schema to the current version by adding classes and fields step
 * by step. Realm calls migrate with the stored version and the configured one, and each step
 * builds on the classes created by the step before it. The steps also depend on ProtocolRealm,
 * ProtocolDraftRealm and LocationRealm already being in the schema.
 */
package legal.screenshot.app.data.database.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

class RealmMigrationHandler implements RealmMigration {

    /**
     * RealmUtils passes this value as the configured schemaVersion, so raising it requires a
     * matching new case in migrate.
     */
    static final long MIGRATION_VERSION = 2;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        final RealmSchema schema = realm.getSchema();

        // The cases have no breaks and fall through, so each needed step runs in order. From
        // version 0, both steps run. From version 1, only migrateToVersion2 runs. Any other value
        // matches no case and changes nothing.
        switch ((int) oldVersion) {
            case 0:
                migrateToVersion1(schema);
            case 1:
                migrateToVersion2(schema);
        }
    }

    private void migrateToVersion1(RealmSchema schema) {
        // The two new classes are created first because the ProtocolRealm links added below look
        // them up by name.
        schema.create("DisputeSubjectRealm")
                .addField("protocolId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", int.class)
                .addField("name", String.class);

        schema.create("ProtocolUserInfoRealm")
                .addField("protocolId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("fullName", String.class)
                .addField("phoneNumber", String.class)
                .addField("email", String.class);

        schema.get("ProtocolRealm")
                .addField("paidBeforeDate", String.class)
                .addField("storeBeforeDate", String.class)
                .addRealmObjectField("disputeSubject", schema.get("DisputeSubjectRealm"))
                .addRealmObjectField("userInfo", schema.get("ProtocolUserInfoRealm"))
                .addField("refreshPaymentUrlToken", String.class);
    }

    private void migrateToVersion2(RealmSchema schema) {
        // LocalVideoRealm is created before DraftVideoRealm because the draft video links to it,
        // and both must exist before the links are added to the existing classes.
        schema.create("LocalVideoRealm")
                .addField("path", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("creationDate", String.class, FieldAttribute.REQUIRED)
                .addField("width", Integer.class)
                .addField("height", Integer.class)
                .addRealmObjectField("location", schema.get("LocationRealm"));

        schema.create("DraftVideoRealm")
                .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                .addField("isAttachedToProtocol", boolean.class)
                .addRealmObjectField("localVideo", schema.get("LocalVideoRealm"));

        schema.get("ProtocolDraftRealm")
                .addRealmObjectField("video", schema.get("DraftVideoRealm"));

        schema.get("ProtocolRealm")
                .addRealmObjectField("video", schema.get("LocalVideoRealm"));
    }

}
