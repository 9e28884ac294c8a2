package app.capture

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * durations must not be empty, and only its first entry is used. 3000L goes to delay first.
 */
internal suspend fun DelayedTimerAction(timer: MutableLongState, durations: Array<Long>) {
    delay(3000L)
    val starting = durations[0]
    timer.longValue = starting
}
