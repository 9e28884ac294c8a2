package sectiontracking

import analytics.CombinedAnalyticsTracker
import analytics.events5.StandardNamed

/** Logs a feed section's interaction: the event the section's tracking data names, with its data. */
class SectionsTrackingGateway(private val tracker: CombinedAnalyticsTracker) {
  fun trackSection(eventName: String, data: Map<String, Any?>) {
    val event = object : StandardNamed {
      override val standardName = eventName
    }
    @Suppress("UNCHECKED_CAST")
    tracker.logEvent(event, data.filterValues { it != null } as Map<String, Any>)
  }
}
