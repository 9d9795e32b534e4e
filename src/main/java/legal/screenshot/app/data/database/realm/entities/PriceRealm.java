/*
 * Holds an amount and its currency as a keyless Realm object.
 */
package legal.screenshot.app.data.database.realm.entities;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class PriceRealm extends RealmObject {

    /**
     * A long, so the amount is a whole number.
     */
    private long value;
    /**
     * Realm refuses a null currency.
     */
    @Required
    private String currency;

    public PriceRealm() {
    }

    public PriceRealm(long value, String currency) {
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
