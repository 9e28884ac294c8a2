/*
 * Serves two unrelated zero-argument callbacks, chosen by type: a refresh request sent to a
 * handler, or a read of loan views from a loan item view.
 */
package app.ui.callbacks;

import app.feed.action.ShopAction;

import com.eldarix.loans.implementation.LoanItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickOrLoanItemCallback implements Function0 {
    public final int type;
    public final Object target;

    public ClickOrLoanItemCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Function1) target).invoke(ShopAction.RefreshAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any type other than 0 treats target as a LoanItemView and returns its loan views
                // instead of Unit; the wrong target type throws ClassCastException.
                return ((LoanItemView) this.target).getMciLoanViews();
        }
    }
}
