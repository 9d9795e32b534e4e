/*
 * Row holder for a date header in the protocol list; it inflates item_date_title and shows one
 * reformatted date.
 */
package legal.screenshot.app.ui.list.view_holders.protocols;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import legal.screenshot.app.R;
import legal.screenshot.app.ui.entities.all_protocols.DateTitle;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.utils.DateUtils;

/**
 * Day header of the protocol list, e.g. "09 марта 2021".
 */
public class DateTitleViewHolder extends BaseViewHolder {
    private TextView dateText;

    public DateTitleViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_date_title);

        // The layout root is the text view itself.
        dateText = (TextView) getRootView();
    }

    public void bind(DateTitle item) {
        // The item's date is an ISO string; DateUtils rewrites it in the DD_MMMM_YYYY pattern of
        // the class example, with the month spelled out.
        String date = DateUtils.convertDateString(item.getDate(),
                DateUtils.DateFormats.ISO_FORMAT,
                DateUtils.DateFormats.DD_MMMM_YYYY);
        dateText.setText(date);
    }
}
