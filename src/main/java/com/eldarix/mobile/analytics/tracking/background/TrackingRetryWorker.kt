/*
 * Background worker that drains a tracking event queue, keeps only retryable events and uploads
 * each one. The Single it returns succeeds only after every upload completes. The start time of
 * each run is recorded in a companion field shared by all instances, guarded by a companion lock.
 */
package com.eldarix.mobile.analytics.tracking.background

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import datetime.Clock
import tracking3.QueueDrainObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.tracking.retry.EventUploader
import app.tracking.retry.QueueCorruptionHandler
import app.tracking.retry.RetryCounterReset
import app.tracking.retry.RetryableEventFilter
import app.tracking.retry.TrackingRetryContext

class TrackingRetryWorker(
  context: Context,
  workerParameters: WorkerParameters,
  private val implementation: TrackingRetryContext,
  private val clock: Clock,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler
) : RxWorker(context, workerParameters) {
  override fun createWork(): Single<Result> {
    val now = clock.currentMillis()
    // The write happens under the shared lock, so it cannot interleave with other access that
    // holds the same lock.
    synchronized(lock) { lastRunTime = now }

    val eventQueue = implementation.queue

    // Queue errors are replaced by QueueCorruptionHandler's stream, an upload error ends the
    // Single with that error, and doFinally runs on success, error or dispose. The subscribeOn
    // nearest the source wins, so the drain runs on the queue's scheduler.
    return Observable.create(QueueDrainObservable(eventQueue))
        .subscribeOn(eventQueue.scheduler)
        .onErrorResumeNext(QueueCorruptionHandler(implementation))
        .filter(RetryableEventFilter(implementation))
        .flatMapCompletable(EventUploader(implementation))
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doFinally(RetryCounterReset())
        .toSingleDefault(Result.Success())
  }

  /**
   * Shared across all worker instances in the process.
   */
  companion object {
    @JvmField
    var lastRunTime: Long = 0L

    @JvmField
    val lock = Any()
  }
}
