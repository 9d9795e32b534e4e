/*
 * Renders one mixed list in which DateTitle and Protocol items share positions. getItemViewType
 * maps each item's class to a type code, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the holder and the item back by that code. Only Protocol rows receive the
 * shared protocolEventListener.
 */
package legal.screenshot.app.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.ui.entities.all_protocols.DateTitle;
import legal.screenshot.app.ui.list.adapter.base.BaseAdapter;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocols.DateTitleViewHolder;
import legal.screenshot.app.ui.list.view_holders.protocols.ProtocolViewHolder;

public class ProtocolAdapter extends BaseAdapter<Object, BaseViewHolder> {
    private static final int DATE_TITLE = 0;
    private static final int PROTOCOL = 1;

    private ProtocolViewHolder.ProtocolEventListener protocolEventListener;

    public ProtocolAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case DATE_TITLE:
                return new DateTitleViewHolder(getInflater(), parent);
            case PROTOCOL:
                return new ProtocolViewHolder(getInflater(), parent);
            default:
                // Reached for any code other than 0 or 1, including the -1 that getItemViewType
                // returns for items that are neither DateTitle nor Protocol.
                throw getUnknownViewHolderTypeException();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = getItem(position);
        // The holder's code is the one getItemViewType gave when the holder was created, so each
        // case can cast both holder and item to the types that code came from.
        switch (holder.getItemViewType()) {
            case DATE_TITLE:
                ((DateTitleViewHolder) holder).bind((DateTitle) item);
                break;
            case PROTOCOL:
                ((ProtocolViewHolder) holder).bind((Protocol) item, protocolEventListener);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof DateTitle) {
            return DATE_TITLE;
        } else if (item instanceof Protocol) {
            return PROTOCOL;
        }
        // Any other item class gets -1, and onCreateViewHolder then throws, so a new item class
        // needs its own code and holder branch.
        return -1;
    }

    public void setProtocolEventListener(ProtocolViewHolder.ProtocolEventListener protocolEventListener) {
        this.protocolEventListener = protocolEventListener;
    }
}
