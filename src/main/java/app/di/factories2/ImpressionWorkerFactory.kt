/*
 * Lets WorkManager build the V2 impression worker with the repository, V2 DAO, clock and tracker
 * it needs. The default factory can pass only a context and worker parameters.
 */
package app.di.factories2

import analytics.CombinedAnalyticsTracker
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.experiment.ExperimentationRepository
import com.eldarix.experimentation.background.AXPV2ImpressionWorker
import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao
import datetime.Clock

public class ImpressionWorkerFactory(
    private val experimentationGateway: ExperimentationRepository,
    private val dao: AXPV2ImpressionDao,
    private val clock: Clock,
    private val trackingGateway: CombinedAnalyticsTracker
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches the fully qualified class name that WorkManager passes. Any other name returns
        // null, and WorkManager then falls back to its default way of creating the worker.
        return when (workerClassName) {
            AXPV2ImpressionWorker::class.java.name -> {
                // Each call builds a new worker, and all of them share this factory's
                // dependencies.
                AXPV2ImpressionWorker(
                    appContext,
                    workerParameters,
                    experimentationGateway,
                    dao,
                    clock,
                    trackingGateway
                )
            }
            else -> null
        }
    }
}
