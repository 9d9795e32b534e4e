/*
 * Extracts one video frame from a path parsed as a Uri and returns it as a Bitmap. The
 * constructor's retriever option picks which frame near the requested time is used. Any exception
 * during setup or extraction produces null instead of a frame.
 */
package legal.screenshot.app.ui.utils.media

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import legal.screenshot.app.utils.resumeIfActive
import java.util.concurrent.TimeUnit

class BitmapRetriever(private val retrieverOption: Int) {

    suspend fun getFrameAtTime(
        context: Context,
        path: String,
        timeInMilliseconds: Long,
    ): Bitmap? {
        // MediaMetadataRetriever takes microseconds, so 1500 ms becomes 1500000 µs here.
        val timeInMicroseconds = TimeUnit.MILLISECONDS.toMicros(timeInMilliseconds)
        return suspendCancellableCoroutine { continuation ->
            try {
                val retriever = MediaMetadataRetriever()
                val uri = Uri.parse(path)
                retriever.setDataSource(context, uri)
                val frame = retriever.getFrameAtTime(timeInMicroseconds, retrieverOption)
                retriever.release()
                continuation.resumeIfActive(frame)
            } catch (e: Exception) {
                continuation.resumeIfActive(null)
            }
        }
    }
}
