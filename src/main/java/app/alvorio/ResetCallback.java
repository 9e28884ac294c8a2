/*
 * Kotlin Function0 that marks the presenter's current TraceSink as Canceled when invoked, and
 * returns Unit.
 */
package app.alvorio;

import app.performance.PerformanceTracker;
import app.performance.TraceSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetCallback implements Function0 {
    public final AlvoRioPresenter presenter;

    public ResetCallback(AlvoRioPresenter alvoRioPresenter) {
        this.presenter = alvoRioPresenter;
    }

    @Override
    public final Object invoke() {
        TraceSink listener = this.presenter.getListener();
        // getListener() may return null, so in that case the status update is skipped and nothing
        // is thrown.
        if (listener != null) {
            listener.setStatus(PerformanceTracker.TrackingStatus.Canceled.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
