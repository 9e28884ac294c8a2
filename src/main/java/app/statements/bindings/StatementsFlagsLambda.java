/*
 * Captures an event handler, a page state and a changed-flags int. When invoked with a Composer,
 * it renders StatementsUiKt.StatementsPage and returns Unit.
 */
package app.statements.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsUiKt;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatementsFlagsLambda implements Function2 {
    public final UiEventHandler handler;
    public final StatementsPageState pageState;
    /**
     * Flags supplied by the caller; invoke forwards these, not the changed argument it receives.
     */
    public final int changed;

    public StatementsFlagsLambda(int changed, UiEventHandler handler, StatementsPageState pageState) {
        this.handler = handler;
        this.pageState = pageState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // OR-ing with 1 forces the lowest bit on before updateChangedFlags: a stored 6 becomes 7,
        // while 7 stays 7.
        StatementsUiKt.StatementsPage(this.handler, this.pageState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
