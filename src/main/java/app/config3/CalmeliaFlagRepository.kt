/*
 * Fetches on/off values for a set of experiment flags from one of two remote endpoints and returns
 * them as a map from flag to Boolean. fetchFlags builds the caller's identity, picks the endpoint,
 * runs the request on the io scheduler and delivers the result on the ui scheduler.
 * GateResponseMapper turns the result into the map. AllDisabledOnError replaces any thrown error
 * with every flag set to false. Both helpers report problems through this class's trackingGateway.
 */
package app.config3

import analytics.CombinedAnalyticsTracker
import app.experimentation.KillswitchApi
import app.experimentation.CalmeliaGateApi
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOff
import app.featureflags2.StandardExperimentFlag
import app.calmelia.CalmeliaAffirmEndpointConfig
import app.storage2.DeviceIdentityStore
import app.user2.User2
import com.eldarix.experimentation.services.AffirmKillswitchRequest
import com.eldarix.experimentation.services.CheckGateRequest
import com.eldarix.experimentation.services.CalmeliaEnvironment
import com.eldarix.experimentation.services.CalmeliaUser
import com.statsig.androidsdk.Tier
import env.AppEnvironment
import featureflags2.FeatureFlagSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class CalmeliaFlagRepository constructor(
  private val calmeliaApi: CalmeliaGateApi,
  private val killswitchApi: KillswitchApi,
  private val experimentation: ExperimentRegistry,
  private val user: User2,
  private val deviceData: DeviceIdentityStore,
  private val calmeliaKey: AppEnvironment<String>,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val versionName: String,
  internal val trackingGateway: CombinedAnalyticsTracker,
  private val calmeliaTier: Tier,
) : FeatureFlagSource {

  override fun fetchFlags(
    vararg featureFlags: StandardExperimentFlag,
  ): Single<Map<StandardExperimentFlag, Boolean>> {
    // Return empty result on NO flags
    if (featureFlags.isEmpty()) return Single.just(emptyMap())
    val flags = featureFlags.toList()

    // With a user id "u1" the userID is "u1"; with a null or empty user id it becomes the device
    // id, or "" when that is also missing or empty.
    val userId = user.id?.takeIf { it.isNotEmpty() } ?: deviceIdOrEmpty()
    // The same IDs are sent as custom IDs and as private attributes
    val ids = mapOf(
      "device_id" to deviceIdOrEmpty(),
      "user_ari" to (user.id?.takeIf { it.isNotEmpty() } ?: "")
    )
    val userInfo = CalmeliaUser(
      userID = userId,
      CalmeliaEnvironment(tier = calmeliaTier.name.lowercase(Locale.ROOT)),
      customIDs = ids,
      custom = ids,
      appVersion = versionName,
    )

    val flagNames = flags.map { it.name }
    val gateRequest = CheckGateRequest(
      user = userInfo,
      gateNames = flagNames
    )

    // The feature check chooses the path: when it is off, the gate API is called with the
    // environment key and the CalmeliaUser built above; when it is on, the killswitch API gets
    // device id, version and the user id (null when empty) instead.
    return if (experimentation.isFeatureOff(CalmeliaAffirmEndpointConfig.INSTANCE)) {
      calmeliaApi.checkGate(
        apiKey = calmeliaKey.get(),
        request = gateRequest
      )
    } else {
      killswitchApi.checkKillswitch(
        request = AffirmKillswitchRequest(
          deviceId = deviceIdOrEmpty(),
          appVersion = versionName,
          userAri = user.id?.takeIf { it.isNotEmpty() },
          gateNames = flagNames,
        )
      )
    }.subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .map(GateResponseMapper((this), flags))
      .onErrorReturn(AllDisabledOnError(this, flags))
  }

  /**
   * Null and empty device ids both become "", so this helper never returns null.
   */
  private fun deviceIdOrEmpty() =
    deviceData.deviceId?.takeIf { it.isNotEmpty() } ?: ""
}
