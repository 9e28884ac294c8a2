/*
 * An RxJava Action that clears the loading state on a CardConfirmationPresenter's page. The page
 * is looked up through getPage() when run, not at construction.
 */
package settings.ui;

import com.eldarix.settings.CardConfirmationPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class CardLoadingStopAction
implements Action {

    public final CardConfirmationPresenter presenter;

    public CardLoadingStopAction(CardConfirmationPresenter cardConfirmationPresenter) {
        this.presenter = cardConfirmationPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getPage().setLoading(false);
    }
}
