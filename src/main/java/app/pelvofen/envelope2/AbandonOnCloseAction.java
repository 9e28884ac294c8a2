package app.pelvofen.envelope2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.performance.PerformanceTracker;
import app.performance.TraceSink;

public final class AbandonOnCloseAction implements Function0 {
    public final boolean shouldTrack;
    public final String flowName;
    public final PelvoFenOnboardingPathProvider pathProvider;
    public final Function0 onClose;

    public AbandonOnCloseAction(boolean z, String str, PelvoFenOnboardingPathProvider pelvoFenOnboardingPathProvider, Function0 function0) {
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
    public final Object invoke() {
        String str;
        if (this.shouldTrack && (str = this.flowName) != null) {
            PelvoFenOnboardingPathProvider pelvoFenOnboardingPathProvider = this.pathProvider;
            // The phase name is read before finishPhase, so the abandoned trace and the log use
            // the phase that was open at close. For example, phase "review" gives
            // "review_abandoned".
            String str2 = pelvoFenOnboardingPathProvider.phaseName;
            if (str2 != null) {
                PelvoFenOnboardingPathProvider.finishPhase(pelvoFenOnboardingPathProvider);
                TraceSink traceSink = pelvoFenOnboardingPathProvider.activeTrace;
                if (traceSink != null) {
                    traceSink.withName(str2 + "_abandoned").setStatus(PerformanceTracker.TrackingStatus.Success.INSTANCE);
                    pelvoFenOnboardingPathProvider.successRateMonitor.logProperty(str, str2);
                }
            }
            TraceSink traceSink2 = pelvoFenOnboardingPathProvider.activeTrace;
            if (traceSink2 != null) {
                traceSink2.setStatus(PerformanceTracker.TrackingStatus.Success.INSTANCE);
            }
            // Clearing activeTrace keeps a later close from setting the status on the same trace
            // again.
            pelvoFenOnboardingPathProvider.activeTrace = null;
        }
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
