package app.capture

import Cw.U_2
import z0.p0_2

/**
 * durations must not be empty, and only its first entry is used. 3000L goes to U_2.b first.
 */
internal suspend fun DelayedTimerAction(timer: p0_2, durations: Array<Long>) {
    U_2.b(3000L)
    val starting = durations[0]
    timer.z(starting)
}
