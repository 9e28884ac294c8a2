/*
 * Zero-argument callback that, when invoked, looks up the statement at its stored index in the
 * current page state and sends a StatementClicked event for it to the handler.
 */
package app.statements.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter;

import events.UiEventHandler;

public final class StatementsOpenPageAction implements Function0 {
    public final UiEventHandler handler;
    public final StatementsPageState pageState;
    public final int index;

    public StatementsOpenPageAction(int index, UiEventHandler handler, StatementsPageState pageState) {
        this.handler = handler;
        this.pageState = pageState;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The list is read at click time, not at construction, so the index must still be in range
        // then. For example, index 3 needs at least four statements, or the lookup fails.
        StatementsPresenter.StatementsEvent.StatementClicked statementClick = new StatementsPresenter.StatementsEvent.StatementClicked(this.pageState.getCurrentState().getStatements()
                .get(this.index));
        this.handler.handle(statementClick);
        return Unit.INSTANCE;
    }
}
