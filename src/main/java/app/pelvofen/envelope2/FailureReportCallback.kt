package app.pelvofen.envelope2

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.di.EnvelopeExceptionMapper
import com.eldarix.envelope_sdk.EnvelopeException

/**
 * Reports SDK failures for PelvoFen onboarding: logs an error to the success-rate
 * monitor when phase tracking is enabled and a flow_ari is present, always logs close
 * to the success-rate monitor, and forwards PRODUCT_FLOWS_SDK_ERROR analytics.
 */
class FailureReportCallback(
    private val reportFailures: Boolean,
    private val flowAri: String?,
    private val owner: PelvoFenOnboardingPathProvider,
) : (EnvelopeException, Map<String, Any?>) -> Unit {
    /**
     * Runs on every SDK exception. logClose and the analytics event fire even when phase tracking
     * is off, so each SDK error ends the success-rate session.
     */
    override operator fun invoke(
        exception: EnvelopeException,
        errorData: Map<String, Any?>,
    ) {
        // Report the failure for the tracked flow
        if (reportFailures) {
            // Without a flow ARI there is nothing to attribute the error to, so only the close and
            // analytics steps below run.
            flowAri?.let { ari ->
                owner.successRateMonitoringUseCase.logError(
                    httpStatus = null,
                    flowAri = ari,
                    atStep = "envelope_sdk_error",
                    errorMessage = exception.message ?: "Unknown envelope error",
                    errorCode = null,
                    errorType = "native_envelope_error",
                )
            }
        }

        // Always close diagnostic for PelvoFen
        owner.successRateMonitoringUseCase.logClose()

        // Track SDK error via analytics
        owner.trackingGateway.trackEventWithArea(
            event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            area = PelvoFenEvents.pelvoFenArea,
            error = EnvelopeExceptionMapper.wrapException(exception),
            data = errorData.filterValues { it != null } as Map<String, Any>,
        )
    }
}
