/*
 * Captures an event handler, four strings and a changed-flags int. When invoked with a Composer,
 * it renders StatementsUiKt.ErrorContent with them and returns Unit.
 */
package app.statements.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsUiKt;

import events.UiEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatementsSectionLambda implements Function2 {
    public final UiEventHandler handler;
    public final String title;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Flags from the caller; the changed argument of invoke is only unboxed, never forwarded.
     */
    public final int changed;

    public StatementsSectionLambda(UiEventHandler handler, String title, String subtitle, String primaryText, String secondaryText, int changed) {
        this.handler = handler;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The four strings go in constructor order: title, subtitle, primary, secondary. All are
        // String, so a swapped pair still compiles. The flags get their lowest bit forced on, so 4
        // becomes 5.
        StatementsUiKt.ErrorContent(this.handler, this.title, this.subtitle, this.primaryText, this.secondaryText, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
