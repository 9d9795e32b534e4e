/*
 * Holds a recorded video's path, dimensions, creation date and optional location.
 */
package legal.screenshot.app.data.entities

data class LocalVideo(
    val path: String?,
    val width: Int?,
    val height: Int?,
    val creationDate: String,
    val location: Location?
)
