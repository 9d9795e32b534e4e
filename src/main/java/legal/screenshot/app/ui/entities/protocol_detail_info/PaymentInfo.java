/*
 * Bundles a price with the pay-up-before date string. Both are set once in the constructor and
 * only read afterward, without null checks.
 */
package legal.screenshot.app.ui.entities.protocol_detail_info;

import legal.screenshot.app.data.entities.Price;

public class PaymentInfo {

    private Price price;
    private String payUpBeforeDate;

    public PaymentInfo(
            Price price,
            String payUpBeforeDate
    ) {
        this.price = price;
        this.payUpBeforeDate = payUpBeforeDate;
    }

    public Price getPrice() {
        return price;
    }

    public String getPayUpBeforeDate() {
        return payUpBeforeDate;
    }
}
