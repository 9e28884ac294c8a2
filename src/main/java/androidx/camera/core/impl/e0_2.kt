/*
 * Runs one of three jobs, picked by d: reporting the value held by g0_2's a to a result callback,
 * completing a TaskCompletionSource from y_2's b(), or running a task while logging any failure
 * through Sentry. What e and f are cast to depends on d, so a d that does not match its arguments
 * throws ClassCastException.
 */
package androidx.camera.core.impl

import com.google.android.gms.tasks.TaskCompletionSource
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import result.ResultCompleter

/**
 * Runs one of three tasks, chosen by [d]; [e] and [f] hold that task's arguments.
 */
class e0_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?
) : Runnable {

    override fun run() {
        when (d) {
            0 -> {
                val state = (e as g0_2).a.value as g0_2.b_2?
                val completerCallback = f as ResultCompleter.ResultCompleterCallback
                // A missing value goes to onError instead of being passed on as null.
                if (state == null) {
                    completerCallback.onError(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completerCallback.onSuccess(state.a)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = f as TaskCompletionSource<Any?>
                val resultSource = e as com.google.firebase.messaging.y_2
                // An Exception thrown by b() fails the task instead of leaving run, so the source
                // is still completed.
                try {
                    taskCompletionSource.setResult(resultSource.b())
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }
            else -> {
                val task = e as androidx.appcompat.widget.e0_2
                val sentryOptions = f as SentryOptions
                try {
                    task.run()
                } catch (throwable: Throwable) {
                    // The Throwable is logged and not rethrown, so it does not reach the thread
                    // that ran this Runnable.
                    sentryOptions.logger.log(SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", throwable)
                }
            }
        }
    }
}
