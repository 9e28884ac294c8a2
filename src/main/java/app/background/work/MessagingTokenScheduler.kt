/*
 * Enqueues the messaging-token send as a one-time WorkManager job. The job is gated first by the
 * current locale and then by a timestamp that the send worker exposes alongside a lock.
 */
package app.background.work

import android.app.Application
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.eldarix.messaging.background.SendMessagingTokenWorker
import datetime.Clock
import java.util.Locale
import app.input2.LocaleProvider
import app.messaging2.BackgroundTask

/**
 * Enqueues a one-time worker that sends the messaging token. This only happens for the US locale,
 * and only when at least 30 seconds have passed since the last sync.
 */
class MessagingTokenScheduler(
  private val application: Application,
  private val clock: Clock,
  private val resolver: LocaleProvider
) : BackgroundTask {

  override fun enqueueMessagingTokenIfDue() {
    // This check runs before the lock is taken, so any locale not equal to Locale.US returns
    // without touching the worker's shared state.
    if (resolver.getLocale() != Locale.US) return
    val appContext = application.applicationContext
    synchronized(SendMessagingTokenWorker.lock) {
      val diffLastSyncCalled =
        clock.now().time - SendMessagingTokenWorker.lastSyncMillis
      // Example: a last sync 29,999 ms ago skips the enqueue; one 30,000 ms or more ago schedules
      // it.
      if (diffLastSyncCalled >= 30 * 1000L) {
        val workManager = WorkManager.getInstance(appContext)
        val builder =
          OneTimeWorkRequest.Builder(SendMessagingTokenWorker::class.java)
            .setConstraints(
              Constraints(requiredNetworkType = NetworkType.CONNECTED)
            )
            .addTag("one_time_send_messaging_token")
        // The worker receives force_extra set to true in its input Data.
        builder.setInputData(Data.Builder().putBoolean("force_extra", true).build())
        // KEEP discards this request while a job with the same unique name is still pending or
        // running, so the time gate and the unique name together limit duplicates.
        workManager.enqueueUniqueWork(
          "one_time_send_messaging_token",
          ExistingWorkPolicy.KEEP,
          builder.build()
        )
      }
    }
  }
}
