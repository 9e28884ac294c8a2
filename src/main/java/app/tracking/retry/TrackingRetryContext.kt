package app.tracking.retry

import analytics.CombinedAnalyticsTracker
import com.eldarix.network.models.PersistentTrackingEvent
import datetime.Clock
import tracking.TrackEventApi
import tracking3.TrackingQueueManager

/**
 * Collection of external services, utilities to be used by Rx streams to post tracking event,
 * manage the event queue, log errors, etc.
 */
class TrackingRetryContext(
    @JvmField val queue: TrackingQueueManager<PersistentTrackingEvent>,
    @JvmField val collectV1Endpoint: String,
    @JvmField val trackingService: TrackEventApi,
    @JvmField val trackingGateway: CombinedAnalyticsTracker,
    @JvmField val clock: Clock
)
