/*
 * RxJava Action with two effects chosen by id: id 0 clears the current-prequals loading flag on a
 * CardTabLoanAmountPresenter's view model, and any other id calls the wrapped Function0 and
 * ignores its return value.
 */
package app.checkout.loan;

import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class FunctionActionRunnable implements Action {
    public final int id;
    public final Object target;

    public FunctionActionRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ((CardTabLoanAmountPresenter) this.target).getViewModel().setCurrentPrequalsLoading(false);
                return;
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
        }
    }
}
