/*
 * Wraps one call to the add bank account item composable in a Function2, so it can be replayed
 * with a new composer, the shared selection holder and the flags captured at construction.
 */
package app.cashflow.selection;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionHeader implements Function2 {
    public final AccountSelectionHolder state;
    public final int changed;

    public AccountSelectionHeader(AccountSelectionHolder state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // For example, captured flags of 0 become 1 before they are updated.
        AccountSelectionKt.AddBankAccountItem(this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
