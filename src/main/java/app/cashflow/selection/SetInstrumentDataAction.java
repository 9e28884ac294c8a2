/*
 * No-argument callback that writes its captured instrument into the shared selection holder.
 * Composables that read that state then recompose to show it as chosen.
 */
package app.cashflow.selection;

import com.eldarix.cashflow.api.models.CashflowInstrumentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetInstrumentDataAction implements Function0 {
    public final AccountSelectionHolder state;
    public final CashflowInstrumentData instrument;

    public SetInstrumentDataAction(AccountSelectionHolder state, CashflowInstrumentData instrument) {
        this.state = state;
        this.instrument = instrument;
    }

    @Override
    public final Object invoke() {
        // An instrument equal to the current one triggers no recomposition, because the holder
        // uses structural equality.
        this.state.instrumentState.setValue(this.instrument);
        return Unit.INSTANCE;
    }
}
