/*
 * Turns an epoch-millis timestamp into a page-break label inside a Box, optionally preceded by
 * caller content and a separator. Callers construct it with the content, a relative-mode flag and
 * the time, then invoke it as a BoxScope extension.
 */
package app.carousel2

import icons.BrandingHost
import android.text.format.DateUtils
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class PageBreakTimestamp(
    private val content: (@Composable () -> Unit)?,
    private val showRelative: Boolean,
    private val timestamp: Long
) {
    @Composable
    operator fun BoxScope.invoke() {
        // The separator is only shown after optional leading content
        if (content != null) {
            content.invoke()
            Text(
                text = stringResource(R.string.smi_misc_separator),
                style = MaterialTheme.typography.bodySmall,
                color = BrandingHost.getBranding().text.secondary.copy(alpha = 1f)
            )
        }
        Text(
            text = if (showRelative) {
                // The current time is read once per composition, so a relative label does not roll
                // over from today to yesterday until this recomposes.
                val currentTime = System.currentTimeMillis()
                // The second check is true when the timestamp is yesterday, because adding one day
                // lands it on today. In both cases the label is a day-resolution relative span
                // plus the 12-hour clock time.
                if (DateUtils.isToday(timestamp) || DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS)) {
                    (
                        DateUtils.getRelativeTimeSpanString(
                            timestamp, currentTime, DateUtils.DAY_IN_MILLIS
                        ).toString()
                        ) + " - " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(timestamp))
                } else {
                    // Both counts are whole UTC days since the epoch. A timestamp three days back
                    // gives 3 and the weekday format; ten days back gives 10 and the month-day
                    // format.
                    if ((
                        TimeUnit.MILLISECONDS.toDays(currentTime) -
                            TimeUnit.MILLISECONDS.toDays(timestamp)
                        ).toInt() <= 7
                    ) {
                        SimpleDateFormat("EEE - hh:mm aa", Locale.getDefault()).format(Date(timestamp))
                    } else {
                        SimpleDateFormat("MMM d - hh:mm aa", Locale.getDefault()).format(Date(timestamp))
                    }
                }
            } else {
                SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(timestamp))
            },
            style = MaterialTheme.typography.bodySmall,
            color = BrandingHost.getBranding().text.secondary.copy(alpha = 1f)
        )
    }
}
