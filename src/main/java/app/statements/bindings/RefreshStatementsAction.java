/*
 * RxJava Action that, when run, republishes the current statements state with its last field set
 * to false. Page state, statements and next page are left untouched.
 */
package app.statements.bindings;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter;
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState2;

import io.reactivex.rxjava3.functions.Action;

public final class RefreshStatementsAction implements Action {
    public final StatementsPresenter presenter;

    public RefreshStatementsAction(StatementsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The value from getViewModel is used as a StatementsPageState, which supplies both the
        // current state and the UI state holder.
        StatementsPageState pageState = this.presenter.getViewModel();
        // Keeps the first three fields from the current state; only the fourth, false, is applied.
        StatementsState2 current = pageState.getCurrentState();
        StatementsState2 newState = current.copy(current.getPageState(), current.getStatements(), current.getNextPage(), false);
        pageState.getUiState().setValue(newState);
    }
}
