package app.cashflow.selection;

import com.eldarix.cashflow.api.models.CashflowInstrumentData;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstrumentSelectionContent implements Function2 {
    public final CashflowInstrumentData instrumentData;
    public final AccountSelectionHolder state;
    public final int changed;

    public InstrumentSelectionContent(CashflowInstrumentData instrumentData, AccountSelectionHolder state, int changed) {
        this.instrumentData = instrumentData;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The captured changed bits are passed on with bit 0 forced on, so 8 becomes 9 and 9 stays
        // 9. The value given in changedArg is ignored.
        AccountSelectionKt.InstrumentItem(this.instrumentData, this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
