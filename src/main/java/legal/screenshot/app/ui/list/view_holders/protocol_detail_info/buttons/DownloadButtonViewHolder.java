/*
 * Download button row: passes its layout to ButtonViewHolder, which handles the activated state
 * and reports clicks by button id.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info.buttons;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import legal.screenshot.app.R;

public class DownloadButtonViewHolder extends ButtonViewHolder {

    public DownloadButtonViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol_detail_info_download_button);
    }
}
