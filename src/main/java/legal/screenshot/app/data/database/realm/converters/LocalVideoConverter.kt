/*
 * Maps video records both ways between the app model and its Realm storage form, handing the
 * location field to LocationConverter.
 */
package legal.screenshot.app.data.database.realm.converters

import legal.screenshot.app.data.database.realm.entities.LocalVideoRealm
import legal.screenshot.app.data.entities.LocalVideo

object LocalVideoConverter {
    @JvmStatic
    fun convertToLocalVideoRealm(localVideo: LocalVideo): LocalVideoRealm {
        val locationRealm = LocationConverter.convertToLocationRealm(localVideo.location)
        return LocalVideoRealm(localVideo.path, localVideo.width, localVideo.height, localVideo.creationDate, locationRealm)
    }

    @JvmStatic
    fun convertToLocalVideo(localVideoRealm: LocalVideoRealm): LocalVideo {
        val location = LocationConverter.convertToLocation(localVideoRealm.location)
        // A null stored creation date throws NullPointerException here, because the model's
        // creationDate is non-nullable.
        return LocalVideo(localVideoRealm.path, localVideoRealm.width, localVideoRealm.height, localVideoRealm.creationDate!!, location)
    }
}
