/*
 * Formats the milliseconds left as hours and minutes, adding seconds when the countdown is not
 * compact, and puts the result in place of {{time_left}} in the countdown text.
 */
package app.capture

import io.reactivex.rxjava3.functions.Function
import kotlin.math.max

// Functional flow functions for count down text.
class TimeLeftFormatter(private val timer: Countdown) : Function<Long, String> {
    override fun apply(remainingTime: Long): String {
        // Negative input is clamped to 0. For example, 3,723,500 ms is 3723 s or 62 min, giving
        // 1:02, or 1:02:03 with seconds.
        val roundTimeLeftMilliseconds = max(0L, remainingTime)
        val roundTimeLeftSeconds = roundTimeLeftMilliseconds / 1000
        val totalMinutes = roundTimeLeftSeconds / 60
        val minutes = totalMinutes % 60
        val hours = totalMinutes / 60
        val timeLeftFormatted =
            if (timer.compact) String.format(timer.locale, "%d:%02d", hours, minutes)
            else String.format(timer.locale, "%d:%02d:%02d", hours, minutes, roundTimeLeftSeconds % 60)
        return timer.text.replace("{{time_left}}", timeLeftFormatted)
    }
}
