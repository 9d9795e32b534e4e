/*
 * Formats a whole number of rubles with US digit grouping, replaces the comma separator with a
 * non-breaking space, and inserts the result into a localized string resource.
 */
package legal.screenshot.app.utils.formatters;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import legal.screenshot.app.R;
import legal.screenshot.app.utils.resources.ResourcesUtils;

public class PriceFormatter {

  public static String formatRubles(long rubles) {
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
    DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

    // Char 160 is the Unicode non-breaking space, so 1234567 becomes "1 234 567" and cannot wrap
    // between digit groups.
    symbols.setGroupingSeparator((char) 160);
    formatter.setDecimalFormatSymbols(symbols);

    return ResourcesUtils.getString(R.string.amount_rubles_with_params, formatter.format(rubles));
  }

}
