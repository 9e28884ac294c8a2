/*
 * Wraps network tracker events in typed analytics events and works out every derived field once,
 * when the wrapper is built. PageView, Interaction and Impression each build a Page from the
 * event's page name and product area. PageView and Interaction also choose extra metadata by
 * matching the tracker event name. StateChange carries its tracker event unchanged.
 */
package analytics.constants

import com.eldarix.loans.implementation.analytics.UserInteractsFilterMetadata
import com.eldarix.loans.implementation.analytics.UserViewsLoanDetailsPageMetadata
import com.eldarix.loans.implementation.analytics.UserViewsLoanSchedulePageMetadata
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.PageViewTrackerEvent
import com.eldarix.loans.network.purchaseManagement.StateChangeTrackerEvent
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

sealed class AnalyticsEvent2 {
  data class PageView(val trackerEvent: PageViewTrackerEvent) : AnalyticsEvent2() {
    val page = Page(trackerEvent.data.pageName, ProductArea(trackerEvent.data.productArea))
    /**
     * Only "loan_details" and "loan_schedule" produce metadata. A missing chargeAri becomes an
     * empty string, and totalPoints stays null when the metadata map or its key is absent.
     */
    val pageMetadata = when (trackerEvent.name) {
      "loan_details" -> UserViewsLoanDetailsPageMetadata(
        trackerEvent.data.chargeAri ?: "",
        totalPoints = trackerEvent.metadata?.get("totalPoints")?.toInt()
      )
      "loan_schedule" -> UserViewsLoanSchedulePageMetadata(
        trackerEvent.data.chargeAri ?: ""
      )
      else -> null
    }
  }

  data class Interaction(val trackerEvent: InteractionTrackerEvent) : AnalyticsEvent2() {
    val elementName = trackerEvent.data.elementName
    val page = Page(trackerEvent.data.pageName, ProductArea(trackerEvent.data.productArea))
    /**
     * The type is upper-cased before the enum lookup, so payload casing does not matter. valueOf
     * throws IllegalArgumentException for a name with no matching constant, which makes
     * construction fail.
     */
    val interactionType = UserInteractsElement.InteractionType.valueOf(trackerEvent.data.interactionType.uppercase())
    val filterMetadata = if (trackerEvent.name == "loans_filter_clicked") {
      // Null metadata gives null filter metadata. A map without a "tag" key still builds filter
      // metadata, with a null tag.
      trackerEvent.metadata?.let { UserInteractsFilterMetadata(it["tag"]) }
    } else {
      null
    }
  }

  data class Impression(val trackerEvent: ImpressionTrackerEvent) : AnalyticsEvent2() {
    val elementName = trackerEvent.data.elementName
    val page = Page(trackerEvent.data.pageName, ProductArea(trackerEvent.data.productArea))
  }

  data class StateChange(val trackerEvent: StateChangeTrackerEvent) : AnalyticsEvent2()
}
