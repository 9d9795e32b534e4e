/*
 * Shows a fixed example-protocol row whose only behaviour is a click on the whole row. The click
 * hands the bound item, which holds the example link resolved by the generator, to the listener.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolExample;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;

public class ProtocolExampleViewHolder extends BaseViewHolder {
    public ProtocolExampleViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol_detail_info_example);
    }

    /**
     * Each bind replaces the click handler, so it always refers to the latest item. The listener
     * must be non-null.
     */
    public void bind(ProtocolExample item, ProtocolExampleEventListener eventListener) {
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onProtocolExampleClick(item);
            }
        });
    }

    /**
     * Implemented by the host screen, which decides how to open the example link.
     */
    public interface ProtocolExampleEventListener {
        void onProtocolExampleClick(ProtocolExample item);
    }
}
