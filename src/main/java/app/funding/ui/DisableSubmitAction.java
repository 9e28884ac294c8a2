/*
 * RxJava Action that, each time it runs, sets loading to false on the confirm-income presenter's
 * view model. It holds no other state and takes no input.
 */
package app.funding.ui;

import com.eldarix.guarantee.implementation.compose.pages.ConfirmIncomeComposePresenter;

import io.reactivex.rxjava3.functions.Action;

public final class DisableSubmitAction implements Action {
    public final ConfirmIncomeComposePresenter pageController;

    public DisableSubmitAction(ConfirmIncomeComposePresenter confirmIncomeComposePresenter) {
        super();
        this.pageController = confirmIncomeComposePresenter;
    }

    @Override
    public final void run() {
        this.pageController.getViewModel().setLoading(false);

    }
}
