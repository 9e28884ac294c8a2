/*
 * A single-argument callback that takes a relinking failure reason and forwards it to the
 * presenter's showAccountRelinking with the fixed flags true and false, returning Unit.
 */
package app.card;

import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportFailureFunction implements Function1 {
    public final CardTabPresenter presenter;

    public ReportFailureFunction(CardTabPresenter cardTabPresenter) {
        this.presenter = cardTabPresenter;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not a FailureReason throws ClassCastException here.
        CompleteAccountRelinkingResponse.FailureReason failureReason = (CompleteAccountRelinkingResponse.FailureReason) p0;
        this.presenter.showAccountRelinking(true, false, failureReason);
        return Unit.INSTANCE;
    }
}
