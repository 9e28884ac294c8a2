/*
 * An RxJava Action that, when run, turns off the loading-content flag on the loan amount
 * presenter's view model.
 */
package app.renlevel;

import io.reactivex.rxjava3.functions.Action;

import com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter;

public final class DisableStateAction implements Action {
    public final LoanAmountPresenter page;

    public DisableStateAction(LoanAmountPresenter loanAmountPresenter) {
        this.page = loanAmountPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The view model is looked up on each run, not at construction.
        this.page.getViewModel().setLoadingContent(false);
    }
}
