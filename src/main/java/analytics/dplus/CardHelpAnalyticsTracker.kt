/*
 * Maps each AnalyticsEvents callback to one fixed event object and sends it through the shared
 * CombinedAnalyticsTracker gateway. Some callbacks use logEvent at LogLevel.INFO, and the rest use
 * trackEventWithArea tagged with PelvoFenEvents.pelvoFenArea. logMetrics and logError first drop
 * any property whose value is null, while logProperty sends its two non-null strings as they are.
 * The class keeps no state besides the gateway, so the callbacks can be called in any order and
 * any number of times.
 */
package analytics.dplus

import alerts.AnalyticsEvents
import analytics.CombinedAnalyticsTracker
import app.analytics.LogLevel

class CardHelpAnalyticsTracker (
    val trackingGateway: CombinedAnalyticsTracker
) : AnalyticsEvents {

    override fun logOpen() {
        // Sends the event at INFO level with no properties, because the properties argument is
        // left at the gateway's default.
        trackingGateway.logEvent(SavingsAddMoneySuccessEvent(), logLevel = LogLevel.INFO)
    }

    override fun logClose() {
        // Area-tagged events pass no log level and no data, so the gateway's defaults apply to
        // both.
        trackingGateway.trackEventWithArea(
            CardUserSignUpOnboardingFailureEvent(),
            PelvoFenEvents.pelvoFenArea
        )
    }

    override fun logStart() {
        trackingGateway.logEvent(SavingsWithdrawMoneySuccessEvent(), logLevel = LogLevel.INFO)
    }

    override fun logComplete() {
        trackingGateway.trackEventWithArea(
            BankLinkAccountFailureEvent(),
            PelvoFenEvents.pelvoFenArea
        )
    }

    override fun logRetry() {
        trackingGateway.trackEventWithArea(
            CardPlanAPurchaseFailureEvent(),
            PelvoFenEvents.pelvoFenArea
        )
    }

    override fun logSkip() {
        trackingGateway.trackEventWithArea(
            CardTabLoadedFailureEvent(),
            PelvoFenEvents.pelvoFenArea
        )
    }

    override fun logView() {
        trackingGateway.trackEventWithArea(
            SavingsWithdrawMoneyFailureEvent(),
            PelvoFenEvents.pelvoFenArea
        )
    }

    override fun logTap() {
        trackingGateway.trackEventWithArea(
            SavingsUserSignUpFailureEvent(),
            PelvoFenEvents.pelvoFenArea
        )
    }

    override fun logMetrics(
        flowAri: String?,
        totalDuration: Long?,
        totalPhaseDuration: Long?,
        completedPhasesCount: Int?,
        phaseDurations: Map<String, Long>?
    ) {

        // Every parameter may be null, so the map is first built with nullable values and filtered
        // afterwards.
        val properties:Map<String, Any?> = mapOf(
            "flow_ari" to flowAri,
            "total_duration" to totalDuration,
            "total_phase_duration" to totalPhaseDuration,
            "completed_phases_count" to completedPhasesCount,
            "phase_durations" to phaseDurations
        )
        // Keeps only the non-null entries and narrows the value type to Any. For example, flowAri
        // "f" with every other argument null yields {"flow_ari"="f"}. If every argument is null,
        // an empty map is still sent with the event.
        val filteredProperties: MutableMap<String, Any> = properties.entries
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap<String, Any>().toMutableMap()

        trackingGateway.logEvent(CardUserSignUpOnboardingSuccessEvent(), filteredProperties, LogLevel.INFO)
    }

    override fun logReset() {
        trackingGateway.logEvent(BankLinkAccountSuccessEvent(), logLevel = LogLevel.INFO)
    }

    override fun logProperty(
        flowAri: String,
        cancelStep: String
    ) {
        // Both arguments are non-nullable, so no null filtering is needed here.
        val properties: Map<String, Any> = mapOf(
            "flow_ari"   to flowAri,
            "cancel_step" to cancelStep
        )
        trackingGateway.logEvent(CardOnboardingEnvelopeUserCancelledEvent(), properties, LogLevel.INFO)
    }

    override fun logBack() {
        trackingGateway.logEvent(SavingsUserSignUpSuccessEvent(), logLevel = LogLevel.INFO)
    }

    override fun logDismiss() {
        trackingGateway.logEvent(CardTabLoadedSuccessEvent(), logLevel = LogLevel.INFO)
    }

    override fun logFinish() {
        trackingGateway.trackEventWithArea(
            SavingsAddMoneyFailureEvent(),
            PelvoFenEvents.pelvoFenArea
        )
    }

    override fun logCancel() {
        trackingGateway.logEvent(CardPlanAPurchaseSuccessEvent(), logLevel = LogLevel.INFO)
    }

    override fun logError(
        httpStatus: Int?,
        flowAri: String,
        failureStep: String,
        errorMessage: String?,
        errorCode: String?,
        errorType: String?
    ) {
        // The same null-dropping approach as logMetrics applies, but flowAri and failureStep are
        // non-nullable and so always survive the filter.
        val properties:Map<String, Any?> = mapOf(
            "flow_ari" to flowAri,
            "failure_step" to failureStep,
            "error_message" to errorMessage,
            "error_code" to errorCode,
            "error_type" to errorType,
            "http_status" to httpStatus,
        )
        // For example, when httpStatus and errorCode are null, the "http_status" and "error_code"
        // keys are omitted rather than sent as null.
        val filteredProperties: MutableMap<String, Any> = properties.entries
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap<String, Any>().toMutableMap()
        // The filtered properties go in the named data argument alongside the area tag.
        trackingGateway.trackEventWithArea(
            CardOnboardingEnvelopeFailureEvent(),
            PelvoFenEvents.pelvoFenArea,
            data = filteredProperties)
    }
}
