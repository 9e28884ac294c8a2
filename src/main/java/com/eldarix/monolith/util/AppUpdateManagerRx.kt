/*
 * Wraps the Play Core update manager's task-based API in RxJava types. checkForUpdates turns the
 * update-info task into a Single. updateIfAvailable builds on that Single and then launches the
 * update flow against the held activity, completing if the flow starts and failing with
 * UpdateUnavailable if it does not.
 */
package com.eldarix.monolith.util

import android.app.Activity
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

class AppUpdateManagerRx(
  private val activity: Activity,
  private val appUpdateManager: AppUpdateManager,
  private val uiScheduler: Scheduler
) {

  class UserCancelledImmediateUpdateException : Exception()

  fun checkForUpdates(): Single<AppUpdateInfo> {
    /**
     * Emits the task's result on success or its exception on failure, and drops either outcome
     * once the subscriber has disposed.
     */
    return Single.create { emitter ->
      val updateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
      updateInfoTask.addOnCompleteListener { task: Task<AppUpdateInfo> ->
        if (task.isSuccessful) { // onSuccess
          if (!emitter.isDisposed) {
            emitter.onSuccess(task.result)
          }
        } else if (!emitter.isDisposed) {
          emitter.onError(task.exception!!)
        }
      }
    }
  }

  fun updateIfAvailable(isCriticalUpdate: Boolean): Completable {
    // Both the info request and the flow launch are scheduled on uiScheduler.
    return checkForUpdates()
        .subscribeOn(uiScheduler)
        .observeOn(uiScheduler)
        .flatMapCompletable { appUpdateInfo ->
          val updateType: Int = if (isCriticalUpdate) 1 else 0
          // 3001 is the request code the update flow reports its result with
          val startedUpdateFlow = appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, 3001)
          // Critical requests pass update type 1 and others pass 0; a false return, meaning no
          // flow was launched, becomes an UpdateUnavailable error.
          if (startedUpdateFlow) {
            Completable.complete()
          } else {
            Completable.error(UpdateUnavailable())
          }
        }
  }
}
