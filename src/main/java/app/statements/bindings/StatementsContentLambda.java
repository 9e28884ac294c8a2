/*
 * Captures an event handler and a page state. When invoked with a Composer, it renders
 * StatementsUiKt.StatementsScreen with them and returns Unit.
 */
package app.statements.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsUiKt;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatementsContentLambda implements Function2 {
    public final StatementsPageState pageState;
    public final UiEventHandler handler;

    public StatementsContentLambda(int i, UiEventHandler handler, StatementsPageState pageState) {
        this.pageState = pageState;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // handler comes before pageState, matching the constructor's parameter order. The incoming
        // changed value is only type-checked, and a fixed value is passed through
        // updateChangedFlags.
        StatementsUiKt.StatementsScreen(this.handler, this.pageState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(71));
        return Unit.INSTANCE;
    }
}
