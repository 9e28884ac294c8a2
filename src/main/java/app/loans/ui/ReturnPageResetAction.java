/*
 * RxJava Action that, when run, calls setLoading2(false) on the presenter's loading state. That
 * state is cast to MciLoanMakeReturnPage, so it must be that page.
 */
package app.loans.ui;

import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage;
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class ReturnPageResetAction implements Action {
    public final MciLoanMakeReturnPresenter presenter;

    public ReturnPageResetAction(MciLoanMakeReturnPresenter mciLoanMakeReturnPresenter) {
        this.presenter = mciLoanMakeReturnPresenter;
    }

    @Override
    public final void run() {
        ((MciLoanMakeReturnPage) this.presenter.getLoadingState()).setLoading2(false);
    }
}
