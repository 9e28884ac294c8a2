package subscriptionsanalytics

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** The analytics area that the subscription pages report their views under. */
object SubscriptionsAnalytics {
  private val subscriptionsArea = ProductArea("subscriptions")

  fun pageDomain(): ProductArea = subscriptionsArea
}
