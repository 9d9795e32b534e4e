/*
 * Formats a duration given in seconds or milliseconds as zero-padded minutes:seconds text.
 */
package legal.screenshot.app.utils.formatters

import java.util.concurrent.TimeUnit

object TimeFormatter {

    fun formatSecondsToMinutesSeconds(seconds: Long): String {
        val minutes: Long = TimeUnit.SECONDS.toMinutes(seconds)
        // For 125 seconds, minutes is 2 and the remainder is 5, giving "02:05"; minutes are not
        // capped at 59.
        val remainingSeconds: Long = seconds - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun formatMillisecondsToMinutesSeconds(milliseconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        // toSeconds truncates, so 61999 ms gives "01:01" and the leftover milliseconds are
        // dropped.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(minutes)

        return String.format("%02d:%02d", minutes, seconds)
    }
}
