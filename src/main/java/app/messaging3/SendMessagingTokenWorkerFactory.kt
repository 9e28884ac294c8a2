/*
 * Lets WorkManager create SendMessagingTokenWorker with its extra constructor arguments. Each
 * createWorker call makes a new worker that shares the same injected token sync, clock, schedulers
 * and tracker.
 */
package app.messaging3

import analytics.CombinedAnalyticsTracker
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.messaging2.ConsentUpdater
import androidx.work.WorkerFactory
import com.eldarix.messaging.background.SendMessagingTokenWorker
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler

class SendMessagingTokenWorkerFactory(
    private val pushTokenSync: ConsentUpdater,
    private val clock: Clock,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val trackingGateway: CombinedAnalyticsTracker
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context, workerClassName: String, workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches the fully qualified class name exactly. Any other name returns null, which tells
        // WorkManager this factory does not create that worker.
        return when (workerClassName) {
            SendMessagingTokenWorker::class.java.name -> SendMessagingTokenWorker(
                appContext, workerParameters, pushTokenSync, clock, ioScheduler, uiScheduler, trackingGateway
            )
            else -> null
        }
    }
}
