/*
 * Creates WorkManager workers by matching the requested class name: CalmeliaPrefetchWorker gets a
 * new instance built from the constructor-held dependencies, and any other name returns null,
 * which WorkManager takes as a cue to fall back to its default creation.
 */
package app.di.factories2

import android.app.Application
import android.content.Context
import androidx.work.WorkerParameters
import analytics.CombinedAnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import app.di.sdk.CalmeliaGateway
import app.storage2.DeviceIdentityStore
import app.user2.User2
import androidx.work.WorkerFactory
import com.eldarix.experimentation.background.CalmeliaPrefetchWorker
import com.statsig.androidsdk.Tier

/**
 * Builds only CalmeliaPrefetchWorker, passing along the app-wide dependencies that WorkerParameters
 * cannot carry.
 */
internal class CalmeliaWorkerFactory(
    private val application: Application,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val user: User2,
    private val deviceData: DeviceIdentityStore,
    private val ioDispatcher: IoDispatcher,
    private val calmeliaTier: Tier,
    private val affirmCalmeliaClient: CalmeliaGateway,
) : WorkerFactory() {
  /**
   * The return type is inferred from the when as a nullable CalmeliaPrefetchWorker.
   */
  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ) = when (workerClassName) {
    // Matching uses the fully qualified Java name, so moving or renaming the worker class keeps it
    // matched; arguments are positional and must follow that constructor's order.
    CalmeliaPrefetchWorker::class.java.name -> CalmeliaPrefetchWorker(
        application,
        appContext,
        workerParameters,
        trackingGateway,
        user,
        deviceData,
        calmeliaTier,
        ioDispatcher,
        affirmCalmeliaClient
    )
    else -> null
  }
}
