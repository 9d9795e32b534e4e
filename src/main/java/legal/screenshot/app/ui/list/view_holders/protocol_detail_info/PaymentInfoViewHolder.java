/*
 * Shows the price and the pay-by date of a protocol that is not yet paid. Each row is hidden when
 * its value is absent. The price is formatted in rubles, and the date is converted from
 * year-month-day to day.month.year.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.ui.entities.protocol_detail_info.PaymentInfo;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.utils.DateUtils;
import legal.screenshot.app.utils.formatters.PriceFormatter;

public class PaymentInfoViewHolder extends BaseViewHolder {
    private View priceView;
    private TextView priceValueText;
    private View payUpToDateView;
    private TextView payUpToDateText;

    public PaymentInfoViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol_detail_info_payment_info);

        priceView = findViewById(R.id.price_view);
        priceValueText = findViewById(R.id.price_value_text);
        payUpToDateView = findViewById(R.id.pay_up_to_date_view);
        payUpToDateText = findViewById(R.id.pay_up_to_date_text);
    }

    public void bind(PaymentInfo item) {
        // Цена
        setPrice(item.getPrice());

        // Срок, до которого нужно оплатить
        setPayUpToDate(item);
    }

    private void setPayUpToDate(PaymentInfo item) {
        String payUpBeforeDate = item.getPayUpBeforeDate();
        // Unlike the header's shelf-life check, both null and empty strings hide this row.
        boolean isShowing = TextUtils.isEmpty(payUpBeforeDate) == false;

        payUpToDateView.setVisibility(isShowing ? View.VISIBLE : View.GONE);

        if (isShowing == false) {
            return;
        }

        // The same input pattern as the store date, but the output has no prefix word.
        String originalFormat = "yyyy-MM-dd";
        String newFormat = "dd.MM.yyyy";
        String shelfLife = DateUtils.convertDateString(payUpBeforeDate, originalFormat, newFormat);
        payUpToDateText.setText(shelfLife);
    }

    private void setPrice(Price price) {
        // Visibility follows whether a price exists.
        priceView.setVisibility(price != null ? View.VISIBLE : View.GONE);

        // The text is set even when the price is absent. It then becomes null, which clears any
        // text left from a recycled bind.
        String priceFormatted = null;

        if (price != null) {
            priceFormatted = PriceFormatter.formatRubles(price.getValue());
        }

        priceValueText.setText(priceFormatted);
    }
}
