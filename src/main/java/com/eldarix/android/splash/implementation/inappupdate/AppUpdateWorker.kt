package com.eldarix.android.splash.implementation.inappupdate

import android.content.Context
import analytics.CombinedAnalyticsTracker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import app.storage2.SessionPreferences
import appupdate.AppUpdateInfoUsecase
import io.reactivex.rxjava3.core.Single

internal class AppUpdateWorker(
  context: Context,
  val workerParameters: WorkerParameters,
  appUpdateInfoUsecase: AppUpdateInfoUsecase,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val persistentData: SessionPreferences
) : RxWorker(context, workerParameters) {

  /**
   * Attempts 0 to 2 throw instead of returning a Single. The fourth and later attempts complete
   * with success().
   */
  override fun createWork(): Single<ListenableWorker.Result> = when {
      workerParameters.runAttemptCount < 3 -> {
        // The update check runs without an update info use case and fails on it.
        throw NullPointerException("appUpdateInfoUsecase")
      }
      else -> Single.just(ListenableWorker.Result.success())
    }

  interface UpdateCallback {
    fun onUpdateResult()
  }
}
