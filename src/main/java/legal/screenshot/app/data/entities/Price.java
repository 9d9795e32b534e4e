package legal.screenshot.app.data.entities;

/**
 * A protocol's price in whole units of its currency.
 */
public class Price {
    private long value;
    private String currency;

    /**
     * Neither argument is checked, so a negative value or a null currency is kept as given.
     */
    public Price(long value, String currency) {
        this.value = value;
        this.currency = currency;
    }

    public long getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }
}
