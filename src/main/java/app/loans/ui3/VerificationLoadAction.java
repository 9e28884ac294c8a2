/*
 * An Rx Action that closes out a verification screen load. It ends the
 * LOANS_VERIFICATION_LOAD_TIME measurement, applies a ClearPastLoansReducer to the presenter's
 * state store, and logs LOANS_VERIFICATION_SCREEN_PRESENTED.
 */
package app.loans.ui3;

import analytics.TrackingListener;
import analytics.events5.AnalyticsEvent2;

import app.loans.state.ClearPastLoansReducer;

import io.reactivex.rxjava3.functions.Action;

public final class VerificationLoadAction implements Action {
    public final VerificationPresenter presenter;

    public VerificationLoadAction(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public final void run() {
        VerificationPresenter verificationPresenter = this.presenter;
        // Ending the timing first keeps the state update and the event logging out of the measured
        // load time.
        verificationPresenter.getPerformanceTracker().endTracking(AnalyticsEvent2.LOANS_VERIFICATION_LOAD_TIME);
        ClearPastLoansReducer reducer = new ClearPastLoansReducer();
        verificationPresenter.stateStore.store.updateState(reducer);
        AnalyticsEvent2 event = AnalyticsEvent2.LOANS_VERIFICATION_SCREEN_PRESENTED;
        TrackingListener.Defaults.logEventDefaults(verificationPresenter.getTrackingGateway(), event, null, null, 6);
    }
}
