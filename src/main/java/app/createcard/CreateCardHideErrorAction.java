/*
 * An RxJava Action that clears the loading flag by calling setLoading2(false) on the presenter's
 * loading-state object when run.
 */
package app.createcard;

import com.eldarix.card.implementation.createcard.CreateCardPage;
import com.eldarix.card.implementation.createcard.CreateCardPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class CreateCardHideErrorAction implements Action {
    public final CreateCardPresenter pageProvider;

    public CreateCardHideErrorAction(CreateCardPresenter initialState) {
        this.pageProvider = initialState;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // getLoadingState must return a CreateCardPage, or the cast throws ClassCastException.
        CreateCardPresenter presenter = this.pageProvider;
        ((CreateCardPage) presenter.getLoadingState()).setLoading2(false);
    }
}
