/*
 * Caches scaled video thumbnails for one path at a time, keyed by whole seconds and shared through
 * a lazily created singleton. Each request first checks whether the path changed. If it did, every
 * cached bitmap is recycled and dropped. On a cache miss, the closest sync frame to that second is
 * extracted, shrunk to 80% and stored. A failed extraction returns null and is not cached, so the
 * next request tries again.
 */
package legal.screenshot.app.ui.utils.media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import legal.screenshot.app.application.App
import java.util.concurrent.TimeUnit

class ThumbnailsStorage {

    private val thumbnailsBySeconds = mutableMapOf<Long, Bitmap>()
    private var path: String = ""

    suspend fun retrieveThumbnail(
        path: String,
        timeInSeconds: Long,
    ): Bitmap? {
        clearStorageIfNeed(path)
        val thumbnail = thumbnailsBySeconds[timeInSeconds]
        return if (thumbnail == null) {
            retrieveAndCacheThumbnail(path, timeInSeconds)
        } else {
            thumbnail
        }
    }

    private fun clearStorageIfNeed(path: String) {
        if (this.path != path) {
            this.path = path
            // Bitmaps already returned to callers are recycled as well, so a thumbnail must not be
            // drawn after a different path has been requested.
            thumbnailsBySeconds.forEach { it.value.recycle() }
            thumbnailsBySeconds.clear()
        }
    }

    private suspend fun retrieveAndCacheThumbnail(path: String, timeInSeconds: Long): Bitmap? {
        val rawThumbnail = getFrameAtTime(path, timeInSeconds)
        return rawThumbnail?.let { thumbnail ->
            scaleThumbnail(thumbnail).also { scaledThumbnail ->
                saveThumbnail(timeInSeconds, scaledThumbnail)
            }
        }
    }

    private suspend fun getFrameAtTime(path: String, timeInSeconds: Long): Bitmap? {
        return BitmapRetriever(MediaMetadataRetriever.OPTION_CLOSEST_SYNC).getFrameAtTime(
            context = App.getContext(),
            path = path,
            timeInMilliseconds = TimeUnit.SECONDS.toMillis(timeInSeconds),
        )
    }

    private fun scaleThumbnail(thumbnail: Bitmap): Bitmap {
        // For example, a 1920x1080 frame becomes 1536x864, with each side truncated to an integer.
        return Bitmap.createScaledBitmap(
            /* src = */ thumbnail,
            /* dstWidth = */ (thumbnail.width * SCALE_MULTIPLIER).toInt(),
            /* dstHeight = */ (thumbnail.height * SCALE_MULTIPLIER).toInt(),
            /* filter = */ true,
        )
    }

    private fun saveThumbnail(timesInSeconds: Long, thumbnail: Bitmap) {
        thumbnailsBySeconds[timesInSeconds] = thumbnail
    }

    companion object {
        val instance: ThumbnailsStorage by lazy { ThumbnailsStorage() }

        private const val SCALE_MULTIPLIER = 0.8
    }
}
