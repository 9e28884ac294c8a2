/*
 * Has the same effect as ClearPendingAction: running it nulls the presenter's pre-auth disposable,
 * so either class can serve as the clearing callback.
 */
package app.loans.events;

import io.reactivex.rxjava3.functions.Action;

public final class ClearSubscriptionAction implements Action {
    public final LoanPresenter presenter;

    public ClearSubscriptionAction(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.setPreAuthDisposable(null);
    }
}
