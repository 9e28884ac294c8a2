/*
 * Turns UI and service callbacks into background work. Two callbacks store impressions through
 * their DAO on the I/O scheduler, and the rest enqueue uniquely named WorkManager requests that
 * need a connected network. Periodic jobs repeat daily, with a one-hour flex window and a one-hour
 * initial delay, while one-time jobs run once per enqueue. With a unique name and KEEP, repeated
 * callbacks do nothing while matching work is pending, except for the prefetch job, which is
 * replaced on every call. The tracking retry also reads a lock and a last-run timestamp from its
 * worker to limit how often it is enqueued.
 */
package app.background.work

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.eldarix.android.splash.implementation.inappupdate.AppUpdateWorker
import com.eldarix.experimentation.background.AXPV2ImpressionWorker
import com.eldarix.experimentation.background.CalmeliaPrefetchWorker
import com.eldarix.experimentation.models.v2.AXPV2Impression
import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao
import com.eldarix.guarantee.implementation.background.GuaranteeBackgroundRefreshWorker
import com.eldarix.mobile.analytics.tracking.background.TrackingRetryWorker
import com.eldarix.mobile.analytics.tracking.batching.BatchedEventWorker
import com.eldarix.superapp.api.models.NotificationImpression
import com.eldarix.superapp.api.models.NotificationImpressionDao
import com.eldarix.superapp.implementation.worker.NotificationWorker
import datetime.Clock
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit
import app.messaging.ServiceCallbacks

class BackgroundWorkScheduler(
  private val application: Application,
  private val clock: Clock,
  private val daoV2: AXPV2ImpressionDao,
  private val notificationDao: NotificationImpressionDao,
  private val ioScheduler: Scheduler
) : ServiceCallbacks {

  /**
   * This is fire-and-forget: subscribing starts the DAO insert on ioScheduler, so the caller
   * returns at once and never observes whether the insert succeeded.
   */
  override fun logImpression(impression: AXPV2Impression) {
    daoV2.add(impression)
      .subscribeOn(ioScheduler)
      .subscribe()
  }

  override fun onSplashShown() {
    val workManager = WorkManager.getInstance(application)
    // The repeat interval is one day with a one-hour flex, so each run falls within the last hour
    // of its day-long period; the first run is further delayed by one hour after enqueue.
    val workRequest = PeriodicWorkRequest.Builder(
      BatchedEventWorker::class.java, 1, TimeUnit.DAYS, 1, TimeUnit.HOURS
    )
      .setConstraints(
        Constraints(
          requiredNetworkType = NetworkType.CONNECTED
        )
      )
      .setInitialDelay(1, TimeUnit.HOURS)
      .addTag("periodic_work_tag")
      .build()

    // KEEP leaves an already scheduled job and its timing untouched, so calling this again does
    // not push the next run back.
    workManager
      .enqueueUniquePeriodicWork(
        "periodic_work_tag",
        ExistingPeriodicWorkPolicy.KEEP,
        workRequest
      )
  }

  override fun onSplashHidden() {
    // Retries tracking at most once every two minutes.
    synchronized(TrackingRetryWorker.lock) {
      // The timestamp is read under TrackingRetryWorker.lock, so the read is serialized with any
      // other code holding that same lock object.
      val sinceLastRun =
        clock.now().time - TrackingRetryWorker.lastRunTime
      val duration = minutesToMillis(2)
      // Example: a last run 90,000 ms ago gives 90,000 < 120,000, so nothing is enqueued; at
      // 120,000 ms or more a request is built.
      if (sinceLastRun >= duration) {
        val workManager = WorkManager.getInstance(application)
        val workRequest =
          OneTimeWorkRequest.Builder(TrackingRetryWorker::class.java)
            .setConstraints(
              Constraints(requiredNetworkType = NetworkType.CONNECTED)
            )
            .addTag("one_time_tracking_retry")
            .build()

        // KEEP also drops this request while an earlier retry with the same unique name is pending
        // or running, so both the time gate and the name limit enqueues.
        workManager.enqueueUniqueWork(
          "one_time_tracking_retry",
          ExistingWorkPolicy.KEEP,
          workRequest
        )
      }
    }

  }

  override fun onNotificationsShown() {
    val workManager = WorkManager.getInstance(application)
    // CANCEL_AND_REENQUEUE cancels any existing prefetch job and schedules this one, so each call
    // restarts the one-hour initial delay and the daily cycle.
    workManager.enqueueUniquePeriodicWork(
      "axpv2_prefetch",
      ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
      PeriodicWorkRequest.Builder(
        CalmeliaPrefetchWorker::class.java, 1, TimeUnit.DAYS, 1, TimeUnit.HOURS
      )
        .setConstraints(
          Constraints(
            requiredNetworkType = NetworkType.CONNECTED
          )
        )
        .setInitialDelay(1, TimeUnit.HOURS)
        .addTag("axpv2_prefetch")
        .build()
    )
  }

  /**
   * Schedules a single AXPV2ImpressionWorker run when the network is connected.
   */
  override fun onErrorShown() {
    val workManager = WorkManager.getInstance(application)
    val workRequest =
      OneTimeWorkRequest.Builder(AXPV2ImpressionWorker::class.java)
        .setConstraints(
          Constraints(requiredNetworkType = NetworkType.CONNECTED)
        )
        .addTag("axp_v2_impression")
        .build()

    // KEEP ignores this call while an impression run with the same name is still pending or
    // running.
    workManager.enqueueUniqueWork(
      "axp_v2_impression",
      ExistingWorkPolicy.KEEP,
      workRequest
    )
  }

  /**
   * Schedules a single NotificationWorker run; KEEP below ignores the call while one with the same
   * name is pending or running.
   */
  override fun flush() {
    val workManager = WorkManager.getInstance(application)
    val workRequest =
      OneTimeWorkRequest.Builder(NotificationWorker::class.java)
        .setConstraints(
          Constraints(requiredNetworkType = NetworkType.CONNECTED)
        )
        .addTag("notification_read_status")
        .build()

    workManager.enqueueUniqueWork(
      "notification_read_status",
      ExistingWorkPolicy.KEEP,
      workRequest
    )
  }

  /**
   * The daily refresh uses the same one-day interval, one-hour flex and one-hour initial delay as
   * the other periodic jobs.
   */
  override fun onProgressHidden() {
    val workManager = WorkManager.getInstance(application)
    val workRequest =
      PeriodicWorkRequest.Builder(
        GuaranteeBackgroundRefreshWorker::class.java, 1, TimeUnit.DAYS, 1, TimeUnit.HOURS
      )
        .setConstraints(
          Constraints(
            requiredNetworkType = NetworkType.CONNECTED
          )
        )
        .setInitialDelay(1, TimeUnit.HOURS)
        .addTag("daily_guarantee_background_refresh")
        .build()

    // KEEP preserves an existing refresh schedule, so repeated calls leave its timing unchanged.
    workManager.enqueueUniquePeriodicWork(
      "daily_guarantee_background_refresh",
      ExistingPeriodicWorkPolicy.KEEP,
      workRequest
    )
  }

  /**
   * Schedules AppUpdateWorker daily; KEEP below leaves an existing schedule and its next run time
   * in place.
   */
  override fun onUpdateResult() {
    val workManager = WorkManager.getInstance(application)
    val workRequest =
      PeriodicWorkRequest.Builder(
        AppUpdateWorker::class.java, 1, TimeUnit.DAYS, 1, TimeUnit.HOURS
      )
        .setConstraints(
          Constraints(requiredNetworkType = NetworkType.CONNECTED)
        )
        .setInitialDelay(1, TimeUnit.HOURS)
        .addTag("app_update_fetch")
        .build()

    workManager.enqueueUniquePeriodicWork(
      "app_update_fetch",
      ExistingPeriodicWorkPolicy.KEEP,
      workRequest
    )
  }

  /**
   * This is fire-and-forget, like logImpression: the notification DAO insert runs on ioScheduler
   * and the caller never sees its result.
   */
  override fun trackImpression(impression: NotificationImpression) {
    notificationDao.add(impression)
      .subscribeOn(ioScheduler)
      .subscribe()
  }
}
