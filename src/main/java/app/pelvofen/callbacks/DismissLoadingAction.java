/*
 * RxJava Action that, when run, fetches the presenter's view model through getViewModel at that
 * moment and sets its loading flag to false.
 */
package app.pelvofen.callbacks;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DismissLoadingAction implements Action {
    public final CardManagementPresenter cardPresenter;

    public DismissLoadingAction(CardManagementPresenter cardManagementPresenter) {
        this.cardPresenter = cardManagementPresenter;
    }

    @Override
    public final void run() {
        this.cardPresenter.getViewModel().setLoading(false);
    }
}
