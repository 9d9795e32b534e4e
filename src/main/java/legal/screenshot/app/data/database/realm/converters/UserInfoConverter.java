/*
 * Maps user info between the Realm-stored form and the domain form in both directions, passing
 * null through unchanged and copying full name, phone number and email field by field.
 */
package legal.screenshot.app.data.database.realm.converters;

import legal.screenshot.app.data.database.realm.entities.ProtocolUserInfoRealm;
import legal.screenshot.app.data.entities.ProtocolUserInfo;

public class UserInfoConverter {

    private UserInfoConverter() {
    }

    public static ProtocolUserInfo convertToUserInfo(ProtocolUserInfoRealm realm) {
        if (realm == null) {
            return null;
        }
        return new ProtocolUserInfo(realm.getFullName(), realm.getPhoneNumber(), realm.getEmail());
    }

    public static ProtocolUserInfoRealm convertToUserInfoRealm(ProtocolUserInfo entity, int userInfoUniqueId) {
        if (entity == null) {
            return null;
        }
        // The Realm key is supplied by the caller rather than read from the entity.
        return new ProtocolUserInfoRealm(userInfoUniqueId, entity.getFullName(), entity.getPhoneNumber(), entity.getEmail());
    }
}
