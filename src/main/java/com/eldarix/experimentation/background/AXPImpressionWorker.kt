/*
 * Background job that prunes and then batch-processes stored experiment impressions.
 */
package com.eldarix.experimentation.background

import analytics.CombinedAnalyticsTracker
import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import app.di.factories2.AssignmentBatchFetcher
import app.di.factories2.ImpressionWorkerDependencies
import app.di.factories2.ImpressionWorkerErrorHandler
import app.experiment.ExperimentationRepository
import com.eldarix.experimentation.models.AXPImpressionDao
import datetime.Clock
import datetime.plusDays
import io.reactivex.rxjava3.core.Single
import java.util.Date

class AXPImpressionWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val experimentationGateway: ExperimentationRepository,
    private val dao: AXPImpressionDao,
    private val clock: Clock,
    private val trackingGateway: CombinedAnalyticsTracker
) : RxWorker(context, workerParameters) {

    companion object {
        private const val DAYS_TO_KEEP_IMPRESSIONS = 7
        private const val MAX_RUN_ATTEMPTS = 1
    }

    override fun createWork(): Single<Result> {
        // runAttemptCount is 0 on the first run, so with a limit of 1 only that run does any work;
        // a retry (count 1) fails at once without touching the database.
        if (workerParameters.runAttemptCount >= MAX_RUN_ATTEMPTS) {
            return Single.just(Result.failure())
        }

        val deps = ImpressionWorkerDependencies(
            experimentationGateway,
            dao,
            clock,
            trackingGateway
        )
        // Uses the device's current time rather than the injected clock. The result is now minus 7
        // days, passed to removeOld in epoch milliseconds.
        val cutOffDate = Date().plusDays(-DAYS_TO_KEEP_IMPRESSIONS)

        // let's delete impressions that are more than 7 days old,
        // then fetch all the data and do batch processing
        return dao.removeOld(cutOffDate.time)
            .andThen(dao.getAll())
            .defaultIfEmpty(emptyList())
            .flatMap(AssignmentBatchFetcher(deps))
            .doOnEvent { result, error -> ImpressionWorkerErrorHandler(deps).accept(result, error) }
    }
}
