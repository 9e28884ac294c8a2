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

    public AbandonOnCloseAction(boolean z, String str, PelvoFenOnboardingPathProvider pelvoFenOnboardingPathProvider, Function0<Unit> function0) {
        this.shouldTrack = z;
        this.flowName = str;
        this.pathProvider = pelvoFenOnboardingPathProvider;
        this.onClose = function0;
    }

    /**
     * Tracking runs only when shouldTrack is set and flowName is non-null. onClose runs in every
     * case, after tracking.
     */
    @Override
    public final Unit invoke() {
        String str;
        if (this.shouldTrack && (str = this.flowName) != null) {
            PelvoFenOnboardingPathProvider pelvoFenOnboardingPathProvider = this.pathProvider;
            // The phase name is read before finishPhase, so the abandoned trace and the log use
            // the phase that was open at close. For example, phase "review" gives
            // "review_abandoned".
            String str2 = pelvoFenOnboardingPathProvider.getPhaseName();
            if (str2 != null) {
                PelvoFenOnboardingPathProvider.Companion.cancelPendingPhase(pelvoFenOnboardingPathProvider);
                TraceSink traceSink = pelvoFenOnboardingPathProvider.getActiveTrace();
                if (traceSink != null) {
                    traceSink.withName(str2 + "_abandoned").setStatus(PerformanceTracker.TrackingStatus.Success.INSTANCE);
                    pelvoFenOnboardingPathProvider.getSuccessRateMonitoringUseCase().logProperty(str, str2);
                }
            }
            TraceSink traceSink2 = pelvoFenOnboardingPathProvider.getActiveTrace();
            if (traceSink2 != null) {
                traceSink2.setStatus(PerformanceTracker.TrackingStatus.Success.INSTANCE);
            }
            // Clearing activeTrace keeps a later close from setting the status on the same trace
            // again.
            pelvoFenOnboardingPathProvider.setActiveTrace(null);
        }
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
