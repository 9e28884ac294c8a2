package aisearch;

import aisearch2.AiSearchState;

import app.loans.events.LoanPresenter;

import com.eldarix.search.implementation.aisearch.AiSearchViewModel;

import io.reactivex.rxjava3.functions.Action;

import loan.details.state.LoanDetailsPageState;

/**
 * One Rx Action serves two targets chosen by kind; a target of the wrong type throws
 * ClassCastException.
 */
public final class ResetStateAction implements Action {
    public final int kind;
    public final Object target;

    public ResetStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // kind 0 resets the search view model state, any other kind the loan presenter state
        switch (this.kind) {
            case 0:
                {
                    AiSearchViewModel aiSearchViewModel = (AiSearchViewModel) this.target;
                    // The new state is built from the current value, so fields left to the copy
                    // defaults keep their present values.
                    aiSearchViewModel.getState().setValue(AiSearchState.copy$default((AiSearchState) aiSearchViewModel.getState().getValue(), null, null, false, false, null, 119));
                    return;
                }
            default:
                {
                    LoanPresenter loanPresenter = (LoanPresenter) this.target;
                    // Also builds on the current state, so presenter fields left to the copy
                    // defaults are kept.
                    loanPresenter.setState(LoanDetailsPageState.copy$default(loanPresenter.getState(), null, null, false, false, false, false, false, false, null, 507));
                    return;
                }
        }
    }
}
