/*
 * No-argument callback that sends a continue event carrying the instrument currently chosen in the
 * shared holder.
 */
package app.cashflow.selection;

import com.eldarix.cashflow.api.models.CashflowInstrumentData;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowInstrumentDetailsAction implements Function0 {
    public final UiEventHandler uiEventHandler;
    public final AccountSelectionHolder holder;

    public ShowInstrumentDetailsAction(UiEventHandler uiEventHandler, AccountSelectionHolder holder) {
        this.uiEventHandler = uiEventHandler;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The holder is read when the callback runs, not when it is built, so the event carries
        // the latest selection.
        this.uiEventHandler.onEvent(new AccountSelectionPresenter.AccountSelectionEvent.ContinueClick((CashflowInstrumentData) this.holder.instrumentState.getValue()));
        return Unit.INSTANCE;
    }
}
