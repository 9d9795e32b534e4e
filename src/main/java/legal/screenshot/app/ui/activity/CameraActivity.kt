package legal.screenshot.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.io.Serializable
import legal.screenshot.app.R
import legal.screenshot.app.data.constants.entities.CameraType
import legal.screenshot.app.data.constants.screen.RequestCode

/**
 * Activity for making photos or videos (depends on navigation graph).
 */
class CameraActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check received params for prepare navigation graph
        val arguments = intent.extras
        // A missing or unknown camera type closes the activity at once, so a caller must always
        // pass one of the two type values.
        val startDestination = defineStartDestination(arguments)
        if (startDestination == null) {
            finish()
            return
        }

        // Create and set navigation graph on screen
        setNavigationGraph(R.navigation.graph_camera, startDestination, arguments)
    }

    /**
     * Defines start destination graph destination.
     *
     * @param bundle Arguments with camera type
     * @return Associated with camera type destination id or null if no destination found
     */
    @IdRes
    private fun defineStartDestination(bundle: Bundle?): Int? {
        return when (bundle?.getString(CAMERA_TYPE)) {
            CAMERA_TYPE_PHOTO -> R.id.cameraFragment
            CAMERA_TYPE_VIDEO -> R.id.videoCameraFragment
            else -> null
        }
    }

    companion object {

        /**
         * The key and values are private, so an intent built outside open() cannot start a camera.
         */
        private const val CAMERA_TYPE = "CAMERA_TYPE"
        private const val CAMERA_TYPE_PHOTO = "CAMERA_TYPE_PHOTO"
        private const val CAMERA_TYPE_VIDEO = "CAMERA_TYPE_VIDEO"

        /**
         * Opens [CameraActivity].
         *
         * @param fragment Caller initiator fragment to receive data by callback [Fragment.onActivityResult]
         * @param cameraType Type of camera
         * @param protocolDraftId ID of draft for setting of view attached to draft
         */
        @JvmStatic
        fun open(fragment: Fragment, cameraType: CameraType, protocolDraftId: Long) {
            // Photo and video use different request codes, 309 and 314, so the caller can tell in
            // onActivityResult which camera returned a result.
            val (requestCode, cameraTypeParam) = when (cameraType) {
                // Any camera type other than PHOTO is treated as video.
                CameraType.PHOTO -> RequestCode.CAMERA to CAMERA_TYPE_PHOTO
                else -> RequestCode.VIDEO_CAMERA to CAMERA_TYPE_VIDEO
            }
            fragment.startActivityForResult(Intent(fragment.context, CameraActivity::class.java).apply {
                putExtra(CAMERA_TYPE, cameraTypeParam)
                putExtra("PROTOCOL_DRAFT_ID", protocolDraftId)
                // The size and duration limits are only sent for video; for photo, or when
                // limitations is null, no FILE_SIZE or DURATION extra is set.
                if (cameraType is CameraType.VIDEO) {
                    cameraType.limitations?.let {
                        // The cast picks the Serializable overload of putExtra, which accepts a
                        // null value, so the receiver must handle the extra being absent or null.
                        putExtra("FILE_SIZE", it.maxSizeInMegabytes as Serializable?)
                        putExtra("DURATION", it.maxTimeInSeconds as Serializable?)
                    }
                }
            }, requestCode)
        }
    }
}
