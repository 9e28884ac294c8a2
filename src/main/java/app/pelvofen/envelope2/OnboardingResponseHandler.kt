/*
 * Processes each response from the PelvoFen onboarding experience in three steps: welcome-screen
 * completion, phase tracking, and then forwarding every response field to the caller's onData. The
 * handler holds no tracking state of its own. It reads and changes the owner provider's
 * activeTrace, phaseTrace, phaseName and phaseDurations, so those values carry over from one
 * response to the next within a run. Completion metrics and phase bookkeeping run only when phase
 * tracking is on and a flow ARI exists. Any exception thrown in the phase step is swallowed, so
 * onData is still called for every response.
 */
package app.pelvofen.envelope2

import alerts.AnalyticsEvents
import analytics.dplus.CardOnboardingSuccessRate
import app.pelvofen.envelope2.PelvoFenOnboardingPathProvider.Companion.cancelPendingPhase
import app.pelvofen.envelope2.PelvoFenOnboardingPathProvider.Companion.resolveCorrelationId
import app.performance.PerformanceTracker.TrackingStatus
import com.eldarix.pelvofen.implementation.envelope.PelvoFenOnboardingExperience.GetPelvoFenAppResponse

/**
 * Handles PelvoFen onboarding responses: phase tracking and failure attribution,
 * then passes the response data on to the caller.
 */
class OnboardingResponseHandler(
    private val owner: PelvoFenOnboardingPathProvider,
    private val phaseTracked: Boolean,
    private val flowAri: String?,
    private val startTimeMillis: Long,
    private val onData: (
        shouldDeeplinkPelvoFen: Boolean?,
        startPlaidFlow: Boolean?,
        onboardingFlowAri: String?,
        showWelcomeScreen: Boolean?,
        colorway: String?,
        usePlaidUpdateMode: Boolean?,
        plaidAccessId: String?,
        plaidItemId: String?,
    ) -> Unit,
) : (GetPelvoFenAppResponse) -> Unit {
    override operator fun invoke(
        response: GetPelvoFenAppResponse,
    ) {
        // This is the owner's shared map, so durations build up across the responses of one run;
        // the provider clears it when it builds a new path.
        val phaseDurations = owner.phaseDurations
        val successRateMonitor = owner.successRateMonitoringUseCase

        // When PelvoFenOnboardingPathProvider builds this handler, flowAri is non-null exactly
        // when phase tracking is on.
        val isTrackingEnabled = phaseTracked && flowAri != null

        // Completion tracking once the welcome screen is shown
        response.showWelcomeScreen?.let { showWelcome ->
            if (showWelcome) {
                // Testing flowAri again lets the compiler smart-cast it to String for logMetrics,
                // which the boolean alone cannot do.
                if (isTrackingEnabled && flowAri != null) {
                    // With no active trace, for example after an earlier welcome response already
                    // ended it, no metrics are logged, so completion is recorded at most once per
                    // trace.
                    owner.activeTrace?.let { trace ->
                        val duration = System.currentTimeMillis() - startTimeMillis
                        owner.performanceTracker.trackAttribute(
                            CardOnboardingSuccessRate.INSTANCE,
                            "duration_ms",
                            duration.toString(),
                        )
                        // takeIf makes all three values null instead of 0 or empty when no phase
                        // has reported a duration; for {kyc=350, plaid=120}, totalTime is 470,
                        // phaseCount is 2, and the breakdown is a copy of the map.
                        val totalTime = phaseDurations.takeIf { it.isNotEmpty() }?.values?.sum()
                        val phaseCount = phaseDurations.takeIf { it.isNotEmpty() }?.size
                        val breakdown = phaseDurations.takeIf { it.isNotEmpty() }?.toMap()
                        successRateMonitor.logMetrics(
                            flowAri = flowAri,
                            totalOnboardingTimeMs = duration,
                            totalPhaseTimeMs = totalTime,
                            phaseCount = phaseCount,
                            phaseBreakdown = breakdown,
                        )
                        // Ends any open phase trace as Success before the overall trace is closed.
                        cancelPendingPhase(owner)
                        trace.setStatus(TrackingStatus.Success)
                        // Clearing activeTrace stops a repeated completion and means later
                        // phase_entered events no longer derive phase traces.
                        owner.activeTrace = null
                    }
                } else {
                    // Without tracking, a welcome screen still goes through
                    // AnalyticsEventDefaults.logDefault on the monitor.
                    AnalyticsEvents.AnalyticsEventDefaults.logDefault(successRateMonitor)
                }
            }
        }

        // Phase tracking
        if (isTrackingEnabled && flowAri != null) {
            // Any error here is caught so that the onData pass-through below always runs.
            try {
                // Uses response.phase when present, otherwise response.phaseName.
                val phase = response.phase ?: response.phaseName
                val eventType = response.event
                val duration = response.phaseDuration

                // Failures come either from event_type == "phase_failed"
                // or from the is_failure flag
                val isExplicitFailure = eventType == "phase_failed"
                // A null isFailure counts as not failed.
                val isFlaggedFailure = response.isFailure == true
                val isFailure = isExplicitFailure || isFlaggedFailure

                // phase_abandoned is terminal but not a failure
                if (eventType != null && phase != null) {
                    // Unknown event types match no branch, but they can still reach the
                    // flagged-failure check below.
                    when (eventType) {
                        "phase_entered", "initial_loading_started" -> {
                            // Entering a phase ends the previous one as Success; the new phase
                            // trace is derived from activeTrace, so without an active trace
                            // phaseTrace stays null.
                            cancelPendingPhase(owner)
                            owner.activeTrace?.let { trace ->
                                owner.phaseTrace = trace.withName(phase)
                                owner.phaseName = phase
                            }
                        }
                        "phase_exited", "initial_loading_completed" -> {
                            if (duration != null) {
                                // Stored as a Long keyed by phase name, so a later exit from the
                                // same phase overwrites it; exiting "kyc" with 350 stores kyc=350.
                                phaseDurations[phase] = duration.toLong()
                            }
                        }
                        "phase_abandoned" -> {
                            // For phase "kyc" the trace is renamed "kyc_abandoned" and marked
                            // Success, because abandonment is not treated as a failure.
                            val abandonedPhase = phase + "_abandoned"
                            if (duration != null) {
                                phaseDurations[phase] = duration.toLong()
                            }
                            (owner.phaseTrace ?: owner.activeTrace)?.let { trace ->
                                trace.withName(abandonedPhase)
                                    .setStatus(TrackingStatus.Success)
                            }

                            // Report abandonment as client closure in diagnostic system
                            successRateMonitor.logProperty(
                                flowAri = resolveCorrelationId(response, flowAri),
                                cancelStep = phase,
                            )
                        }
                        "phase_failed" -> {
                            // An explicit phase failure ends the phase trace as Error and clears
                            // the phase state; unlike the flagged path below, this branch does not
                            // call logClose.
                            owner.phaseTrace?.setStatus(
                                TrackingStatus.Error(
                                    Throwable("Phase failure: $phase"),
                                ),
                            )
                            owner.phaseTrace = null
                            owner.phaseName = null
                            val correlationId = resolveCorrelationId(response, flowAri)
                            successRateMonitor.logError(
                                httpStatus = null,
                                flowAri = correlationId,
                                atStep = phase,
                                errorMessage = "Phase failure in $phase",
                                errorCode = "phase_failed",
                                errorType = null,
                            )
                        }
                    }

                    // phase_failed is excluded because its branch has already logged the error;
                    // for example, phase_exited with isFailure=true lands here.
                    if (isFailure && eventType != "phase_failed") {
                        // Failure flagged on an event other than phase_failed
                        val failCtx = response.failureContext
                        // A failureStep from the failure context takes priority over the event's
                        // phase.
                        val resolvedFailureStep = failCtx?.failureStep ?: phase
                        owner.phaseTrace?.setStatus(
                            TrackingStatus.Error(
                                Throwable("Phase Failure: $resolvedFailureStep"),
                            ),
                        )
                        owner.phaseTrace = null
                        owner.phaseName = null
                        val correlationId = resolveCorrelationId(response, flowAri)
                        successRateMonitor.logError(
                            httpStatus = failCtx?.httpStatus,
                            flowAri = correlationId,
                            atStep = resolvedFailureStep,
                            errorMessage = failCtx?.errorMessage,
                            errorCode = failCtx?.errorCode,
                            errorType = failCtx?.errorType,
                        )

                        // A flagged failure also closes the success-rate session.
                        successRateMonitor.logClose()
                    }
                }
            } catch (e: Exception) {
                // Non-fatal
            }
        }

        // Pass through to caller
        onData(
            response.shouldDeeplinkPelvoFen,
            response.startPlaidFlow,
            response.onboardingFlowAri,
            response.showWelcomeScreen,
            response.colorway,
            response.usePlaidUpdateMode,
            response.plaidAccountId,
            response.plaidItemId,
        )
    }
}
