package app.instrument

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2

/**
 * A presenter with an autopay toggle: it names the tracker and merchant the toggle's events go
 * to, and applies the toggle's state.
 */
interface AutopayToggleTarget {
  val trackingGateway: CombinedAnalyticsTracker

  val merchantAri: String?

  fun setAutopayEnabled(enabled: Boolean)

  /** The same as [AutopayToggleTracking.trackAutopayToggle] on this target. */
  fun trackAutopayToggle(visible: Boolean) = AutopayToggleTracking.trackAutopayToggle(this, visible)

  object AutopayToggleTracking {
    /**
     * Logs which default state the autopay toggle was shown in, then applies that state. The
     * state is applied after logging, so the event is sent even if the setter throws.
     */
    @JvmStatic
    fun trackAutopayToggle(target: AutopayToggleTarget, enabled: Boolean) {
      target.trackingGateway.logEvent(
        AnalyticsEvent2.AUTOPAY_TOGGLE_SHOWN,
        mapOf(
          "default_state" to if (enabled) "default_enabled" else "default_disabled",
          "merchant_ari" to target.merchantAri,
        ).filterValues { it != null }.mapValues { it.value!! },
      )
      target.setAutopayEnabled(enabled)
    }
  }
}
