package androidx.camera.core.impl

import io.sentry.SentryLevel
import io.sentry.SentryOptions

/**
 * Runs one of two tasks, chosen by [d]; [e], [f] and [g] hold that task's arguments.
 */
class c0_2(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val d: Int
) : Runnable {

    override fun run() {
        when (d) {
            0 -> {
                // Swap the previous observer of the live data for the new one
                val liveData = (e as g0_2).a
                // A null previous observer means nothing to remove, so only the new observer is
                // added.
                val previousObserver = f as g0_2.a_2?
                if (previousObserver != null) {
                    liveData.removeObserver(previousObserver)
                }
                liveData.observeForever(g as g0_2.a_2)
            }
            else -> {
                val task = e as Runnable
                val sentryOptions = f as SentryOptions
                val taskName = g as String
                // Any throwable from the task is logged at error level with its name and is not
                // rethrown from run.
                try {
                    task.run()
                } catch (throwable: Throwable) {
                    sentryOptions.logger.log(SentryLevel.ERROR, "Failed to execute task $taskName", throwable)
                }
            }
        }
    }
}
