package app.merchantdetails.ui

import analytics.CombinedAnalyticsTracker

// Holds the tracking gateway.
class TrackingHolder(val trackingGateway: CombinedAnalyticsTracker)
