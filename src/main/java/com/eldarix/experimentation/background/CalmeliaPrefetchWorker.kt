/*
 * Background WorkManager job that brings the Calmelia client up to date on the IO dispatcher,
 * using Statsig SDK types. If the gateway already reports itself initialized, the job pushes a
 * freshly built user and refreshes the cache, which always ends in success. Otherwise it
 * initializes with fixed Statsig options and maps the returned InitializationDetails to a success
 * or failure result. Analytics events mark the start, end, success, error and refresh steps.
 */
package com.eldarix.experimentation.background

import app.user2.User2
import analytics.CombinedAnalyticsTracker
import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import analytics.page.AnalyticsPages
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier
import app.storage2.DeviceIdentityStore
import app.di.sdk.CalmeliaGateway
import calmelia.CalmeliaInitWorkerEnd
import calmelia.CalmeliaInitWorkerError
import calmelia.CalmeliaInitWorkerRefresh
import calmelia.CalmeliaInitWorkerStart
import calmelia.CalmeliaInitWorkerSuccess
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Worker that initializes Calmelia in the background, or refreshes its cache
 * when Calmelia is already initialized.
 */

internal class CalmeliaPrefetchWorker(
  private val application: Application,
  context: Context,
  workerParameters: WorkerParameters,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val user: User2,
  private val deviceData: DeviceIdentityStore,
  private val calmeliaTier: Tier,
  private val ioDispatcher: CoroutineDispatcher,
  private val affirmCalmeliaClient: CalmeliaGateway,
) : CoroutineWorker(context, workerParameters) {
  
  override suspend fun doWork(): Result =
    withContext(ioDispatcher) {
      // This is checked on every run, so once the gateway reports itself initialized, later runs
      // refresh instead of initializing again.
      if (affirmCalmeliaClient.isInitialized()) {
        prefetchCalmelia()
      } else {
        initializeCalmelia()
      }
    }

  private suspend fun initializeCalmelia(): Result {
    // Initialize Calmelia
    val options =
      StatsigOptions().apply {
        setTier(calmeliaTier)
        initRetryLimit = 2
        initTimeoutMs = 0
      }

    trackingGateway.logEvent(CalmeliaInitWorkerStart.INSTANCE)

    // Build Calmelia-compatible user object from raw User data
    val calmeliaUser = createCalmeliaUser()

    // A null result, whether from the gateway or through the nullable cast, counts as a failure
    // below; the end event is logged whatever the outcome.
    val calmeliaResponse =
        affirmCalmeliaClient.initialize(application, calmeliaUser, options) as InitializationDetails?
    trackingGateway.logEvent(CalmeliaInitWorkerEnd.INSTANCE)

    // Success needs a non-null response whose success flag is true.
    return if (calmeliaResponse?.success == true) {
      trackingGateway.logEvent(
        CalmeliaInitWorkerSuccess.INSTANCE,
        mapOf(
          "successInitDetails" to calmeliaResponse.toString(),
        ),
      )
      Result.success()
    } else {
      // With failure details present, the output Data carries only the details text, while the
      // analytics event carries the whole response string.
      calmeliaResponse?.failureDetails?.let { details ->
        val errorOutput = Data.Builder()
          .putString("event", "failure")
          .putString("error", details.toString())
          .build()
        trackingGateway.trackEventWithArea(
          CalmeliaInitWorkerError.INSTANCE,
          AnalyticsPages.platformArea,
          data = mapOf(
            "errorInitDetails" to calmeliaResponse.toString(),
          ),
        )
        // Returning failure rather than retry tells WorkManager not to reschedule this work.
        Result.failure(errorOutput)
      } ?: run {
        // Reached when the response is null or has no failure details; the output and the event
        // then both say "unknown".
        val errorOutput = Data.Builder()
          .putString("event", "failure")
          .putString("error", "unknown")
          .build()
        trackingGateway.trackEventWithArea(
          CalmeliaInitWorkerError.INSTANCE,
          AnalyticsPages.platformArea,
          data = mapOf(
            "errorInitDetails" to "unknown",
          ),
        )
        Result.failure(errorOutput)
      }
    }
  }

  private suspend fun prefetchCalmelia(): Result {
    val calmeliaUser = createCalmeliaUser()
    // The user is replaced before the cache refresh, and the refresh event is logged only after
    // both calls return.
    affirmCalmeliaClient.updateUser2(calmeliaUser)
    affirmCalmeliaClient.refreshCache2()
    trackingGateway.logEvent(CalmeliaInitWorkerRefresh.INSTANCE)
    return Result.success()
  }

  private fun createCalmeliaUser(): StatsigUser {
    // No user ID is passed to Calmelia; the user ARI is sent as a custom field and custom ID.
    val user = StatsigUser(if (this.user.id == null) this.user.id else null)
    user.custom = buildCustomFields()
    user.customIDs = buildCustomFields()
    return user
  }

  private fun buildCustomFields(): Map<String, String> {
    // Fields double as custom fields and custom IDs
    val userAri = user.id?.let { user.id }
    val deviceId = deviceData.deviceId?.let { deviceData.deviceId }

    val customFieldsMap = mutableMapOf<String, String>()
    // Keys are added only for non-null values, so if neither ID is set, both custom and customIDs
    // are empty; with only a device ID set, each map holds just device_id.
    userAri?.let { customFieldsMap.put("user_ari", it) }
    deviceId?.let { customFieldsMap.put("device_id", it) }

    return customFieldsMap
  }
}
