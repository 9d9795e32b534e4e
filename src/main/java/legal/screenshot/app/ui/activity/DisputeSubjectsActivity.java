/*
 * Opens the dispute-subject graph for a result. open starts it from a fragment with
 * RequestCode.DISPUTE_SUBJECT, so the answer comes back to that fragment. onCreate hands the
 * intent extras to the graph's start destination.
 */
package legal.screenshot.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import legal.screenshot.app.R;
import legal.screenshot.app.data.constants.screen.RequestCode;

/**
 * Активити для выбора предмета спора.
 */

public class DisputeSubjectsActivity
        extends BaseActivity {

    public static void open(Fragment fragment, Integer initId) {
        Intent launchIntent = new Intent(fragment.getContext(), DisputeSubjectsActivity.class);

        // A null initId leaves the extra out, so the start destination gets no DISPUTE_SUBJECT_ID
        // key at all rather than a null value.
        if (initId != null) {
            launchIntent.putExtra("DISPUTE_SUBJECT_ID", initId);
        }

        fragment.startActivityForResult(launchIntent, RequestCode.DISPUTE_SUBJECT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationGraph(R.navigation.graph_dispute_subjects, getIntent().getExtras());
    }
}
