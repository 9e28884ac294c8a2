package app.di.factories2

import analytics.page.AnalyticsPages
import androidx.work.ListenableWorker
import calmelia.AxpV2WorkerError
import calmelia.AxpV2WorkerRetry

/**
 * The worker's event callback (its result or its error). This only logs. It returns nothing,
 * so it cannot change the worker's result.
 */
internal class V2ImpressionWorkerErrorHandler(
    private val context: V2ImpressionWorkerDependencies
) {
    fun accept(
        result: ListenableWorker.Result?,
        throwable: Throwable?
    ) {
        // This matches any retry result by equality, not one particular instance.
        if (result == ListenableWorker.Result.retry()) {
            context.trackingGateway.logEvent(
                AxpV2WorkerRetry.INSTANCE,
                mapOf("worker" to "AXPV2ImpressionWorker")
            )
        }

        // A throwable is logged on its own, whatever the result was.
        throwable?.let {
            context.trackingGateway.trackEventWithArea(
                AxpV2WorkerError.INSTANCE,
                AnalyticsPages.platformArea,
                it,
                null,
                mapOf("worker" to "AXPV2ImpressionWorker")
            )
        }
    }
}
