/*
 * Captures an event handler and a changed-flags int. When invoked with a Composer, it renders
 * StatementsUiKt.CloseButton with the handler and returns Unit.
 */
package app.statements.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsUiKt;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatementsTitleLambda implements Function2 {
    public final UiEventHandler handler;
    public final int changed;

    public StatementsTitleLambda(UiEventHandler handler, int changed) {
        this.handler = handler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Uses the stored flags with the lowest bit forced on, so 0 becomes 1. The invoke argument
        // is only unboxed, so a null throws before anything is drawn.
        StatementsUiKt.CloseButton(this.handler, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
