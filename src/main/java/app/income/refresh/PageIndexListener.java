/*
 * Forwards an index chosen in the UI to the income refresh page's event stream as an
 * UpdateIncomeClicked event, then returns Unit.
 */
package app.income.refresh;

import com.eldarix.superapp.implementation.income.IncomeRefreshPage;
import com.eldarix.superapp.implementation.income.IncomeRefreshPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageIndexListener implements Function1 {
    public final IncomeRefreshPage page;

    public PageIndexListener(IncomeRefreshPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // The argument arrives boxed: a non-Integer throws ClassCastException, and null throws
        // NullPointerException when it is unboxed.
        int index = ((Integer) indexArg).intValue();
        this.page.getEvents().accept(new IncomeRefreshPresenter.Event.UpdateIncomeClicked(index));
        return Unit.INSTANCE;
    }
}
