/*
 * Keeps the drawer data, dismiss callback and changed flags from one
 * InstrumentsScreenKt.linkBankAccountButton call. When invoked with a Composer, it repeats that
 * call with the same values.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.AccountsDrawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls InstrumentsScreenKt.linkBankAccountButton again with updated changed flags.
 */
public final class AccountsDrawerContent implements Function2 {
    public final AccountsDrawer accountsDrawer;
    public final Function0<Unit> onDismiss;
    /**
     * These are the flags from the first call. invoke ORs in 1 before updateChangedFlags, so a
     * saved 4 is sent as 5 and a saved 5 stays 5.
     */
    public final int $$changed;

    public AccountsDrawerContent(
            AccountsDrawer accountsDrawer, Function0<Unit> function0, int i) {
        this.accountsDrawer = accountsDrawer;
        this.onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        InstrumentsScreenKt.linkBankAccountButton(this.accountsDrawer, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
