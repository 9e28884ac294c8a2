package tracking

import analytics.CombinedAnalyticsTracker

/** The tracker the app hands its pages and presenters: analytics calls and track(event, …) listener calls. */
typealias TrackingGateway = CombinedAnalyticsTracker
