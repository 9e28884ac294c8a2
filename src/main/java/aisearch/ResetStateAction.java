/*
 * RxJava Action that clears one flag in a screen's state. It reads the current state and copies it
 * with a single argument forced to false, carrying every other argument over from its getter. It
 * then writes the copy back. The int kind selects the type the Object target is cast to, so a
 * mismatched pair throws ClassCastException when run.
 */
package aisearch;

import aisearch2.AiSearchViewModel;

import app.loans.events.LoanPresenter;


import io.reactivex.rxjava3.functions.Action;

import loan.details.state.LoanDetailsPageState;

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
                    com.eldarix.search.implementation.aisearch.AiSearchViewModel aiSearchViewModel = (com.eldarix.search.implementation.aisearch.AiSearchViewModel) this.target;
                    AiSearchViewModel state = (AiSearchViewModel) aiSearchViewModel.getState().getValue();
                    // Only the fourth copy argument changes: a state whose fourth value was true
                    // comes back the same apart from that value, which is now false.
                    aiSearchViewModel.getState().setValue(state.copy(state.getQuery(), state.getModeInfo(), state.getPredefineSuggestions(), false, state.isNavigatingAway(), state.getDisclosures(), state.getShowKeyboard()));
                    return;
                }
            default:
                {
                    LoanPresenter loanPresenter = (LoanPresenter) this.target;
                    LoanDetailsPageState loanState = loanPresenter.getState();
                    // Here the third copy argument is the one set to false, and the other eight
                    // values keep their current contents.
                    loanPresenter.setState(loanState.copy(loanState.getCardInfoState(), loanState.getLoanDetails(), false, loanState.getCardInWallet(), loanState.isBrowserOrigin(), loanState.getCanAutofill(), loanState.isStartingCheckout(), loanState.isGuaranteePfLoading(), loanState.getUserName()));
                    return;
                }
        }
    }
}
