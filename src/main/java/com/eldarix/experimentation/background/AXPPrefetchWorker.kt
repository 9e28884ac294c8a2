/*
 * Runs a background prefetch through WorkManager. schedule enqueues a daily periodic request for
 * this worker under one unique name. On each run, createWork builds an AxpPrefetchTask from the
 * injected networking, tracking and storage objects plus the user's login state, and returns that
 * task's Single as the work result. A check on the worker parameters can end a run early without
 * building the task.
 */
package com.eldarix.experimentation.background

import experimentation.AxpExperimentationStorage
import experimentation.ExperimentationNetworking

import prefetch.AxpPrefetchTask

import tracking.TrackingGateway

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import account.User

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

class AXPPrefetchWorker(
    private val context: Context,
    private val workerParameters: WorkerParameters,
    private val experimentationNetworking: ExperimentationNetworking,
    private val trackingGateway: TrackingGateway,
    private val user: User,
    private val axpExperimentationStorage: AxpExperimentationStorage,
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        val userToken = user.isLoggedIn()
        // When g() returns 3 or more, the task is skipped and Result.a() is emitted at once.
        if (workerParameters.g() >= 3) {
            return Single.just(Result.a())
        }
        return AxpPrefetchTask(userToken, experimentationNetworking, trackingGateway, axpExperimentationStorage).execute()

    }

    companion object {
        private const val AXP_PREFETCH_TAG = "axp_prefetch"

        fun schedule(context: Context) {
            val workManager = WorkManager.getInstance(context)
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            // The repeat interval is one day with a three-hour flex window, so each run falls in
            // the last three hours of its day-long period.
            val prefetchRequest = PeriodicWorkRequestBuilder<AXPPrefetchWorker>(1, TimeUnit.DAYS, 3, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .k(3, TimeUnit.HOURS)
                    .a(AXP_PREFETCH_TAG)
                    .build()

            // KEEP leaves an already enqueued request of the same name in place, so calling
            // schedule again does not restart the period.
            workManager.enqueueUniquePeriodicWork(
                    AXP_PREFETCH_TAG,
                    ExistingPeriodicWorkPolicy.KEEP,
                    prefetchRequest)
        }
    }
}
