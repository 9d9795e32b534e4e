package legal.screenshot.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import legal.screenshot.app.R
import legal.screenshot.app.data.constants.screen.RequestCode

/**
 * Activity for show video in preview mode via navigation graph.
 */
class VideoPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras become the graph's start arguments.
        setNavigationGraph(R.navigation.graph_video_preview, intent.extras)
    }

    companion object {

        /**
         * Opens [VideoPreviewActivity].
         *
         * @param fragment Caller initiator fragment to receive data by callback [Fragment.onActivityResult]
         * @param protocolDraftId ID of draft for binding
         * @param needShowLimitations Whether is needed process limitations
         */
        @JvmStatic
        fun open(fragment: Fragment, protocolDraftId: Long, needShowLimitations: Boolean = true) {
            // Request code 315 distinguishes the preview result from the camera codes 309 and 314.
            fragment.startActivityForResult(Intent(fragment.context, VideoPreviewActivity::class.java).apply {
                putExtra("PROTOCOL_DRAFT_ID", protocolDraftId)
                putExtra("NEED_SHOW_LIMITATIONS", needShowLimitations)
            }, RequestCode.VIDEO_PREVIEW)
        }
    }
}
