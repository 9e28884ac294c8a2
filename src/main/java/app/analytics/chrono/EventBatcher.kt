package app.analytics.chrono

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.eldarix.mobile.analytics.tracking.batching.BatchedEventWorker

/**
 * Builds the chrono batch worker with the runner that uploads the stored events; any other worker
 * class name gets null, so WorkManager asks the next factory.
 */
class EventBatcher(private val uploadRunner: UploadWorkerRunner) : WorkerFactory() {

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters,
  ): ListenableWorker? =
    if (workerClassName == BatchedEventWorker::class.java.name) {
      BatchedEventWorker(appContext, workerParameters, uploadRunner)
    } else {
      null
    }
}
