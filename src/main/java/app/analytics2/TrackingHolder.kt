/*
 * Holds one combined analytics tracker as a public read-only property.
 */
package app.analytics2

import analytics.CombinedAnalyticsTracker

class TrackingHolder(val trackingGateway: CombinedAnalyticsTracker)
