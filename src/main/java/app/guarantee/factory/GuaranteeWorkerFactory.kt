/*
 * Lets WorkManager build the guarantee background refresh worker with the injected user,
 * schedulers and gateway, and declines every other worker class.
 */
package app.guarantee.factory

import android.content.Context
import androidx.work.WorkerParameters
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.guarantee.implementation.background.GuaranteeBackgroundRefreshWorker
import app.user2.User2
import io.reactivex.rxjava3.core.Scheduler
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory

/**
 * Custom worker factory for constructing workers with dependency injection
 */
internal class GuaranteeWorkerFactory(
  private val user: User2,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val guaranteeGateway: GuaranteeGateway
) : WorkerFactory() {

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // Matches only the exact fully qualified class name that WorkManager passes in.
    val genericWorker = if (workerClassName == GuaranteeBackgroundRefreshWorker::class.java.name) {
      GuaranteeBackgroundRefreshWorker(
        appContext,
        workerParameters,
        user,
        ioScheduler,
        uiScheduler,
        guaranteeGateway
      )
    } else {
      // Returning null tells WorkManager that this factory cannot build the class, so it falls
      // back to its default creation.
      null
    }

    return genericWorker
  }
}
