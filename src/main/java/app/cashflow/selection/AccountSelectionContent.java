/*
 * Wraps one call to the account selection screen composable in a Function2 that takes a composer
 * and change flags, so the screen can be redrawn later from the captured handler and the two
 * flags.
 */
package app.cashflow.selection;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionContent implements Function2 {
    public final UiEventHandler onAction;
    public final boolean isLoading;
    public final boolean showError;

    public AccountSelectionContent(UiEventHandler onAction, boolean isLoading, boolean showError, int changed) {
        this.onAction = onAction;
        this.isLoading = isLoading;
        this.showError = showError;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags passed on are always built from the constant 9, not from the value given to
        // invoke.
        AccountSelectionScreenKt.AccountSelectionScreen(this.onAction, this.isLoading, this.showError, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
