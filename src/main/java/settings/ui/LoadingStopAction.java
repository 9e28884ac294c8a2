/*
 * An RxJava Action that turns off loading on the page held by a BankAccountConfirmationPresenter.
 * It reads the page through getPage() at the moment it runs.
 */
package settings.ui;

import com.eldarix.settings.BankAccountConfirmationPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class LoadingStopAction
implements Action {

    public final BankAccountConfirmationPresenter presenter;

    public LoadingStopAction(BankAccountConfirmationPresenter bankAccountConfirmationPresenter) {
        this.presenter = bankAccountConfirmationPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getPage().setLoading(false);
    }
}
