/*
 * Stores everything one InstrumentsScreenKt.drawerContent call needs so the call can be replayed
 * with a new Composer. That includes the instrument list, the selected instrument, the accounts
 * drawer, the selection and dismiss callbacks, and the changed flags. Each replay draws from the
 * values fixed at construction.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.AccountsDrawer;
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;
import com.eldarix.savings.v2.api.models.depositwithdraw.Instruments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls InstrumentsScreenKt.drawerContent again with updated changed flags.
 */
public final class InstrumentSelectionContent implements Function2 {
    public final Instrument selectedInstrument;
    public final Instruments instruments;
    public final Function1<? super Instrument, Unit> $onSelect;
    public final Function0<Unit> onDismiss;
    public final AccountsDrawer accountsDrawer;
    public final int $$changed;

    /**
     * Parameters come in drawerContent's order. invoke inserts the Composer just before the flags.
     */
    public InstrumentSelectionContent(
            Instruments instruments,
            Instrument instrument,
            AccountsDrawer accountsDrawer,
            Function1<? super Instrument, Unit> function1,
            Function0<Unit> function0,
            int i) {
        this.instruments = instruments;
        this.selectedInstrument = instrument;
        this.accountsDrawer = accountsDrawer;
        this.$onSelect = function1;
        this.onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags go out as updateChangedFlags($$changed | 1), so a saved 8 becomes 9. The Composer
        // comes from the first invoke argument.
        InstrumentsScreenKt.drawerContent(this.instruments, this.selectedInstrument, this.accountsDrawer, this.$onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
