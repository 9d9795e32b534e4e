/*
 * Shows a protocol's details. open passes the protocol id as an int PROTOCOL_ID extra and starts
 * the activity for RequestCode.PROTOCOL_DETAIL_INFO, so the calling fragment gets a result.
 * onCreate forwards the extras to the detail graph's start destination.
 */
package legal.screenshot.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import legal.screenshot.app.R;
import legal.screenshot.app.data.constants.screen.RequestCode;

/**
 * Активити для отображения информации о протоколе.
 */

public class ProtocolDetailInfoActivity
        extends BaseActivity {

    public static void open(Fragment fragment, int protocolId) {
        Intent intent = new Intent(fragment.getContext(), ProtocolDetailInfoActivity.class);
        intent.putExtra("PROTOCOL_ID", protocolId);
        fragment.startActivityForResult(intent, RequestCode.PROTOCOL_DETAIL_INFO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationGraph(R.navigation.graph_protocol_detail_info, getIntent().getExtras());
    }
}
