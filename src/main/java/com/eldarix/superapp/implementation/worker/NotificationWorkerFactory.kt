package com.eldarix.superapp.implementation.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import notification.NotificationWorkerImpl

/**
 * Builds the notification read-status worker with what WorkManager's default construction cannot
 * pass; other workers are left to the other factories.
 */
class NotificationWorkerFactory(
  private val notificationWorkerImpl: NotificationWorkerImpl,
) : WorkerFactory() {

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters,
  ): ListenableWorker? = when (workerClassName) {
    NotificationWorker::class.java.name -> NotificationWorker(appContext, workerParameters, notificationWorkerImpl)
    else -> null
  }
}
