/*
 * Suspending upload entry point: takes WorkManager worker parameters and produces a
 * ListenableWorker.Result through the Kotlin continuation.
 */
package app.analytics.chrono;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UploadWorkerRunner {
  @Nullable
  Object runUpload(@NotNull WorkerParameters workerParams, @NotNull Continuation<? super ListenableWorker.Result> continuation);
}
