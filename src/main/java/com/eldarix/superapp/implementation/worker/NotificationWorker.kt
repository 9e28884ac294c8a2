/*
 * Runs a notification job through WorkManager. The first attempt loads every stored notification
 * and maps them into a work result, while any later attempt succeeds without doing work.
 */
package com.eldarix.superapp.implementation.worker

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import io.reactivex.rxjava3.core.Single
import notification.NotificationResultMapper
import notification.NotificationWorkerImpl

class NotificationWorker(
  context: Context,
  @JvmField val workerParameters: WorkerParameters,
  @JvmField val notificationWorkerImpl: NotificationWorkerImpl
) : RxWorker(context, workerParameters) {
  override fun createWork(): Single<Result> {
    // The count is 0 on the first run, so 1 or more means a retry.
    return if (workerParameters.runAttemptCount >= 1) {
      // A rerun of this work finishes at once.
      Single.just(Result.success())
    } else {
      notificationWorkerImpl.notificationDao
        .getAll()
        .toSingle()
        .flatMap(NotificationResultMapper(notificationWorkerImpl))
    }
  }
}
