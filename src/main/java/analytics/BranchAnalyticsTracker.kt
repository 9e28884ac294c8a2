/*
 * Forwards a small subset of app events to the Branch event handler as Branch standard events, and
 * leaves most TrackingListener callbacks as no-ops. The latest user and device ids arrive through
 * relay subscriptions on the io scheduler and are kept in volatile fields. An empty string means
 * the id is not known yet, and then the key is left out. logEvent maps StandardNamed events, while
 * dispatch maps UserChangesState states. Both attach the same id properties, and an event that
 * matches no case is not sent, except one onboarding state that is sent as a session instead.
 */
package analytics

import app.model.EventMetadata
import app.model.IdentifiableItem
import app.branch.tracking.EventHandler
import io.branch.referral.util.BRANCH_STANDARD_EVENT as BranchStandardEvent
import app.rx.subjects.ValueRelay
import retrofit2.Response as ApiResponse
import paths.PageOptions
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import analytics.events5.OnboardingEvent
import app.analytics.LogLevel
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.mobile.analytics.events.chrono.userstate.UserChangesState
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Scheduler
import java.util.Locale
import okhttp3.Request

internal class BranchAnalyticsTracker(
  private val branchTracker: EventHandler,
  userIdHolder: ValueRelay<String>,
  deviceIdHolder: ValueRelay<String>,
  ioScheduler: Scheduler
) : AbstractAnalyticsTracker(), TrackingListener {

  /**
   * Volatile because the value is written on the io scheduler thread and read on whichever thread
   * calls logEvent or dispatch.
   */
  @Volatile
  private var userId = ""

  @Volatile
  private var deviceId = ""

  /**
   * Stays null until setNtaUserFlag is first called, and while it is null the nta_user_flag key is
   * omitted.
   */
  private var ntaUserFlag: String? = null

  init {
    // keep the latest ids so they can be attached to tracked events
    userIdHolder.observable().observeOn(ioScheduler).subscribe({ userId = it }, {})
    deviceIdHolder.observable().observeOn(ioScheduler).subscribe({ deviceId = it }, {})
  }

  override fun setNtaUserFlag(isNta: Boolean) {
    ntaUserFlag = if (isNta) "1" else "0"
  }

  override fun trackApiResponse(response: ApiResponse<*>) {
    // no-op
  }

  override fun trackEvent(event: StandardNamed) {
    // Runs TrackingListener's own default trackEvent, not any implementation from the
    // AnalyticsTracker side.
    super<TrackingListener>.trackEvent(event)
  }

  override fun trackApiFailure(
    request: Request,
    error: Throwable
  ) {
    // no-op
  }

  override fun trackEventWithArea(
    event: StandardNamed,
    area: ProductArea?,
    error: Throwable?,
    response: ErrorResponse?,
    data: Map<String, Any>?,
    tags: Map<String, String>?,
    level: LogLevel
  ) {
    // no-op
  }

  override fun setLocale(locale: Locale) {
    // no-op
  }

  override fun trackCrash(error: Throwable) {
    // no-op
  }

  override fun logEvent(
    event: StandardNamed,
    data: Map<String, Any>?,
    level: LogLevel
  ) {
    // The map is rebuilt on each call, so it reflects the ids held at that moment.
    val enhancedProperties = buildMap {
      if (userId.isNotEmpty()) {
        put("user_ari", userId)
      }

      if (deviceId.isNotEmpty()) {
        put("device_id", deviceId)
      }

      ntaUserFlag?.let { put("nta_user_flag", it) }
    }

    // Each branch yields a pair of Branch event and properties, and a null event means nothing is
    // sent.
    val (trackedEvent, properties) = when (event) {
      AnalyticsEvent2.SIGNUP_USER_CREATED,
      AnalyticsEvent2.SIGNUP_V2_USER_CREATED -> {
        BranchStandardEvent.COMPLETE_TUTORIAL to enhancedProperties.plus("device_type" to "app")
      }

      AnalyticsEvent2.VCN_TERMS_REQUEST_SUBMITTED -> {
        BranchStandardEvent.RATE to enhancedProperties
      }

      AnalyticsEvent2.CHANNEL_REFERRAL_SUCCEDED -> {
        BranchStandardEvent.CLICK_AD to enhancedProperties
      }

      AnalyticsEvent2.ANYWHERE_JALDELIN_APPROVED -> {
        // The safe cast yields null for any value that is not an Int, such as a Long, and that
        // null becomes "0". An Int of 1500 is sent as "1500" under jaldelin_amount, still in
        // cents.
        val jaldelinAmountCents = data?.get("jaldelin_amount_cents") as? Int

        BranchStandardEvent.START_TRIAL to enhancedProperties.plus(
            "jaldelin_amount" to (jaldelinAmountCents
                ?: 0
                ).toString()
        )
      }

      AnalyticsEvent2.ANYWHERE_JALDELIN_DECLINED -> {
        BranchStandardEvent.SEARCH to enhancedProperties
      }

      AnalyticsEvent2.ANYWHERE_CHECKOUT_START -> {
        BranchStandardEvent.ACHIEVE_LEVEL to enhancedProperties
      }

      AnalyticsEvent2.CONFIRM_SCREEN_CHECKOUT_SUCCESS -> {
        // Both amounts default to "0" in the same way, so a missing key and a non-Int value cannot
        // be told apart downstream.
        val loanAmountCents = data?.get("loan_amount_cents") as? Int
        val totalAmountCents = data?.get("total_amount_cents") as? Int

        // checkout_ari is only added when present
        BranchStandardEvent.INITIATE_PURCHASE to enhancedProperties.plus(
            mapOf(
                "loan_amount" to (loanAmountCents ?: 0).toString(),
                "total_amount" to (totalAmountCents ?: 0).toString(),
                "checkout_ari" to (data?.get("checkout_ari") as? String)
            ).filterValues { it != null } as Map<String, String>
        )
      }

      AnalyticsEvent2.VCN_DENIAL_REASON_SHOWN -> {
        BranchStandardEvent.UNLOCK_ACHIEVEMENT to enhancedProperties
      }

      else -> null to enhancedProperties
    }

    trackedEvent?.let {
      branchTracker.handleEvent(
          it,
          properties
      )
    }
  }

  override fun trackScreenView(path: PageOptions) {
    // no-op
  }

  override fun trackEventWithProperties(event: StandardNamed, properties: Map<String, Any>?) {
    // no-op
  }

  @Suppress("MagicNumber")
  override fun dispatch(event: IdentifiableItem, metadata: EventMetadata?) {
    // Builds the same id properties as logEvent, so a new key must be added in both places.
    val enhancedProperties = buildMap {
      if (userId.isNotEmpty()) {
        put("user_ari", userId)
      }

      if (deviceId.isNotEmpty()) {
        put("device_id", deviceId)
      }

      ntaUserFlag?.let { put("nta_user_flag", it) }
    }

    // Only UserChangesState events with one of these two states become Branch standard events.
    val appEvent = if (event is UserChangesState) {
      when (event.state) {
        "user_created_v2" -> {
          BranchStandardEvent.COMPLETE_TUTORIAL to (enhancedProperties.plus("device_type" to "app"))
        }

        "vcn_checkout_complete" -> {
          BranchStandardEvent.INITIATE_PURCHASE to enhancedProperties
        }

        else -> null
      }
    } else {
      null
    }

    if (appEvent != null) {
      branchTracker.handleEvent(
          appEvent.first,
          appEvent.second
      )
    } else {
      // This runs only when no standard event matched, and only the onboarding state shown here
      // produces a session call.
      val organicSession = if (event is UserChangesState) {
        when (event.state) {
          "affirm_card_onboarding_complete" -> OnboardingEvent.AFFIRM_CARD_ONBOARDING_COMPLETE
          else -> null
        }
      } else {
        null
      }

      organicSession?.let {
        branchTracker.handleSession(it)
      }
    }
  }
}
