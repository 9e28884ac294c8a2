/*
 * A close callback: when tracking is on and a flow name is set, it ends any pending phase on the
 * path provider, finishes the provider's active trace and clears it. It then runs the wrapped
 * onClose. The provider's active trace is the state it shares with other code.
 */
package app.pelvofen.envelope2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.performance.PerformanceTracker;
import app.performance.TraceSink;

public final class AbandonOnCloseAction implements Function0<Unit> {
    public final boolean shouldTrack;
    public final String flowName;
    public final PelvoFenOnboardingPathProvider pathProvider;
    public final Function0<Unit> onClose;

    public AbandonOnCloseAction(boolean shouldTrack, String flowName, PelvoFenOnboardingPathProvider pathProvider, Function0<Unit> onClose) {
        this.shouldTrack = shouldTrack;
        this.flowName = flowName;
        this.pathProvider = pathProvider;
        this.onClose = onClose;
    }

    @Override
    public final Unit invoke() {
        String flowName;
        // With tracking off or a null flow name, all trace handling is skipped, but onClose still
        // runs at the end.
        if (this.shouldTrack && (flowName = this.flowName) != null) {
            PelvoFenOnboardingPathProvider pelvoFenOnboardingPathProvider = this.pathProvider;
            String phaseName = pelvoFenOnboardingPathProvider.getPhaseName();
            if (phaseName != null) {
                PelvoFenOnboardingPathProvider.Companion.cancelPendingPhase(pelvoFenOnboardingPathProvider);
                TraceSink traceSink = pelvoFenOnboardingPathProvider.getActiveTrace();
                if (traceSink != null) {
                    // A phase named, say, verify is recorded as a trace named verify_abandoned,
                    // and the flow name and phase name are then logged together.
                    traceSink.withName(phaseName + "_abandoned").setStatus(PerformanceTracker.TrackingStatus.Success.INSTANCE);
                    pelvoFenOnboardingPathProvider.getSuccessRateMonitoringUseCase().logProperty(flowName, phaseName);
                }
            }
            TraceSink traceSink2 = pelvoFenOnboardingPathProvider.getActiveTrace();
            if (traceSink2 != null) {
                traceSink2.setStatus(PerformanceTracker.TrackingStatus.Success.INSTANCE);
            }
            // The trace is cleared whether or not a phase or trace was found, so the provider
            // holds no active trace after a tracked close.
            pelvoFenOnboardingPathProvider.setActiveTrace(null);
        }
        // This runs last, after the tracking cleanup, so close handling sees the trace already
        // cleared.
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
