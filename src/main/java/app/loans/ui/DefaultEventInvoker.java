/*
 * Wraps a LoanDetailViewModel so that invoking this Function0 emits a RefreshTriggered action into
 * it, returning Unit rather than any result.
 */
package app.loans.ui;

import com.eldarix.loans.implementation.details.LoanDetailAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultEventInvoker implements Function0 {
    public final LoanDetailViewModel viewModel;

    public DefaultEventInvoker(LoanDetailViewModel loanDetailViewModel) {
        this.viewModel = loanDetailViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.emitEvent(LoanDetailAction.RefreshTriggered.INSTANCE);
        return Unit.INSTANCE;
    }
}
