/*
 * Wraps one call to the account selection content composable in a Function2 that takes a composer
 * and change flags, so the content can be redrawn later from the captured handler and page state.
 */
package app.cashflow.selection;

import cashflow.accountselection.CashFlowAccountSelectionPageState;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSelectionControls implements Function2 {
    public final UiEventHandler uiEventHandler;
    public final CashFlowAccountSelectionPageState state;

    public AccountSelectionControls(UiEventHandler uiEventHandler, CashFlowAccountSelectionPageState state, int changed) {
        this.uiEventHandler = uiEventHandler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Every recomposition passes the same fixed flags, 9, whatever changed value the caller
        // supplies.
        AccountSelectionKt.AccountSelectionContent(this.uiEventHandler, this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
