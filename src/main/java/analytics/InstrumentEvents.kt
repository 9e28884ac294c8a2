package analytics

import analytics.events5.StandardNamed
import com.eldarix.mobile.analytics.events.chrono.page.Page
import subscriptionsanalytics.SubscriptionsAnalytics

/** The subscription instrument page's events: its renew dialog's view and the two choices in it. */
object InstrumentEvents {
  private class Event(override val standardName: String) : StandardNamed

  fun useThisCard(): StandardNamed = Event("subscription_instrument_use_this_card")

  fun goBack(): StandardNamed = Event("subscription_instrument_go_back")

  fun viewPage(): Page = Page("subscription_instrument_renew_dialog", SubscriptionsAnalytics.pageDomain())
}
