/*
 * Failed-recording outcomes, each carrying the possibly null output path; only the storage case
 * also records whether any footage was written.
 */
package legal.screenshot.app.camera

sealed interface VideoRecordingError {
    data class Unknown(val path: String?) : VideoRecordingError
    data class InactiveCamera(val path: String?) : VideoRecordingError
    data class InsufficientStorage(val path: String?, val isVideoRecorded: Boolean) : VideoRecordingError
    data class FileSizeLimit(val path: String?) : VideoRecordingError
}
