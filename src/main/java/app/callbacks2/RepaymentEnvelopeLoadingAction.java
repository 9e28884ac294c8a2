/*
 * RxJava Action that, when run, turns off loading on the presenter's page. getPage's result is
 * cast to RepaymentEnvelopePage, so the presenter must hold one.
 */
package app.callbacks2;

import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage;
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePresenter;

import io.reactivex.rxjava3.functions.Action;

public final class RepaymentEnvelopeLoadingAction implements Action {
    public final RepaymentEnvelopePresenter state;

    public RepaymentEnvelopeLoadingAction(RepaymentEnvelopePresenter repaymentEnvelopePresenter) {
        this.state = repaymentEnvelopePresenter;
    }

    @Override
    public final void run() {
        ((RepaymentEnvelopePage) this.state.getPage()).setLoading(false);
    }
}
