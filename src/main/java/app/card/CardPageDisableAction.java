/*
 * RxJava Action that turns off the loading indicator on the presenter's CardPage when run; the
 * cast requires the presenter's loading state to be a CardPage.
 */
package app.card;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;

import io.reactivex.rxjava3.functions.Action;

public final class CardPageDisableAction implements Action {

    public final CardTabPresenter f$0;

    @Override
    public final void run() {
        ((CardPage) this.f$0.getLoadingState()).setLoading(false);
    }

    public CardPageDisableAction(CardTabPresenter cardTabPresenter) {
        this.f$0 = cardTabPresenter;
    }
}
