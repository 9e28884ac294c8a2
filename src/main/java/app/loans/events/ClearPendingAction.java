/*
 * RxJava Action that, when run, sets the presenter's pre-auth disposable to null, dropping its
 * reference to that subscription.
 */
package app.loans.events;

import io.reactivex.rxjava3.functions.Action;

public final class ClearPendingAction implements Action {
    public final LoanPresenter presenter;

    public ClearPendingAction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.setPreAuthDisposable(null);
    }
}
