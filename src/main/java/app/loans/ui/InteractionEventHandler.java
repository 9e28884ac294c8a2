/*
 * Two-argument callback that wraps its inputs in a LoanDetailAction.CtaTapped and emits it into
 * the held LoanDetailViewModel.
 */
package app.loans.ui;

import com.eldarix.loans.implementation.details.LoanDetailAction;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InteractionEventHandler implements Function2 {
    public final LoanDetailViewModel viewModel;

    public InteractionEventHandler(LoanDetailViewModel loanDetailViewModel) {
        this.viewModel = loanDetailViewModel;
    }

    @Override
    public final Object invoke(Object event, Object action) {
        // The first argument must be an InteractionTrackerEvent and the second an Action; other
        // types fail the casts with ClassCastException.
        this.viewModel.emitEvent(new LoanDetailAction.CtaTapped((InteractionTrackerEvent) event, (Action) action));
        return Unit.INSTANCE;
    }
}
