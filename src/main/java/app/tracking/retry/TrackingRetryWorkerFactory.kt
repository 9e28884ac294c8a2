/*
 * Lets WorkManager construct TrackingRetryWorker with the retry context, clock and both schedulers
 * it needs. Worker class names are matched exactly, and any other name gets null, which
 * WorkManager treats as a cue to use its default creation.
 */
package app.tracking.retry

import android.content.Context
import androidx.work.WorkerParameters
import com.eldarix.mobile.analytics.tracking.background.TrackingRetryWorker
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

/**
 * Worker factory to instantiate [TrackingRetryWorker] with dependencies for retrying posting
 * of tracking events
 */
class TrackingRetryWorkerFactory(
    @JvmField val trackingRetryWorkerImpl: TrackingRetryContext,
    @JvmField val clock: Clock,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val uiScheduler: Scheduler
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = if (workerClassName == TrackingRetryWorker::class.java.name) {
        TrackingRetryWorker(
            appContext,
            workerParameters,
            trackingRetryWorkerImpl,
            clock,
            ioScheduler,
            uiScheduler
        )
    } else {
        null
    }
}
