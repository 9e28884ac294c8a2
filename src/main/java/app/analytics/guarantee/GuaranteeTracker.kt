package app.analytics.guarantee

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import com.eldarix.guarantee.analytics.GuaranteePfActionMetadata
import tracking.events.GuaranteePfEvent

/**
 * Reports guarantee prompt and jaldelin steps to both analytics channels. Each pf action carries
 * the same action name in the logged event and in the tracked event.
 */
class GuaranteeTracker(
  val trackingGateway: CombinedAnalyticsTracker,
) : GuaranteePfTracker {
  /**
   * This flow records nothing when the prompt is shown.
   */
  override fun onPromptImpressed() { /* no op */ }

  override fun onPromptSubmitted() {
    trackingGateway.logEvent(
      AnalyticsEvent2.GUARANTEE_PF_ACTION,
      mapOf("guarantee_pf_action_name" to "collect_income"),
    )
    // Uses the same action name as the logged event above, so both channels can be matched.
    trackingGateway.trackEvent(
      GuaranteePfEvent.GuaranteePfAction.standardName,
      metadata = GuaranteePfActionMetadata(
        guaranteePfActionName = "collect_income",
      ),
    )
  }

  override fun onPromptDismissed() {
    trackingGateway.logEvent(
      AnalyticsEvent2.GUARANTEE_PF_ACTION,
      mapOf("guarantee_pf_action_name" to "skip_collect_income"),
    )
    trackingGateway.trackEvent(
      GuaranteePfEvent.GuaranteePfAction.standardName,
      metadata = GuaranteePfActionMetadata(
        guaranteePfActionName = "skip_collect_income",
      ),
    )
  }

  /**
   * The jaldelin impression is recorded as an impression, not as a pf action.
   */
  override fun onJaldelinImpressed() {
    trackingGateway.logEvent(AnalyticsEvent2.IA_GUARANTEE_APPROVED_SHOWN)
    trackingGateway.trackChronoPageView(
      "ia_guarantee_approved_shown",
    )
  }

  override fun onJaldelinDismissed() {
    trackingGateway.logEvent(
      AnalyticsEvent2.GUARANTEE_PF_ACTION,
      mapOf("guarantee_pf_action_name" to "close_success_page"),
    )
    trackingGateway.trackEvent(
      GuaranteePfEvent.GuaranteePfAction.standardName,
      metadata = GuaranteePfActionMetadata(
        guaranteePfActionName = "close_success_page",
      ),
    )
  }
}
