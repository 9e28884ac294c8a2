/*
 * RxJava Action that, when run, replaces the KBA page state in the KbaPresenter view model's
 * MutableState. The new state is a copy with the leading flag set to false and every other field
 * taken from the current state.
 */
package app.identity;

import com.eldarix.identity.shared.pages.compose.KbaPresenter;

import io.reactivex.rxjava3.functions.Action;

import androidx.compose.runtime.MutableState;

public final class ResetErrorAction implements Action {
    public final KbaPresenter presenter;

    public ResetErrorAction(KbaPresenter kbaPagePresenter) {
        this.presenter = kbaPagePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        MutableState mutableState = this.presenter.getViewModel().getPageState();
        KbaPageState state = (KbaPageState) mutableState.getValue();
        // Setting a new value on the MutableState is what notifies Compose readers. The seven
        // other fields, chosen answers included, pass through unchanged.
        mutableState.setValue(state.copy(false, state.getAri(), state.getSubmitKbaUrl(), state.getQuestions(), state.getChosenAnswers(), state.getHeader(), state.getBody(), state.getCta()));
    }
}
