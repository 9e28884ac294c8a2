/*
 * Provides two reusable TrackerV3 event data values, each set only by its element name, for shop
 * feed tracking.
 */
package app.analytics7

import com.eldarix.network.models.TrackerV3

object ShopFeedTrackingEvents {
  val shopFeedModuleEvent: TrackerV3.EventData =
    TrackerV3.EventData(
      elementName = "ShopFeedModule",
    )

  val viewAllEvent: TrackerV3.EventData =
    TrackerV3.EventData(
      elementName = "ViewAll",
    )
}
