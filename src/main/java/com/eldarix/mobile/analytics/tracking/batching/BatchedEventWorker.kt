/*
 * Coroutine worker that passes its WorkerParameters to an upload runner and returns that runner's
 * Result.
 */
package com.eldarix.mobile.analytics.tracking.batching

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.chrono.UploadWorkerRunner

public class BatchedEventWorker(
  context: Context,
  private val params: WorkerParameters,
  private val eventBatcher: UploadWorkerRunner,
) : CoroutineWorker(context, params) {

  /**
   * The !! throws NullPointerException if runUpload returns null.
   */
  override suspend fun doWork(): Result = this.eventBatcher
      .runUpload(params)!!

}
