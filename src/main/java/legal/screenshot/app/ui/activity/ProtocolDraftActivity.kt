package legal.screenshot.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import legal.screenshot.app.R
import legal.screenshot.app.data.constants.screen.RequestCode

/**
 * Activity for work with draft via navigation graph.
 */
class ProtocolDraftActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All intent extras, including PROTOCOL_DRAFT_ID, are handed to the navigation graph as
        // its start arguments.
        setNavigationGraph(R.navigation.graph_protocol_draft, intent.extras)
    }

    companion object {

        /**
         * Opens [ProtocolDraftActivity].
         *
         * @param fragment Caller initiator fragment to receive data by callback [Fragment.onActivityResult]
         * @param protocolDraftId ID of draft for editing or use as parent
         */
        @JvmStatic
        fun open(fragment: Fragment, protocolDraftId: Long) {
            // Request code 306 lets the calling fragment recognise this result in
            // onActivityResult.
            fragment.startActivityForResult(Intent(fragment.context, ProtocolDraftActivity::class.java).apply {
                putExtra("PROTOCOL_DRAFT_ID", protocolDraftId)
            }, RequestCode.PROTOCOL_DRAFT)
        }
    }

}
