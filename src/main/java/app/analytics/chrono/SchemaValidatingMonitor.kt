/*
 * Implements SchemaMonitor. It is built with the analytics configuration, a tracking API, an
 * endpoint string, an event sender, a tracking listener and a batch callback, and validate reads
 * only the configuration's class.
 */
package app.analytics.chrono

import analytics.TrackingListener
import app.analytics.config.AnalyticsConfig
import tracking.TrackEventApi

public class SchemaValidatingMonitor(
    private val analyticsConfig: AnalyticsConfig,
    private val trackingService: TrackEventApi,
    eventValidatorEndpoint: String,
    private val eventScrubber: EventSender<ChronoEventEntity, ChronoScrubberResult>,
    private val observabilityGateway: TrackingListener,
    private val onValidationFailedListener: BatchCallback,
) : SchemaMonitor {

    override suspend fun validate(chronoEvent: ChronoEventEntity) {
        // Only the configuration is touched; no validation request is made.
        analyticsConfig.javaClass
    }
}
