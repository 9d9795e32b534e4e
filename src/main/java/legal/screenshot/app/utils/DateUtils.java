/*
 * Date helpers built on SimpleDateFormat and Calendar: formatting and parsing strings, converting
 * between formats, comparing days and producing epoch times. "Now" is taken from TrueTime.now()
 * and written as a UTC string in ISO_FORMAT. Day comparisons re-parse such strings and reformat
 * both sides to dd.MM.yyyy before comparing them. Parse failures become null instead of
 * exceptions, and most converters pass that null on. Each call creates its own SimpleDateFormat,
 * so no formatter is shared between calls.
 */
package legal.screenshot.app.utils;

import android.os.Build;

import androidx.annotation.StringDef;

import com.instacart.library.truetime.TrueTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DateUtils {

    /**
     * A factor of 1000, used to turn seconds into milliseconds and milliseconds into microseconds.
     */
    private static final int MILLISECONDS = 1000;

    /**
     * 30 minutes × 60 = 1800 seconds.
     */
    private static final int HALF_HOUR_IN_SECONDS = 1800;

    public static String getCurrentTimeInUTC() {
        final Date date = TrueTime.now();
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormats.ISO_FORMAT, Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(date);
    }

    /**
     * seconds may be negative to go back in time. Calendar.add carries overflow into larger
     * fields, so adding 90 seconds to 10:59:00 gives 11:00:30.
     */
    public static String getCurrentTimePlusTimeInUTC(int seconds) {
        final Date date = TrueTime.now();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, seconds);
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormats.ISO_FORMAT, Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * The calendar uses the default zone, but only its instant reaches the UTC formatter, so the
     * zone chosen here does not change the output.
     */
    public static String getDatePlusTimeInUTC(Date date, int milliseconds) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MILLISECOND, milliseconds);
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormats.ISO_FORMAT, Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns null for a null date. The pattern is applied in the default locale and time zone, so
     * month names and the printed hour depend on the device.
     */
    public static String getFormattedDateString(final Date date, final String dateFormat) {
        if (date == null) {
            return null;
        }

        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String convertDateString(final String dateString,
                                           final String initialFormat,
                                           final String targetFormat) {

        final Date date = getDateFromFormattedString(dateString, initialFormat);

        if (date == null) {
            return null;
        }

        return getFormattedDateString(date, targetFormat);
    }

    /**
     * Any parse failure, including a null string or a null pattern, is caught and yields null.
     * Text without a zone field is read as device-local time.
     */
    public static Date getDateFromFormattedString(final String dateString, final String format) {
        Date date = null;

        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            date = simpleDateFormat.parse(dateString);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * seconds is a count of UTC epoch seconds and must be non-null, because it is unboxed.
     * Formatting uses the default zone, so the output shows local time.
     */
    public static String getLocalFormattedSecondsString(final Long seconds, final String format) {
        final Calendar calendar = convertUTCSecondsToCalendar(seconds);
        return getFormattedDateString(calendar.getTime(), format);
    }

    /**
     * Epoch milliseconds from the device clock, not from TrueTime.
     */
    public static long getCurrentTimeInMillisecond() {
        final Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * Below API 26 precision is only milliseconds: 1500 ms gives 1500000 µs. From API 26, Instant
     * adds sub-millisecond digits: epochSecond 2 with nano 345678000 gives 2×1000000 + 345678 =
     * 2345678 µs.
     */
    public static long getCurrentTimeInMicroseconds() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new Date().getTime() * MILLISECONDS;
        }

        final Instant instant = Instant.now();
        return instant.getEpochSecond() * 1000000L + instant.getNano() / 1000;
    }

    /**
     * Returns the two-digit day of month, such as "07", for the local day containing that instant.
     */
    public static String getLocalDayOfMonth(final Long seconds) {
        final Calendar calendar = convertUTCSecondsToCalendar(seconds);
        return getFormattedDateString(calendar.getTime(), DateFormats.DD);
    }

    /**
     * seconds is an epoch second count, but the result is in milliseconds. The time is moved to
     * 23:59:59 of the same day in the device's time zone.
     */
    public static Long getEndDay(final Long seconds) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * MILLISECONDS);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 59);
        return calendar.getTimeInMillis();
    }

    public static Long getEndCurrentDay() {
        // getEndDay expects seconds
        return getEndDay(getCurrentTimeInMillisecond() / MILLISECONDS);
    }

    /**
     * The UTC string carries its zone name, so it parses to the exact instant and is then
     * reformatted in the device zone. Both sides are therefore compared as local days.
     */
    public static boolean isDateToday(final String date,
                                      final String format) {

        return isTheSameDay(date,
                format,
                getCurrentTimeInUTC(),
                DateFormats.ISO_FORMAT);
    }

    /**
     * Both strings are reduced to dd.MM.yyyy before the equality check. If both fail to parse,
     * both sides are null and the result is true.
     */
    public static boolean isTheSameDay(final String date1,
                                       final String format1,
                                       final String date2,
                                       final String format2) {

        final String parsed1 = convertDateString(date1, format1, DateFormats.DD_MM_YYYY);
        final String parsed2 = convertDateString(date2, format2, DateFormats.DD_MM_YYYY);

        return Objects.equals(parsed1, parsed2);
    }

    /**
     * Cutting both dates to dd.MM.yyyy and parsing them back drops the time of day. Yesterday at
     * 23:00 is therefore earlier than today, while today at 08:00 is not, even if that time is
     * still ahead.
     */
    public static boolean isDayEarlierThanToday(final String date,
                                                final String format) {

        final String dateInFormat = convertDateString(date, format, DateFormats.DD_MM_YYYY);
        final String currentDate = getCurrentTimeInUTC();
        final String currentDateInTargetFormat = convertDateString(currentDate,
                DateFormats.ISO_FORMAT,
                DateFormats.DD_MM_YYYY);

        final Date earlier = getDateFromFormattedString(dateInFormat, DateFormats.DD_MM_YYYY);
        final Date later = getDateFromFormattedString(currentDateInTargetFormat, DateFormats.DD_MM_YYYY);

        return earlier.before(later);
    }

    /**
     * Compares full instants down to the millisecond. The current time goes through the UTC ISO
     * string and is parsed back.
     */
    public static boolean isDateEarlierThanNow(final String date,
                                               final String format) {

        return getDateFromFormattedString(date, format)
                .before(getDateFromFormattedString(getCurrentTimeInUTC(), DateFormats.ISO_FORMAT));
    }

    public static int getHalfHourInSeconds() {
        return HALF_HOUR_IN_SECONDS;
    }

    /**
     * The UTC zone set here affects only the calendar's fields. Callers read just getTime(), so
     * only the instant matters.
     */
    private static Calendar convertUTCSecondsToCalendar(final Long seconds) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(seconds * MILLISECONDS);
        return calendar;
    }

    /**
     * A source-retained StringDef, so lint can check that annotated String parameters use one of
     * these patterns.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({DateFormats.HH_MM,
            DateFormats.DD_MM_YYYY,
            DateFormats.UNTIL_DD_MM_YYYY,
            DateFormats.DD_MMMM_YYYY_IN_TIME,
            DateFormats.DD_MM_YYYY_IN_TIME,
            DateFormats.DD_MMMM,
            DateFormats.EE,
            DateFormats.DD_MMMM_YYYY,
            DateFormats.DD,
            DateFormats.ISO_FORMAT,
            DateFormats.YYYY,
            DateFormats.YYYY_MM_DD})
    public @interface DateFormats {

        String HH_MM = "HH:mm";

        String DD_MM_YYYY = "dd.MM.yyyy";

        // Cyrillic letters are not pattern letters, so SimpleDateFormat copies them into the
        // output unchanged. Only ASCII letters would need quoting.
        String UNTIL_DD_MM_YYYY = "до dd.MM.yyyy";

        String DD_MMMM_YYYY_IN_TIME = "dd MMMM yyyy в HH:mm";

        String DD_MM_YYYY_IN_TIME = "dd.MM.yyyy в HH:mm";

        String DD_MMMM = "dd MMMM";

        String EE = "EE";

        String DD_MMMM_YYYY = "dd MMMM yyyy";

        String DD = "dd";

        // Includes milliseconds and a zone name, and the quoted T is literal. The writers in this
        // class set the UTC zone, and the zzz field lets parsing recover the exact instant
        // whatever the device zone is.
        String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS zzz";

        String YYYY = "yyyy";

        String YYYY_MM_DD = "yyyy-MM-dd";
    }
}
