/*
 * Describes a time segment in seconds with an exclusive end, flagged when it is the last one.
 */
package legal.screenshot.app.data.entities

data class TimeRange(val startInSeconds: Long, val endExclusiveInSeconds: Long, val isLast: Boolean) {
    /**
     * Start 10 and end 25 give 15 seconds, or 15000 milliseconds.
     */
    val durationInSeconds: Long
        get() = endExclusiveInSeconds - startInSeconds

    val durationInMilliseconds: Long
        get() = durationInSeconds * 1000

    val startInMilliseconds: Long
        get() = startInSeconds * 1000
}
