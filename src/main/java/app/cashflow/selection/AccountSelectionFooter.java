package app.cashflow.selection;

import collections.ReadOnlyList;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionFooter implements Function2 {
    public final UiEventHandler uiEventHandler;
    public final ReadOnlyList instruments;
    public final int changed;

    /**
     * Unlike the other content classes here, changed is the first constructor parameter.
     */
    public AccountSelectionFooter(int changed, UiEventHandler uiEventHandler, ReadOnlyList instruments) {
        this.uiEventHandler = uiEventHandler;
        this.instruments = instruments;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on the captured flags, so 4 becomes 5. In this call the flags come first
        // and the instrument list last.
        AccountSelectionKt.AccountSelectionScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.uiEventHandler, (Composer) composer, this.instruments);
        return Unit.INSTANCE;
    }
}
