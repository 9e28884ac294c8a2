/*
 * Runs a scheduled job that drains the stored tracking-event queue, keeps only the events the
 * retry filter accepts and uploads each one. All pipeline stages share one retry context.
 * Queue-read errors go to the corruption handler instead of ending the run. The start time is kept
 * in a process-wide timestamp that is reset when the run ends or is disposed. Success finishes the
 * job, while failure finishes it with a reschedule request.
 */
package com.eldarix.central.backgroundservice

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import app.config2.RegionConfiguration
import app.tracking.retry.EventUploader
import app.tracking.retry.QueueCorruptionHandler
import app.tracking.retry.RetryableEventFilter
import app.tracking.retry.TrackingRetryContext
import com.eldarix.central.CentralApplication
import datetime.Clock
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import tracking3.QueueDrainObservable

@SuppressLint("SpecifyJobSchedulerIdRange")
class TrackingRetryService : JobService() {

    lateinit var gateway: RegionConfiguration
    lateinit var implementation: TrackingRetryContext
    lateinit var clock: Clock

    private val disposables = CompositeDisposable()

    companion object {
        private var lastRunTime: Long = 0
        private val lock = Any()
    }

    override fun onCreate() {
        super.onCreate()
        (application as CentralApplication).applicationComponent.inject(this)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        Timber.d("TrackingRetryService starts job")

        val now = clock.currentMillis()
        synchronized(lock) {
            lastRunTime = now
        }

        // builds the retry pipeline over the stored tracking events
        val retryImplementation = implementation
        val store = retryImplementation.queue
        // The queue is read on the store's own scheduler; as the innermost subscribeOn, it takes
        // precedence over the IO one added later.
        val created = Observable.create(QueueDrainObservable(store)).subscribeOn(store.scheduler)
        val mapped = created.onErrorResumeNext(QueueCorruptionHandler(retryImplementation))
        val filtered = mapped.filter(RetryableEventFilter(retryImplementation))
        // The completable completes after every upload completes and fails on the first upload
        // error.
        val completable = filtered.flatMapCompletable(EventUploader(retryImplementation))

        val observed = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Each run, done or failed, clears the last run time again.
        val disposable = observed.doFinally { synchronized(lock) { lastRunTime = 0 } }
            .subscribe(
                { jobFinished(params, false) },
                { error ->
                    Timber.e(error, error.toString())
                    // Passing true asks the system to run the job again later under its backoff
                    // policy.
                    jobFinished(params, true)
                }
            )
        disposable.addTo(disposables)
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        Timber.d("TrackingRetryService stops job")
        disposables.clear()
        // False means a stopped job is not rescheduled, even though the failure path above requests
        // one.
        return false
    }
}
