package app.loans.events;

import com.eldarix.pelvofen.implementation.loans.ui.LoanPage;

import app.ui.FlowHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPageFunction implements Function0 {

    public final LoanPresenter presenter;

    public ShowPageFunction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * getPage() must return a LoanPage or the cast throws. A null passes the cast and reaches
     * restartFlow.
     */
    @Override
    public final Object invoke() {
        LoanPage page = (LoanPage) this.presenter.getPage();
        FlowHost.Defaults.restartFlow(page);
        return Unit.INSTANCE;
    }
}
