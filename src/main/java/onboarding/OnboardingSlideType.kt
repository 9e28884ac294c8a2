package onboarding

import analytics.events5.AnalyticsEvent2

/**
 * The onboarding slides in pager order, each with the events logged when it is first shown and
 * when the user swipes away from it, and the element name its interactions are tracked under.
 */
enum class OnboardingSlideType(
  val impressionTrackingEvent: AnalyticsEvent2,
  val swipeTrackingEvent: AnalyticsEvent2,
  private val trackingElement: String,
) {
  SHOP(AnalyticsEvent2.ONBOARDING_SHOP_IMPRESSION, AnalyticsEvent2.ONBOARDING_SHOP_SWIPE, "consumer_onboarding_shop_slide"),
  PAY(AnalyticsEvent2.ONBOARDING_PAY_IMPRESSION, AnalyticsEvent2.ONBOARDING_PAY_SWIPE, "consumer_onboarding_pay_slide"),
  SAVE(AnalyticsEvent2.ONBOARDING_SAVE_IMPRESSION, AnalyticsEvent2.ONBOARDING_SAVE_SWIPE, "consumer_onboarding_save_slide");

  val impressedElement: String get() = trackingElement

  val swipeInteractionTrackingElement: String get() = trackingElement
}
