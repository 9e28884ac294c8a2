/*
 * Reports the know-your-spending income prompt and jaldelin screens through the GuaranteePfTracker
 * callbacks. Screens that appear go out as chrono page views and user choices go out as tracked
 * events, each right after the matching logEvent on the same CombinedAnalyticsTracker. No state is
 * kept, so the callbacks can come in any order or more than once.
 */
package app.analytics.guarantee

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2

/**
 * Sends each prompt and jaldelin step twice: once as a logged AnalyticsEvent2, and once as a tracked
 * event or impression with a snake_case name.
 */
class KnowYourSpendingTracker(
  val trackingGateway: CombinedAnalyticsTracker,
) : GuaranteePfTracker {
  /**
   * GuaranteeTracker ignores this callback, but here the prompt impression is reported to both
   * channels.
   */
  override fun onPromptImpressed() {
    trackingGateway.logEvent(
      AnalyticsEvent2.KNOW_YOUR_SPENDING_INCOME_PROMPT_IMPRESSED,
    )
    trackingGateway.trackChronoPageView("consumer_repayment_income_prompt_impressed")
  }

  override fun onPromptSubmitted() {
    trackingGateway.logEvent(AnalyticsEvent2.KNOW_YOUR_SPENDING_INCOME_PROMPT_SUBMITTED)
    trackingGateway.trackEvent("consumer_repayment_income_prompt_submitted")
  }

  override fun onPromptDismissed() {
    trackingGateway.logEvent(AnalyticsEvent2.KNOW_YOUR_SPENDING_INCOME_PROMPT_DISMISSED)
    trackingGateway.trackEvent("consumer_repayment_income_prompt_dismissed")
  }

  override fun onJaldelinImpressed() {
    trackingGateway.logEvent(AnalyticsEvent2.KNOW_YOUR_SPENDING_JALDELIN_IMPRESSED)
    trackingGateway.trackChronoPageView("consumer_repayment_jaldelin_impressed")
  }

  override fun onJaldelinDismissed() {
    trackingGateway.logEvent(AnalyticsEvent2.KNOW_YOUR_SPENDING_JALDELIN_DISMISSED)
    trackingGateway.trackEvent("consumer_repayment_jaldelin_dismissed")
  }
}
