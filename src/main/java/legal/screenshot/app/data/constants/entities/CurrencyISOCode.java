/*
 * Holds currency code strings; RUB is the only one defined.
 */
package legal.screenshot.app.data.constants.entities;

public interface CurrencyISOCode {

    String RUB = "RUB";

}
