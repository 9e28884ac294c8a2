/*
 * With flag 0, invoke finds the loan loading LoadingLayout inside a BarcodePageView. Any other
 * flag runs the target as a Function0 and returns Unit.
 */
package app.loans.ui;

import app.loans.ui3.CardTransactionIds;

import com.eldarix.loans.implementation.details.BarcodePageView;
import com.eldarix.navigation.ui.widget.LoadingLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingLayoutFinder implements Function0 {
    public final int flag;
    public final Object target;

    public LoadingLayoutFinder(Object target, int flag) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                return (LoadingLayout) ((BarcodePageView) this.target).findViewById(CardTransactionIds.loanBarcodeLoading);
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
