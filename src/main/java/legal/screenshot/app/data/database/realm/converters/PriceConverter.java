/*
 * Converts a price's value and currency between stored and in-memory form. A null price stays null
 * in both directions.
 */
package legal.screenshot.app.data.database.realm.converters;

import legal.screenshot.app.data.database.realm.entities.PriceRealm;
import legal.screenshot.app.data.entities.Price;

public final class PriceConverter {

    private PriceConverter() {
    }

    public static Price convertToPrice(PriceRealm realm) {
        if (realm == null) return null;
        return new Price(realm.getValue(), realm.getCurrency());
    }

    public static PriceRealm convertToPriceRealm(Price price) {
        if (price == null) return null;
        return new PriceRealm(price.getValue(), price.getCurrency());
    }
}
