/*
 * Kind 0 sends HomeEvent.SwipeAndDecideRetryClick to target as a UiEventHandler. Any other kind
 * treats target as a LoanPresenter, takes its page as a LoanPage and restarts that page's flow
 * through FlowHost.FlowHostUtil.
 */
package app.loan.ui;

import app.card.HomeEvent;
import app.loans.events.LoanPresenter;
import app.ui.FlowHost;
import com.eldarix.pelvofen.implementation.loans.ui.LoanPage;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports a retry click, or restarts the flow of the presenter's loan page.
 */
public final class LoanPageOpener implements Function0 {
    public final int kind;
    public final Object target;

    public LoanPageOpener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeEvent.SwipeAndDecideRetryClick swipeAndDecideRetryClick = HomeEvent.SwipeAndDecideRetryClick.INSTANCE;
                ((UiEventHandler) this.target).handle(swipeAndDecideRetryClick);
                return Unit.INSTANCE;
            default:
                // The page is read when invoke runs, not at construction, so the presenter's
                // current page is the one restarted.
                LoanPage loanPage = (LoanPage) ((LoanPresenter) this.target).getPage();
                FlowHost.FlowHostUtil.restartFlow(loanPage);
                return Unit.INSTANCE;
        }
    }
}
