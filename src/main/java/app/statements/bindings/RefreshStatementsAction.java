package app.statements.bindings;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter;
import com.eldarix.savings.v2.implementation.statements.ui.StatementsUiState;

import io.reactivex.rxjava3.functions.Action;

/**
 * Sets the fourth field of the statements UI state to false and keeps the other fields.
 */
public final class RefreshStatementsAction implements Action {
    public final StatementsPresenter presenter;

    public RefreshStatementsAction(StatementsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        StatementsPageState pageState = this.presenter.getViewModel();
        // Mask 7 sets bits 0–2, so copy$default keeps the first three fields from the current
        // state. Only the fourth argument, false, is applied.
        StatementsUiState newState = StatementsUiState.copy$default(pageState.getUiState(), null, null, false, false, 7);
        pageState.uiState.setValue(newState);
    }
}
