/*
 * Wraps one call to the account selection screen composable, which takes an event handler and an
 * instrument list, in a Function2. The composable can then be replayed with a new composer while
 * keeping the flags captured when the wrapper was built.
 */
package app.cashflow.selection;

import kotlinx.collections.immutable.ImmutableList;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionFooter implements Function2 {
    public final UiEventHandler uiEventHandler;
    public final ImmutableList instruments;
    /**
     * These flags are captured once and reused on every invoke, unlike the per-call value given to
     * invoke.
     */
    public final int changed;

    public AccountSelectionFooter(int changed, UiEventHandler uiEventHandler, ImmutableList instruments) {
        this.uiEventHandler = uiEventHandler;
        this.instruments = instruments;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on the captured flags, so 4 becomes 5. The handler and the instrument list
        // come first, then the composer and the flags.
        AccountSelectionKt.AccountSelectionScreen(this.uiEventHandler, this.instruments, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
