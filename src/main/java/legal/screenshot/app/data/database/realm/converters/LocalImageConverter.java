/*
 * Maps local images, and lists of them, between Realm objects and in-memory objects, preserving
 * list order. Each image's location goes through LocationConverter.
 */
package legal.screenshot.app.data.database.realm.converters;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.data.database.realm.entities.LocalImageRealm;
import legal.screenshot.app.data.database.realm.entities.LocationRealm;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;

public final class LocalImageConverter {

    private LocalImageConverter() {
    }

    /**
     * A null list throws when iterated. An empty list returns an empty ArrayList.
     */
    public static List<LocalImage> convertToLocalImages(List<LocalImageRealm> realms) {
        List<LocalImage> images = new ArrayList<>();
        for (LocalImageRealm realm : realms) {
            images.add(convertToLocalImage(realm));
        }
        return images;
    }

    /**
     * The result is an unmanaged RealmList, ready to be placed in a new ProtocolRealm.
     */
    public static RealmList<LocalImageRealm> convertToLocalImageRealmList(List<LocalImage> images) {
        RealmList<LocalImageRealm> imageRealmList = new RealmList<>();
        for (LocalImage image : images) {
            imageRealmList.add(convertToLocalImageRealm(image));
        }
        return imageRealmList;
    }

    public static LocalImage convertToLocalImage(LocalImageRealm realm) {
        // The location must be non-null, because LocationConverter reads its coordinates without a
        // null check.
        Location location = LocationConverter.convertToLocation(realm.getLocation());
        return new LocalImage(realm.getPath(), realm.getWidth(), realm.getHeight(),
                realm.getCreationDate(), location);
    }

    /**
     * The same rule applies here: image.getLocation() must be non-null.
     */
    public static LocalImageRealm convertToLocalImageRealm(LocalImage image) {
        LocationRealm location = LocationConverter.convertToLocationRealm(image.getLocation());
        return new LocalImageRealm(image.getPath(), image.getWidth(), image.getHeight(),
                image.getCreationDate(), location);
    }
}
