/*
 * Reports a worker outcome to analytics. It returns nothing, so the worker's result stays as it
 * was.
 */
package app.di.factories2

import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import androidx.work.ListenableWorker

internal class ImpressionWorkerErrorHandler(
    private val context: ImpressionWorkerDependencies
) {
    fun accept(
        result: ListenableWorker.Result?,
        throwable: Throwable?
    ) {
        // The check uses equality with a fresh retry result, so only a retry logs this event.
        // Success, failure and null log nothing here.
        if (result == ListenableWorker.Result.retry()) {
            context.trackingGateway.logEvent(
                AnalyticsEvent2.WORKER_RETRY,
                mapOf("worker" to "AXPImpresionWorker")
            )
        }

        // Errors are tracked separately, so one call can log both events.
        throwable?.let {
            context.trackingGateway.trackEventWithArea(
                AnalyticsEvent2.WORKER_ERROR,
                AnalyticsPages.platformArea,
                it,
                null,
                mapOf("worker" to "AXPImpresionWorker")
            )
        }
    }
}
