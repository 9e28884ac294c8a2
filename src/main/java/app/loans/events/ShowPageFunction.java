package app.loans.events;

import app.ui.FlowHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPageFunction implements Function0<Unit> {

    public final LoanPresenter presenter;

    public ShowPageFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The page is read at call time, so the restart uses the presenter's current page.
     */
    @Override
    public final Unit invoke() {
        FlowHost.FlowHostUtil.restartFlow(this.presenter.getPage());
        return Unit.INSTANCE;
    }
}
