/*
 * An Rx Action that, when run, drops the presenter's pending state by setting it to null and
 * touches nothing else.
 */
package app.card;

import io.reactivex.rxjava3.functions.Action;

public final class ClearStateAction implements Action {
    public final CardTabPresenter presenter;

    public ClearStateAction(CardTabPresenter cardTabPresenter) {
        this.presenter = cardTabPresenter;
    }

    @Override
    public final void run() {
        this.presenter.pendingState = null;
    }
}
