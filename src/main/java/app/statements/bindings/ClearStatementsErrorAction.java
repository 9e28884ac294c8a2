/*
 * RxJava Action that, when run, sets the presenter's view model page state to the
 * StatementsLoadedState singleton.
 */
package app.statements.bindings;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter;
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState;

import io.reactivex.rxjava3.functions.Action;

public final class ClearStatementsErrorAction implements Action {
    public final StatementsPresenter presenter;

    public ClearStatementsErrorAction(StatementsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The view model is looked up from the presenter on each run, not captured when the action
        // is built.
        this.presenter.getViewModel().updatePageState(StatementsState.StatementsLoadedState.INSTANCE);
    }
}
