/*
 * Subclasses ImageFileProvider and overrides only the file name, producing "video_<timestamp>.mp4"
 * names.
 */
package legal.screenshot.app.utils.files

import android.content.Context
import java.util.Locale

class CameraVideoFileProvider(context: Context) : ImageFileProvider(context) {

    override fun createFileName(): String {
        val timeStamp = createCurrentTimestampString()
        return String.format(Locale.getDefault(), "video_%s.mp4", timeStamp)
    }
}
