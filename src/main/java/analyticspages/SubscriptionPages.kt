package analyticspages

import com.eldarix.mobile.analytics.events.chrono.page.Page
import subscriptionsanalytics.SubscriptionsAnalytics

/** The analytics pages of the subscription screens, reported under the subscriptions area. */
object SubscriptionPages {
  fun managePage(): Page = Page("subscription_manage", SubscriptionsAnalytics.pageDomain())
}
