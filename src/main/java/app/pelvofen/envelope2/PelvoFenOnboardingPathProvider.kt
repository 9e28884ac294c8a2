/*
 * Builds the EnvelopePath for PelvoFen card onboarding, with the web route chosen by a feature
 * flag. When phase tracking is on, each call picks or makes a flow ARI, makes a correlation ID and
 * a start time, starts a CardOnboardingSuccessRate trace tagged with them, and adds them to the
 * query params. The experience's error, data and close callbacks all get this provider as owner
 * and share its mutable trace fields. Each call first resets the phase state and clears
 * phaseDurations, so these fields describe only the most recent run. The companion helpers are
 * used by those callbacks to end phases and pick correlation IDs.
 */
package app.pelvofen.envelope2

import alerts.AnalyticsEvents
import alerts.OnboardingLauncher
import analytics.CombinedAnalyticsTracker
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.performance.PerformanceTracker
import app.performance.PerformanceTracker.TrackingStatus
import app.performance.TraceSink
import com.eldarix.pelvofen.implementation.envelope.PelvoFenOnboardingExperience
import com.eldarix.pelvofen.implementation.envelope.PelvoFenOnboardingExperience.GetPelvoFenAppResponse
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import onboarding.flags.IndependentWebAppFeatureFlag
import onboarding.flags.PhaseTrackingFeatureFlag
import analytics.dplus.CardOnboardingSuccessRate
import java.util.UUID

/**
 * Envelope path for PelvoFen card onboarding, with optional phase tracking.
 */
class PelvoFenOnboardingPathProvider(
    private val jsonToPojoSerializer: JsonConverter,
    val trackingGateway: CombinedAnalyticsTracker,
    private val localeResolver: LocaleProvider,
    private val envelope: Envelope,
    val successRateMonitoringUseCase: AnalyticsEvents,
    private val experimentation: ExperimentRegistry,
    val performanceTracker: PerformanceTracker,
) : OnboardingLauncher {
    /**
     * This is the overall onboarding trace; it is set here when tracking is on and is ended and
     * nulled by the response handler on the welcome screen.
     */
    var activeTrace: TraceSink? = null
    /**
     * This is the current phase's trace; it is set on phase_entered and cleared by
     * cancelPendingPhase or by failure handling.
     */
    var phaseTrace: TraceSink? = null
    var phaseName: String? = null
    /**
     * Maps each phase name to its last reported duration in milliseconds, and is read for the
     * completion metrics.
     */
    val phaseDurations = mutableMapOf<String, Long>()

    override fun createOnboardingPath(
        onData: (
            shouldDeeplinkPelvoFen: Boolean?,
            startPlaidFlow: Boolean?,
            onboardingFlowAri: String?,
            showWelcomeScreen: Boolean?,
            colorway: String?,
            usePlaidUpdateMode: Boolean?,
            plaidAccessId: String?,
            plaidItemId: String?,
        ) -> Unit,
        onClose: () -> Unit,
        additionalQueryParams: Map<String, String>,
    ): EnvelopePath {
        // The flag only chooses which web route the envelope loads.
        val onboardingRoute = if (experimentation.isFeatureOn(IndependentWebAppFeatureFlag.instance)) {
            "app/affirm-card-onboarding"
        } else {
            "products/amplify_onboarding"
        }

        val isPhaseTrackingEnabled = experimentation.isFeatureOn(PhaseTrackingFeatureFlag.instance)

        // Clean up any existing phase timing from previous run
        cancelPendingPhase(this)
        // Clearing here keeps durations from an earlier run out of this run's metrics.
        phaseDurations.clear()

        // Generate flow_ari for correlation
        val flowAri: String?
        val correlationId: String?
        var mobileSessionStartTimeMs: Long? = null
        if (isPhaseTrackingEnabled) {
            // A caller-supplied flow_ari is reused; otherwise one is made as "CARD-" plus the
            // current millis plus the first 8 UUID characters in upper case, such as
            // "CARD-<millis>-3F2A9C1B".
            flowAri = additionalQueryParams["flow_ari"] ?: run {
                val timestamp = System.currentTimeMillis()
                val uuid = UUID.randomUUID().toString().take(8).uppercase()
                "CARD-$timestamp-$uuid"
            }
            // The correlation ID is a full random UUID, separate from the flow ARI.
            correlationId = UUID.randomUUID().toString()
            mobileSessionStartTimeMs = System.currentTimeMillis()

            // Start traces with correlation data
            activeTrace = performanceTracker.startTrace(CardOnboardingSuccessRate.INSTANCE).also {
                // These attributes are recorded under the same CardOnboardingSuccessRate key that
                // the handler later uses for duration_ms.
                performanceTracker.trackAttribute(CardOnboardingSuccessRate.INSTANCE, "flow_ari", flowAri)
                performanceTracker.trackAttribute(CardOnboardingSuccessRate.INSTANCE, "correlation_id", correlationId)
                performanceTracker.trackAttribute(CardOnboardingSuccessRate.INSTANCE, "envelope_path", onboardingRoute)
            }
        } else {
            flowAri = null
            correlationId = null
        }

        // Add correlation query params when tracking
        val enrichedQueryParams = if (isPhaseTrackingEnabled && flowAri != null && correlationId != null) {
            // With map plus, the right-hand entries win, so flow_ari replaces the caller's value
            // with the same ARI; mobileSessionStartTimeMs is non-null on this branch, so
            // mobile_start_time is a millis number.
            additionalQueryParams + mapOf(
                "flow_ari" to flowAri,
                "correlation_id" to correlationId,
                "mobile_start_time" to mobileSessionStartTimeMs.toString(),
                "phase_tracking" to "1",
            )
        } else {
            additionalQueryParams
        }

        // Passing this as owner lets every callback read and update the trace fields declared
        // above.
        return EnvelopePath(
            experienceType = PelvoFenOnboardingExperience(
                path = onboardingRoute,
                additionalQueryParams = enrichedQueryParams,
                jsonToPojoSerializer = jsonToPojoSerializer,
                envelope = envelope,
                localeResolver = localeResolver,
                onError = FailureReportCallback(
                    reportFailures = isPhaseTrackingEnabled,
                    flowAri = flowAri,
                    owner = this,
                ),
                onData = OnboardingResponseHandler(
                    owner = this,
                    phaseTracked = isPhaseTrackingEnabled,
                    flowAri = flowAri,
                    startTimeMillis = mobileSessionStartTimeMs ?: System.currentTimeMillis(),
                    onData = onData,
                ),
                onClose = AbandonOnCloseAction(isPhaseTrackingEnabled, flowAri, this, onClose),
            ),
        )
    }

    companion object {
        /**
         * Ends the pending phase trace as successful, then clears phase state.
         */
        fun cancelPendingPhase(owner: PelvoFenOnboardingPathProvider) {
            // Despite the name, the pending phase trace is ended as Success, not cancelled.
            owner.phaseTrace?.setStatus(TrackingStatus.Success)
            owner.phaseTrace = null
            owner.phaseName = null
        }

        /**
         * Resolves the correlation ID to use for downstream diagnostic API calls.
         *
         * Priority:
         * 1. `onboardingFlowAri` from the response
         * 2. the flow ARI from the response's correlation data
         * 3. [fallback] -- the ARI generated when the SDK was launched
         */
        fun resolveCorrelationId(
            response: GetPelvoFenAppResponse,
            fallback: String,
        ): String {
            // If onboardingFlowAri is present it wins, even when correlationData also carries a
            // flowAri.
            response.onboardingFlowAri?.let { return it }

            val correlationCorrelationId = response.correlationData?.flowAri
            if (correlationCorrelationId != null) return correlationCorrelationId

            // The fallback is the ARI set when the path was built.
            return fallback
        }
    }
}
